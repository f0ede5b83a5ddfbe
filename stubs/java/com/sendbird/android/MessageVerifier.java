// Stand-in for the chat SDK's MessageVerifier: not served by any registry; checks a message can go over HTTP.
package com.sendbird.android;

class MessageVerifier {
    /**
     * A message can be sent over HTTP when it has a channel and a sender.
     */
    static boolean verify(BaseMessage message) {
        return message != null && message.getChannelUrl() != null && message.getChannelUrl().length() > 0
                && SendBird.getCurrentUser() != null;
    }
}
