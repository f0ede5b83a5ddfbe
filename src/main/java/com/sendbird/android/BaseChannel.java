package com.sendbird.android;

import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Shared state and message operations for open and group channels; isOpenChannel and
 * isGroupChannel are decided by the concrete subclass.
 */
public abstract class BaseChannel {
    protected String channelUrl;
    protected String name;
    protected long createdAt;
    protected String coverUrl;
    protected String data;
    protected boolean freeze;
    protected boolean isEphemeral;
    private boolean hidden = false;
    /**
     * Messages waiting to be sent in order. Each check of the head and its removal happens under
     * the queue's own lock.
     */
    final ConcurrentLinkedQueue<PendingTask> pendingQueue = new ConcurrentLinkedQueue<>();
    boolean processing = false;


    protected BaseChannel(JsonElement payload) {
        updateFromJson(payload);
    }

    /**
     * Sends at most one queued task per call, and only if the head of the queue is ready.
     */
    void processPendingQueue() {
        // While processing is true a task is already in flight, so this call does nothing. Only an
        // empty queue or an unready head clears the flag here.
        if (processing) return;
        processing = true;
        PendingTask pendingTask = null;
        synchronized (pendingQueue) {
            if (pendingQueue.size() > 0) {
                PendingTask head = pendingQueue.peek();
                // A head created for a file upload (isOpen false) stays in place. Nothing behind
                // it is sent from here until it leaves the queue.
                if (head != null && head.isOpen) {
                    pendingQueue.remove(head);
                    pendingTask = head;
                }
            }
        }

        // The completion handler is built for this exact task, so the result can be matched back
        // to it.
        if (pendingTask != null) {
            resendPendingMessage(pendingTask, new PendingTaskCompletionHandler(this, pendingTask));
        } else {
            processing = false;
        }
    }

    /**
     * Returns user-defined data of the channel.
     *
     * @return User-defined data of the channel.
     */
    public String getData() {
        return data;
    }

    /**
     * Returns the name of the channel.
     *
     * @return Name of the channel.
     */
    public String getName() {
        return name;
    }

    /**
     * The type name is written into built messages: "open" for open channels and "group" for
     * everything else.
     */
    String getTypeName() {
        if (isOpenChannel()) {
            return "open";
        } else {
            return "group";
        }
    }

    /**
     * Returns the url of the channel.
     *
     * @return The url of the channel as a String.
     */
    public String getChannelUrl() {
        return channelUrl;
    }

    protected boolean isHidden() {
        return hidden;
    }

    public boolean isEphemeral() {
        return isEphemeral;
    }

    /**
     * Returns whether the channel is a group channel.
     *
     * @return boolean stating whether channel is a group channel or not.
     */
    public boolean isGroupChannel() {
        return this instanceof GroupChannel;
    }

    /**
     * Returns whether the channel is an open channel.
     *
     * @return boolean stating whether channel is an open channel or not.
     */
    public boolean isOpenChannel() {
        return this instanceof OpenChannel;
    }

