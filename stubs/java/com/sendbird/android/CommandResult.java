// Stand-in for the chat SDK's CommandResult: not served by any registry; a system event the chat
// server pushes (SYEV{json}) with its category code, channel and payload.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CommandResult {
    private final Command command;
    private final JsonObject payload;

    CommandResult(Command command) {
        this.command = command;
        this.payload = command.getResult().getAsJsonObject();
    }

    String getType() {
        return command.getType();
    }

    String getRequestId() {
        return command.getRequestId();
    }

    String getId() {
        return getRequestId();
    }

    /**
     * The event category, e.g. 10601 for a user leaving and 10900 for typing started.
     */
    int getCode() {
        return payload.has("cat") ? payload.get("cat").getAsInt() : 0;
    }

    int getTypeCode() {
        return getCode();
    }

    String getChannelUrl() {
        return User.string(payload, "channel_url");
    }

    long getTimestamp() {
        return payload.has("ts") ? payload.get("ts").getAsLong() : 0L;
    }

    JsonElement getPayload() {
        return payload.has("data") ? payload.get("data") : new JsonObject();
    }

    JsonElement getBody() {
        return getPayload();
    }

    JsonElement getData() {
        return getPayload();
    }
}
