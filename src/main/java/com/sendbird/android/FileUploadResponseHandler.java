/*
 * Handles the upload server's reply for a file message: it reports an error, fills in a queued
 * pending task, or sends the message command at once. Every input the send needs is captured at
 * construction. On error, the task is removed from the channel's pending queue and the queue is
 * processed again.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

class FileUploadResponseHandler implements ApiClient.ResponseHandler {
    final BaseChannel channel;
    final Object context;
    final FileMessage message;
    final Object handler;
    final BaseChannel.PendingTask pendingItem;
    final boolean pending;
    final String data;
    final String customType;
    final MentionType mentionType;
    final List mentionedUserIds;
    final Map metaArrays;
    final PushOption pushOption;

    FileUploadResponseHandler(BaseChannel baseChannel, Object context, FileMessage baseMessage, Object handler,
                              BaseChannel.PendingTask pendingTask, boolean pending, String data, String customType,
                              MentionType mentionType, List mentionedUserIds, PushOption pushOption,
                              Map metaArrays) {
        this.channel = baseChannel;
        this.context = context;
        this.message = baseMessage;
        this.handler = handler;
        this.pendingItem = pendingTask;
        this.pending = pending;
        this.data = data;
        this.customType = customType;
        this.mentionType = mentionType;
        this.mentionedUserIds = mentionedUserIds;
        this.pushOption = pushOption;
        this.metaArrays = metaArrays;
    }

    @Override
    public void onResponse(JsonElement response, SendBirdException e) {
        if (e != null) {
            // A non-null context takes priority; the handler is told of the error only when
            // context is null.
            if (this.context != null) {
                SendBird.runOnUiThread(new UploadErrorRunnable(this, e));
            } else if (this.handler != null) {
                SendBird.runOnUiThread(new ErrorNotifyRunnable(this, e));
            }
            // The removal happens under the queue's lock, and processPendingQueue is then called
            // so the queue moves on without this task.
            synchronized (this.channel.pendingQueue) {
                this.channel.pendingQueue.remove(this.pendingItem);
            }
            this.channel.processPendingQueue();
            return;
        }
        boolean retry;
        JsonObject rootElement = response.getAsJsonObject();
        String uploadedUrl = rootElement.get("url").getAsString();
        // thumbnails is kept as the JSON text of the whole element, or null when the key is
        // absent.
        String thumbnailResult = rootElement.has("thumbnails") ? rootElement.get("thumbnails").toString() : null;
        // retry is true only when require_auth is present and true; when it is absent or false,
        // retry is false.
        if (!rootElement.has("require_auth") || !rootElement.get("require_auth").getAsBoolean()) {
            retry = false;
        } else {
            retry = true;
        }
        // A pending upload is not sent here. The task is marked open, content gets the uploaded
        // URL, url gets the thumbnails text and retry is copied over, then the queue is processed.
        if (this.pending) {
            this.pendingItem.isOpen = true;
            this.pendingItem.content = uploadedUrl;
            this.pendingItem.url = thumbnailResult;
            this.pendingItem.retry = retry;
            this.channel.processPendingQueue();
            return;
        }
        this.channel.sendMessageCommand(uploadedUrl, this.message, this.data, this.customType, thumbnailResult, retry, this.mentionType, this.mentionedUserIds, this.pushOption, this.metaArrays, this.context, this.handler);
    }
}