    /**
     * Converts a Channel into a byte array.
     * @return a byte array converted from a Channel
     */
    public byte[] toBytes() {
        // The serialized form adds the SDK version to the channel JSON.
        JsonObject json = this.toJsonObject().getAsJsonObject();
        json.addProperty("version", SendBird.getSdkVersion());
        try {
            // The JSON is UTF-8 encoded and then Base64 encoded. Android's DEFAULT flag may insert
            // line breaks, which decoding accepts.
            byte[] bytes = Base64.encode(json.toString().getBytes("UTF-8"), Base64.DEFAULT);
            // Each byte is XORed with its index modulo 256; for example, byte 257 is XORed with 1.
            // Doing the same XOR again restores the bytes, and fromBytes relies on that.
            for (int i = 0; i < bytes.length; i++) {
                int n = i & 0xff;
                bytes[i] ^= n;
            }

            return bytes;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Field names here must match what updateFromJson reads, so a channel survives a round trip
     * through toBytes and fromBytes.
     */
    JsonElement toJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("channel_url", this.channelUrl);
        json.addProperty("name", this.name);
        // Milliseconds go back to seconds with integer division. A created_at of 1700 is stored as
        // 1,700,000 ms and written out again as 1700.
        json.addProperty("created_at", this.createdAt / 1000);
        json.addProperty("cover_url", this.coverUrl);
        json.addProperty("data", this.data);
        json.addProperty("freeze", this.freeze);
        json.addProperty("is_ephemeral", this.isEphemeral);
        return json;
    }


    /**
     * Returns the channel creation time.
     *
     * @return Milliseconds since Unix epoch when channel was created.
     */
    public long getCreatedAt() {
        return createdAt;
    }


    /**
     * Sets the freeze state of the current channel.
     *
     * @param freeze boolean stating the freeze state of the current channel.
     */
    void setFrozen(boolean freeze) {
        this.freeze = freeze;
    }

    /**
     * Missing or JSON-null string fields become "" and a missing created_at becomes 0, so getters
     * never return null for these fields.
     */
    protected void updateFromJson(JsonElement payload) {
        JsonObject json = payload.getAsJsonObject();
        this.channelUrl = json.has("channel_url") && !json.get("channel_url").isJsonNull() ? json.get("channel_url").getAsString() : "";
        this.name = json.has("name") && !json.get("name").isJsonNull() ? json.get("name").getAsString() : "";
        // the server sends seconds, the channel keeps milliseconds
        this.createdAt = json.has("created_at") && !json.get("created_at").isJsonNull() ? json.get("created_at").getAsLong() * 1000 : 0;
        this.coverUrl = json.has("cover_url") && !json.get("cover_url").isJsonNull() ? json.get("cover_url").getAsString() : "";
        this.data = json.has("data") && !json.get("data").isJsonNull() ? json.get("data").getAsString() : "";
        // freeze and is_ephemeral default to false when the key is absent.
        this.freeze = json.has("freeze") && json.get("freeze").getAsBoolean();
        this.isEphemeral = json.has("is_ephemeral") && json.get("is_ephemeral").getAsBoolean();
    }

    /**
     * Gets the list of messages that were sent before the given timestamp.
     *
     * @param timestamp  The timestamp of message to get references from.
     * @param include    Specifies whether the target message is included in the results.
     * @param prevLimit  Number of messages before the target message.
     * @param reverse    Specifies whether the order of messages is reversed or not.
     * @param messageType Filter for messages to get queried.
     * @param customType Get messages with a custom type that matches the specified string.
     * @param senderIds  Get messages from senders whose user IDs match the specified user IDs.
     * @param handler    List of messages as results.
     */

    public void getPreviousMessages(long timestamp, boolean include, int prevLimit, boolean reverse, MessageTypeFilter messageType, String customType, List<String> senderIds, MessageListCallback handler) {
        // Asks for older messages only: nextLimit is fixed at 0 and reactions are not included.
        this.requestMessages(timestamp, include, prevLimit, 0, reverse, messageType, customType, senderIds, false, handler);
    }

    protected void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Reverses toBytes. The caller's array is changed in place by the XOR step, and null input
     * returns null.
     */
    public static BaseChannel fromBytes(byte[] bytes) {
        BaseChannel channel = null;
        if (null != bytes) {
            for (int i = 0; i < bytes.length; i++) {
                int n = i & 0xff;
                bytes[i] ^= n;
            }
            try {
                String decoded = new String(Base64.decode(bytes, Base64.DEFAULT), "UTF-8");
                JsonObject json = new JsonParser().parse(decoded).getAsJsonObject();
                // The decoded JSON must have a channel_type. Any value other than "open" or
                // "group" gives a null result.
                if (json.get("channel_type").getAsString().equals("open")) {
                    channel = OpenChannel.fromJson(json, true);
                } else if (json.get("channel_type").getAsString().equals("group")) {
                    channel = GroupChannel.upsert(json, true);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }

    /**
     * Returns the URL of cover image.
     *
     * @return String url of cover image.
     */
    public String getCoverUrl() {
        return coverUrl;
    }


    /**
     * Gets the list of messages that were sent before(prev) and/or after(next) the given timestamp.
     * @param timestamp         The timestamp of message to get references from.
     * @param include           Specifies whether the target message is included in the results.
     * @param prevLimit         Number of messages before the target message.
     * @param nextLimit         Number of messages after the target message.
     * @param reverse           Specifies whether the order of messages is reversed or not.
     * @param messageType       Filter for messages to get queried.
     * @param customType        Get messages with a custom type that matches the specified string.
     * @param senderIds         Get messages from senders whose user IDs match the specified user IDs.
     * @param includeReactions  A boolean value to include the list of reactions.
     * @param handler           List of messages as results.
     */
    private void requestMessages(long timestamp, boolean include, int prevLimit, int nextLimit, boolean reverse, MessageTypeFilter messageType, String customType, List<String> senderIds, boolean includeReactions, MessageListCallback handler) {
        // messageType must not be null, because switching on a null enum throws
        // NullPointerException. ALL leaves the filter null, so no type filter is sent.
        String stringFilterType = null;
        switch (messageType) {
            case USER:
                stringFilterType = "MESG";
                break;
            case FILE:
                stringFilterType = "FILE";
                break;
            case ADMIN:
                stringFilterType = "ADMM";
                break;
            case ALL:
            default:
                break;
        }

        // Copying into a LinkedHashSet drops duplicate sender IDs and keeps first-seen order, so
        // [a, b, a] becomes [a, b].
        Set<String> senders = null;
        if (senderIds != null) {
            senders = new LinkedHashSet<>(senderIds);
        }

        // Results reach the caller's handler through a forwarder tied to this channel.
        ApiClient client = ApiClient.getInstance();
        client.getMessages(this.isOpenChannel(), this.getChannelUrl(), timestamp, prevLimit, nextLimit, include, reverse, stringFilterType, customType, senders, includeReactions, new MessageListCallbackForwarder(this, handler));
    }

    /**
     * Gets references to the list of messages, with a message token or id presented.
     * @param messageToken      The message token used in pagination.
     * @param messageId         The ID of a message used to get cached messages nearby.
     * @param includeReactions  A boolean value to include the list of reactions.
     * @param handler           List of messages as results.
     */
    private void requestMessagesById(String messageToken, Long messageId, boolean includeReactions, MessageListWithIdsHandler handler) {
        // A negative message ID is rejected before any request. The error goes to the handler
        // through a task, and a null handler means nothing is reported. A null ID is allowed, and
        // the token is used instead.
        if (messageId != null && messageId < 0) {
            if (handler != null) {
                SendBird.runTask(new InvalidMessageIdCallbackTask(this, handler));
            }
            return;
        }

        ApiClient client = ApiClient.getInstance();
        client.getMessagesById(this.isOpenChannel(), this.getChannelUrl(), messageToken, messageId, includeReactions, new MessageListWithIdsCallbackForwarder(this, handler));
    }

    /**
     * Gets the list of messages that were sent after the given timestamp.
     *
     * @param timestamp     The timestamp of message to get references from.
     * @param include       Specifies whether the target message is included in the results.
     * @param nextLimit     Number of messages after the target message.
     * @param reverse       Specifies whether the order of messages is reversed or not.
     * @param messageType   Filter for messages to get queried.
     * @param customType    Get messages with a custom type that matches the specified string.
     * @param senderIds     Get messages from senders whose user IDs match the specified user IDs.
     * @param handler       List of messages as results.
     */
    public void getNextMessages(long timestamp, boolean include, int nextLimit, boolean reverse, MessageTypeFilter messageType, String customType, List<String> senderIds, MessageListCallback handler) {
        // Asks for newer messages only: prevLimit is fixed at 0 and reactions are not included.
        this.requestMessages(timestamp, include, 0, nextLimit, reverse, messageType, customType, senderIds, false, handler);
    }

    /**
     * Retrieves the messages that were sent before and after the given timestamp, including the message at the timestamp.
     *
     * @param timestamp The timestamp of the message to get references from.
     * @param prevLimit Number of messages to load before the timestamp.
     * @param nextLimit Number of messages to load after the timestamp.
     * @param reverse   Specifies whether the order of messages is reversed or not.
     * @param messageType   Filter for messages to get queried.
     * @param customType    Get messages with a custom type that matches the specified string.
     * @param senderIds     Get messages from senders whose user IDs match the specified user IDs.
     * @param handler       List of messages as results.
     */
    public void getMessages(long timestamp, int prevLimit, int nextLimit, boolean reverse, MessageTypeFilter messageType, String customType, List<String> senderIds, MessageListCallback handler) {
        // Always includes the message at the timestamp itself and asks in both directions.
        this.requestMessages(timestamp, true, prevLimit, nextLimit, reverse, messageType, customType, senderIds, false, handler);
    }

    /**
     * Gets references to the list of messages, with the message token used in pagination presented.
     *
     * @param messageToken  The message token used in pagination.
     * @param handler       List of messages as results.
     */
    public void getMessagesByToken(String messageToken, MessageListHandler handler) {
        // Paging by token only, with no message ID and no reactions.
        this.requestMessagesById(messageToken, null, false, handler);
    }

    /**
     * Gets references to the list of messages, with a message id presented.
     *
     * @param messageId The ID of a message used to get cached messages nearby.
     * @param handler   List of messages as results.
     */
    public void getMessagesById(long messageId, MessageListWithIdsHandler handler) {
        // Looks up by ID only. A negative ID fails through the handler instead of sending a
        // request.
        this.requestMessagesById(null, messageId, false, handler);
    }

    public interface MessageListWithIdsHandler {
        void onResult(List<BaseMessage> messages, List<Long> ids, boolean hasNext, String next, SendBirdException ex);
    }

    /**
     * Has the same callback as MessageListWithIdsHandler, so the same handler type works for both
     * token and ID lookups.
     */
    public interface MessageListHandler extends MessageListWithIdsHandler {
    }

    public interface MessageListCallback {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    /**
     * Used to indicate message type of messages to get queried.
     */
    public enum MessageTypeFilter {
        /** Include all message types. */
        ALL,

        /** Get UserMessages only. */
        USER,

        /** Get FileMessages only. */
        FILE,

        /** Get admin messages only. */
        ADMIN

    }

    /**
     * Indicates channel is either a OpenChannel or a GroupChannel.
     *
     * @see OpenChannel
     * @see GroupChannel
     */
    public enum ChannelType {
        /** OpenChannel type. */
        OPEN,
        /** GroupChannel type. */
        GROUP
    }

    /**
     * An interface for callbacks issued in response to a file message complete event.
     */
    public interface FileMessageHandler {
        /**
         * Progress and completion callbacks for a file message. The requestId identifies the send
         * it belongs to.
         */
        void onProgress(String requestId, int mode, final int bytesSent, final int totalBytesSent);
        void onComplete(FileMessage fileMessage, SendBirdException e);
    }

    /**
     * An interface for callbacks issued in response to a message send.
     */
    public interface MessageResultHandler {
        /**
         * @param message   The resulting message.
         * @param e The possible exception that occurred.
         */
        void onComplete(final FileMessage message, final SendBirdException e);
    }

    /**
     * An interface for callbacks issued in response to a message send. This provides progress events.
     */
    public interface MessageProgressHandler {
        /**
         * Defines the progress event of a message.
         *
         * @param requestId The ID of the request.
         * @param bytesSent The amount in bytes that have been uploaded.
         * @param totalBytesSent    The total amount in bytes.
         */
        void onProgress(final int requestId, final int bytesSent, final int totalBytesSent);

        /**
         * @param message The resulting message.
         * @param e The possible exception that occurred.
         */
        void onComplete(final FileMessage message, final SendBirdException e);
    }

    /**
     * An interface for callbacks issued in response to a file message complete event.
     */
    public interface MessageCompletionHandler {
        /**
         * @param fileMessage  The resulting file message.
         * @param e The possible exception that occurred.
         */
        void onComplete(final FileMessage fileMessage, final SendBirdException e);
    }

    /**
     * An interface for callbacks issued in response to a translation request.
     */
    public interface TranslationResultHandler {
        void onComplete(final UserMessage message, final SendBirdException e);
    }

    /**
     * Sends a file message to the channel.
     * @param uri The file to send.
     * @param fileName The name of the file.
     * @param mimeType The type of the file.
     * @param fileSize The size of the file.
     * @param data User-defined value for extra usage.
     * @param completionHandler A task to perform upon completion.
     * @see #sendFileMessage(File, String, String, int, String, String, List, MessageCompletionHandler)
     */
    public FileMessage sendFileMessage(final File uri, final String fileName, final String mimeType,
                                       final int fileSize, final String data, final MessageCompletionHandler completionHandler) {
        return sendFileMessage(uri, fileName, mimeType, fileSize, data, null, null, completionHandler);
    }

    /**
     * Sends a file message to the channel.
     * @param uri The file to send.
     * @param fileName The name of the file.
     * @param mimeType The type of the file.
     * @param fileSize The size of the file.
     * @param data User-defined value for extra usage.
     * @param customType Custom type of the message.
     * @param thumbnailSizes A list of thumbnail size to create.
     * @param completionHandler A task to perform upon completion.
     */
    public FileMessage sendFileMessage(final File uri, final String fileName, final String mimeType,
                                       final int fileSize, final String data, final String customType,
                                       final List<FileMessage.ThumbnailSize> thumbnailSizes, final MessageCompletionHandler completionHandler) {
        // Goes through the queue (enablePending true), with no mentions, push option or meta
        // arrays.
        return sendMessage(uri, fileName, mimeType, fileSize, data, customType, thumbnailSizes, null, null, null, null, completionHandler, null, null, true);
    }

    /**
     * Builds the local file message before anything is sent. It returns null after reporting an
     * error when there is no current user or the message is neither a String nor a File. When both
     * handlers are set, only completionHandler is told.
     */
    private FileMessage buildMessage(Object message, String fileName, String mimeType, Integer fileSize,
                                     String data, String customType, final List<FileMessage.ThumbnailSize> thumbnailSizes,
                                     MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption,
                                     Map<String, List<String>> metaArrays, Object completionHandler, Object completionHandler2) {
        if (SendBird.getCurrentUser() == null) {
            if (completionHandler != null) {
                SendBird.runTask(new NoUserCallbackTask(this, completionHandler));
            } else if (completionHandler2 != null) {
                SendBird.runTask(new NoUserErrorCallbackTask(this, completionHandler2));
            }
            return null;
        }

        String messageString = null;
        File file = null;
        if (message instanceof String) {
            messageString = (String) message;
            fileName = fileName == null || fileName.length() == 0 ? "" : fileName;
            mimeType = mimeType == null || mimeType.length() == 0 ? "" : mimeType;
            fileSize = fileSize == null ? 0 : fileSize;
        } else if (message instanceof File) {
            // For a file, a missing name falls back to the file's name, the MIME type goes through
            // ApiClient.mime, a missing size comes from the file's length, and the text is empty.
            file = (File) message;
            fileName = fileName == null || fileName.length() == 0 ? file.getName() : fileName;
            mimeType = ApiClient.mime(file, mimeType, null);
            mimeType = mimeType == null || mimeType.length() == 0 ? "" : mimeType;
            fileSize = fileSize == null ? (int) file.length() : fileSize;
            messageString = "";
        } else {
            if (completionHandler != null) {
                SendBird.runTask(new CallbackErrorTask(this, completionHandler));
            } else if (completionHandler2 != null) {
                SendBird.runTask(new ErrorCallbackTask(this, completionHandler2));
            }
            return null;
        }

        // Each requested thumbnail size is written with an empty url. One 100x100 size gives
        // [{"width":100,"height":100,"url":""}]. No sizes give [].
        JsonObject thumbNailRoot = new JsonObject();
        JsonArray thumbNailArray = new JsonArray();
        if(thumbnailSizes != null) {
            for (FileMessage.ThumbnailSize size : thumbnailSizes) {
                JsonObject tmp = new JsonObject();
                tmp.addProperty("width", size.getWidth());
                tmp.addProperty("height", size.getHeight());
                tmp.addProperty("url", "");
                thumbNailArray.add(tmp);
            }
        }

        thumbNailRoot.add("thumbnails", thumbNailArray);
        String thumbnails = thumbNailRoot.get("thumbnails").toString();

        // Meta arrays are turned into a JSON object of string arrays, and null keys are skipped.
        // {"tags": ["a", "b"]} gives {"tags":["a","b"]}, and null or empty input gives {}.
        JsonObject mataArrays = new JsonObject();
        JsonObject tmpMetaArrays = new JsonObject();
        if (metaArrays != null && metaArrays.size() > 0) {
            for (String key : metaArrays.keySet()) {
                if (key != null) {
                    List<String> values = metaArrays.get(key);
                    JsonArray arr = new JsonArray();
                    for (int i = 0; i < values.size(); i++) {
                        arr.add(values.get(i));
                    }

                    tmpMetaArrays.add(key, arr);
                }
            }
        }
        mataArrays.add("metaarray", tmpMetaArrays);
        String metaArrayStr = mataArrays.get("metaarray").toString();

        // This request ID is carried by the built message, the pending task and the upload, and it
        // links them together.
        String requestId = Command.generateRequestId();
        JsonElement userMessage = FileMessage.create(
                requestId,
                0,
                IdGenerator.generate(SendBird.getCurrentUser()),
                this.getChannelUrl(),
                this.getTypeName(),
                messageString,
                fileName,
                mimeType,
                fileSize,
                data,
                customType,
                thumbnails,
                false,
                System.currentTimeMillis(),
                0,
                mentionType,
                mentionedUserIds,
                null,
                metaArrayStr,
                false
        );

        return new FileMessage(userMessage);
    }

    /**
     * Sends a built or given file message and returns it at once; the outcome comes later through
     * the handlers. A null return means building failed and the error was already reported.
     */
    private FileMessage sendMessage(Object message, String fileName, String mimeType, Integer fileSize,
                                    String data, final String customType,
                                    final List<FileMessage.ThumbnailSize> thumbnailSizes,
                                    MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption, Map<String, List<String>> metaArrays,
                                    Object completionHandler, Object completionHandler2, FileMessage fileMessage, boolean enablePending) {
        // A non-null fileMessage is reused as is, so no new request ID is made and no error check
        // is repeated.
        if (fileMessage == null) {
            fileMessage = buildMessage(message, fileName, mimeType, fileSize, data, customType, thumbnailSizes,
                    mentionType, mentionedUserIds, pushOption, metaArrays, completionHandler, completionHandler2);

            if(fileMessage == null) {
                return null;
            }
        }

        // A String message is sent as a command. If message is neither a String nor a File, the
        // message is returned without being sent.
        if (message instanceof String) {
            String messageString = (String) message;
            // With pending on, the task joins the end of the queue and is sent only when it
            // reaches the head.
            if (enablePending) {
                final PendingTask pendingMessage = new PendingTask(true, fileMessage.getRequestId(), (String) message,
                        fileMessage, data, customType, null, false, mentionType, mentionedUserIds, pushOption, metaArrays,
                        completionHandler, completionHandler2);

                synchronized (pendingQueue) {
                    pendingQueue.add(pendingMessage);
                }
                processPendingQueue();
            } else {
                sendMessageCommand(messageString, fileMessage, data, customType, null, false, mentionType, mentionedUserIds, pushOption, metaArrays, completionHandler, completionHandler2);
            }

        } else if (message instanceof File) {
            File file = (File) message;

            PendingTask pendingTask = null;
            // A file task is queued before the upload starts, so later messages stay behind it.
            // The task is also handed to the upload handler.
            if (enablePending) {
                pendingTask = new PendingTask(false, fileMessage.getRequestId(), null,
                        fileMessage, data, customType, null, false, mentionType, mentionedUserIds, pushOption, metaArrays,
                        completionHandler, completionHandler2);

                synchronized (pendingQueue) {
                    pendingQueue.add(pendingTask);
                }
            }

            // Progress is only reported when the second handler is present.
            ProgressCallbackForwarder progressHandler = null;
            if (completionHandler2 != null) {
                progressHandler = new ProgressCallbackForwarder(this, completionHandler2);
            }


            ApiClient client = ApiClient.getInstance();
            client.uploadFile(
                    file,
                    mimeType,
                    thumbnailSizes,
                    this.getChannelUrl(),
                    fileMessage.getRequestId(),
                    progressHandler,
                    new FileUploadResponseHandler(
                            this,
                            completionHandler,
                            fileMessage,
                            completionHandler2,
                            pendingTask,
                            enablePending,
                            data,
                            customType,
                            mentionType,
                            mentionedUserIds,
                            pushOption,
                            metaArrays)
            );
        }

        return fileMessage;
    }

    /**
     * A queued resend keeps all stored task fields but reports to the given handler instead of the
     * task's first callback.
     */
    private void resendPendingMessage(PendingTask pendingTask, MessageCompletionHandler handler) {
        this.sendMessageCommand(pendingTask.content, pendingTask.message, pendingTask.data, pendingTask.customType, pendingTask.url, pendingTask.retry, pendingTask.options, pendingTask.userIds, pendingTask.pushOption, pendingTask.metadata, handler, pendingTask.callbackTwo);
    }

    /**
     * When the connection is OPEN this sends a command over the connection manager; otherwise it
     * makes an HTTP request. Both paths use the same completion handlers.
     */
    final void sendMessageCommand(String message, FileMessage fileMessage, String data, String customType, String uri, boolean retry, MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption, Map<String, List<String>> metaArray, Object completionHandler, Object callbackHandler) {
        if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {
            Command command = Command.create(
                    fileMessage.getRequestId(),
                    this.getChannelUrl(),
                    message,
                    fileMessage.getFileUrl(),
                    fileMessage.getMimeType(),
                    fileMessage.getFileSize(),
                    data,
                    customType,
                    uri,
                    retry,
                    mentionType,
                    mentionedUserIds,
                    pushOption,
                    metaArray
            );

            SendBird.getConnectionManager().send(command, true, new SendCommandCompletion(this, completionHandler, fileMessage, callbackHandler));
        } else {
            // Argument order differs from Command.create: file size comes before MIME type here,
            // and data comes after customType.
            ApiClient client = ApiClient.getInstance();
            client.sendMessage(this.isOpenChannel(), this.getChannelUrl(), message, fileMessage.getFileUrl(), fileMessage.getFileSize(), fileMessage.getMimeType(), customType, data, uri, retry, mentionType, mentionedUserIds, pushOption, metaArray, new SendRequestCompletion(this, completionHandler, fileMessage, callbackHandler));
        }
    }

    /**
     * Requests translations for the given message. Returns the pending message immediately; the result is delivered to the given handler.
     *
     * @param message The message to translate.
     * @param handler The result handler.
     * @return The pending message.
     */
    public UserMessage requestTranslations(String message, TranslationResultHandler handler) {
        return requestTranslations(message, null, null, handler);
    }

    /**
     * Requests translations for the given message with a custom type and data.
     *
     * @param message    The message to translate.
     * @param customType The custom type of the message.
     * @param data       The user-defined value for extra usage.
     * @param handler    The result handler.
     * @return The pending message.
     */
    @Deprecated
    public UserMessage requestTranslations(String message, String customType, String data, TranslationResultHandler handler) {
        return requestTranslations(message, customType, data, null, handler);
    }

    /**
     * Requests translations for the given message with a custom type and data. Returns the pending message immediately; the result is delivered to the given handler.
     *
     * @param message         The message to translate.
     * @param customType      The custom type of the message.
     * @param data            The user-defined value for extra usage.
     * @param targetLanguages A list of language codes the message is to be translated into.
     * @param handler         The result handler.
     * @return The pending message.
     */
    public UserMessage requestTranslations(String message, String customType, String data, List<String> targetLanguages, TranslationResultHandler handler) {
        return requestTranslations(message, customType, data, targetLanguages, null, null, null, null, handler);
    }

    /**
     * Builds a pending user message and returns it before the send completes. It returns null
     * after reporting an error when there is no current user.
     */
    private UserMessage requestTranslations(String message, String customType, String data, List<String> targetLanguages, MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption, Map<String, List<String>> metaArray, TranslationResultHandler handler) {
        if (SendBird.getCurrentUser() == null) {
            if (handler != null) {
                SendBird.runTask(new NoUserTranslationTask(this, handler));
            }
            return null;
        }

        // A null message text is sent as "".
        String messageString = message == null ? "" : message;

        JsonObject transJson = new JsonObject();
        JsonObject transRoot = new JsonObject();
        // Each target language becomes a key with an empty value, so ["ko", "ja"] gives
        // {"ko":"","ja":""}.
        if (targetLanguages != null) {
            for (String language : targetLanguages) {
                transRoot.addProperty(language, "");
            }
        }

        transJson.add("translations", transRoot);
        String translations = transJson.get("translations").toString();

        JsonObject mataArrays = new JsonObject();
        JsonObject tmpMetaArrays = new JsonObject();
        if (metaArray != null && metaArray.size() > 0) {
            for (String key : metaArray.keySet()) {
                if (key != null) {
                    List<String> values = metaArray.get(key);
                    JsonArray arr = new JsonArray();
                    for (int i = 0; i < values.size(); i++) {
                        arr.add(values.get(i));
                    }

                    tmpMetaArrays.add(key, arr);
                }
            }
        }

        mataArrays.add("metaarray", tmpMetaArrays);
        String metaArrayStr = mataArrays.get("metaarray").toString();

        String requestId = Command.generateRequestId();
        UserMessage userMessage = new UserMessage(UserMessage.create(
                requestId,
                0,
                IdGenerator.generate(SendBird.getCurrentUser()),
                this.getChannelUrl(),
                this.getTypeName(),
                messageString,
                customType,
                data,
                translations,
                System.currentTimeMillis(),
                0,
                mentionType,
                mentionedUserIds,
                null,
                metaArrayStr,
                false
        ));

        // The command path is used when connected, and also whenever MessageVerifier.verify
        // rejects the message. HTTP is used only for a verified message while not connected.
        if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN || !MessageVerifier.verify(userMessage)) {
            Command command = Command.create(
                    userMessage.getRequestId(),
                    this.getChannelUrl(),
                    messageString,
                    customType,
                    data,
                    mentionType,
                    mentionedUserIds,
                    pushOption,
                    metaArray,
                    targetLanguages);

            SendBird.getConnectionManager().send(command, true, new TranslationCommandCompletion(this, handler, userMessage));
        } else {
            ApiClient client = ApiClient.getInstance();
            client.sendUserMessage(this.isOpenChannel(), this.getChannelUrl(), messageString, customType, data, mentionType, mentionedUserIds, pushOption, metaArray, targetLanguages, new TranslationResponseForwarder(this, handler, userMessage));
        }

        return userMessage;
    }

    /**
     * A message waiting in pendingQueue. isOpen is true for text content and false for a file
     * upload, and only true heads are sent by processPendingQueue.
     */
    class PendingTask {
        boolean isOpen;
        String requestId;
        String content;
        final FileMessage message;
        final String data;
        final String customType;
        String url;
        boolean retry;
        final MentionType options;
        final List<String> userIds;
        final PushOption pushOption;
        final Map<String, List<String>> metadata;
        final Object callbackOne;
        final Object callbackTwo;

        PendingTask(boolean isOpen, String requestId, String content, FileMessage message, String data,
                    String customType, String url, boolean retry, MentionType options,
                    List<String> userIds, PushOption pushOption, Map<String, List<String>> metadata,
                    Object callbackOne, Object callbackTwo) {
            this.isOpen = isOpen;
            this.requestId = requestId;
            this.content = content;
            this.message = message;
            this.data = data;
            this.customType = customType;
            this.url = url;
            this.retry = retry;
            this.options = options;
            this.userIds = userIds;
            this.pushOption = pushOption;
            this.metadata = metadata;
            this.callbackOne = callbackOne;
            this.callbackTwo = callbackTwo;
        }
    }
}
