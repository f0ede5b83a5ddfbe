/*
 * Delivers one upload progress update to the progress handler held as the forwarder's context; a
 * FileMessageHandler also receives the request id, and a context of any other type gets no call.
 */
package com.sendbird.android;

class ProgressTask implements Runnable {
    final ProgressCallbackForwarder handler;
    final long bytesSent;
    final long totalBytes;
    final long remainingBytes;
    final String requestId;

    ProgressTask(ProgressCallbackForwarder handler, long bytesSent, long totalBytes, long remainingBytes, String requestId) {
        this.handler = handler;
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
        this.remainingBytes = remainingBytes;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        // The long byte counts are narrowed to int before delivery, which keeps only their low 32
        // bits, so counts up to 2147483647 arrive unchanged.
        Object safeContext = this.handler.context;
        if (safeContext instanceof BaseChannel.MessageProgressHandler) {
            ((BaseChannel.MessageProgressHandler) safeContext).onProgress((int) this.bytesSent, (int) this.totalBytes, (int) this.remainingBytes);
        } else if (safeContext instanceof BaseChannel.FileMessageHandler) {
            ((BaseChannel.FileMessageHandler) safeContext).onProgress(this.requestId, (int) this.bytesSent, (int) this.totalBytes, (int) this.remainingBytes);
        }
    }
}
