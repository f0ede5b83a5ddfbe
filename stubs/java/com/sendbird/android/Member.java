// Stand-in for the chat SDK's Member: not served by any registry; a channel member with its state.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Member extends User {
    public enum MemberState { NONE, INVITED, JOINED }

    public enum Role { NONE, OPERATOR }

    public enum MutedState { UNMUTED, MUTED }

    private MemberState state;

    Member(JsonElement json) {
        super(json);
        String s = string(json.getAsJsonObject(), "state");
        state = "invited".equals(s) ? MemberState.INVITED : MemberState.JOINED;
    }

    public MemberState getState() {
        return state;
    }

    void setState(MemberState state) {
        this.state = state;
    }

    @Override
    JsonElement toJson() {
        JsonObject obj = super.toJson().getAsJsonObject();
        obj.addProperty("state", state == MemberState.INVITED ? "invited" : "joined");
        return obj;
    }
}
