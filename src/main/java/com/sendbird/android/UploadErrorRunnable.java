/*
 * Reports a failed upload to the owner's context object on the UI thread. Because context is held
 * as Object, its type picks the callback: MessageCompletionHandler is checked first, then
 * MessageResultHandler, and any other type gets no call.
 */
package com.sendbird.android;

class UploadErrorRunnable implements Runnable {
    final SendBirdException exception;
    final FileUploadResponseHandler owner;

    UploadErrorRunnable(FileUploadResponseHandler fileUploadResponseHandler, SendBirdException sendBirdException) {
        this.owner = fileUploadResponseHandler;
        this.exception = sendBirdException;
    }

    @Override
    public void run() {
        if (this.owner.context instanceof BaseChannel.MessageCompletionHandler) {
            ((BaseChannel.MessageCompletionHandler) this.owner.context).onComplete(this.owner.message, this.exception);
        } else if (this.owner.context instanceof BaseChannel.MessageResultHandler) {
            ((BaseChannel.MessageResultHandler) this.owner.context).onComplete(this.owner.message, this.exception);
        }
    }
}
