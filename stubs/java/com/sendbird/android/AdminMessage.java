// Stand-in for the chat SDK's AdminMessage: not served by any registry; a message sent by the chat service itself.
package com.sendbird.android;

import com.google.gson.JsonElement;

public class AdminMessage extends BaseMessage {
    AdminMessage(JsonElement element) {
        super(element);
    }
}
