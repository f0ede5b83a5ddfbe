// Stand-in for a chat SDK part: not served by any registry; tells a message handler there is no
// logged-in user.
package com.sendbird.android;

final class NoUserTranslationTask implements Runnable {
    private final BaseChannel.TranslationResultHandler handler;

    NoUserTranslationTask(BaseChannel channel, BaseChannel.TranslationResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onComplete(null, ConnectionManager.createConnectionError());
    }
}
