// Stand-in for the chat SDK's SendBirdException: not served by any registry; an error with a numeric code.
package com.sendbird.android;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message) {
        this(message, 0);
    }

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "SendBirdException{code=" + code + ", message=" + getMessage() + "}";
    }
}
