/*
 * Reports a failed file upload to the owner's handler on the UI thread by calling onComplete with
 * the message and the exception.
 */
package com.sendbird.android;

class ErrorNotifyRunnable implements Runnable {
    final SendBirdException exception;
    final FileUploadResponseHandler owner;

    ErrorNotifyRunnable(FileUploadResponseHandler fileUploadResponseHandler, SendBirdException sendBirdException) {
        this.owner = fileUploadResponseHandler;
        this.exception = sendBirdException;
    }

    @Override
    public void run() {
        // The handler is held as Object, so its type picks the callback. MessageProgressHandler is
        // checked first, and a handler of neither type gets no call.
        if (this.owner.handler instanceof BaseChannel.MessageProgressHandler) {
            ((BaseChannel.MessageProgressHandler) this.owner.handler).onComplete(this.owner.message, this.exception);
        } else if (this.owner.handler instanceof BaseChannel.FileMessageHandler) {
            ((BaseChannel.FileMessageHandler) this.owner.handler).onComplete(this.owner.message, this.exception);
        }
    }
}
