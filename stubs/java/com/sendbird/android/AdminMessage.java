// Stand-in for the chat SDK's AdminMessage: not served by any registry; a message sent by the chat service itself.
package com.sendbird.android;

import com.google.gson.JsonElement;

public class AdminMessage extends BaseMessage {
    private final String message;

    AdminMessage(JsonElement element) {
        super(element);
        message = User.string(json, "message");
    }

    public String getMessage() {
        return message;
    }
}
