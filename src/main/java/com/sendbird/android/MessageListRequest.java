/*
 * Queued ready handler that loads a page of messages around a timestamp from one open or group
 * channel once the connection is ready. A connection error goes to the callback and no request is
 * sent. Otherwise it builds the path by channel kind and fills fixed and optional query values. It
 * adds sender_ids as a multi-value parameter and passes everything to ApiClient.sendGetRequest
 * with the same callback.
 */
package com.sendbird.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class MessageListRequest implements ConnectionManager.ReadyHandler {
    final ApiClient client;

    final ApiClient.ApiCallback messageListcallback;

    final boolean openChannel;

    final String channelUrl;

    final long messageTs;

    final int prevLimit;

    final int nextLimit;

    final boolean include;

    final boolean reverse;

    final String messageType;

    final String customType;

    final boolean withMetaArray;

    final Collection<String> senderIds;

    MessageListRequest(ApiClient client, ApiClient.ApiCallback messageListCallback, boolean openChannel, String channelUrl, long messageTs,
                       int prevLimit, int nextLimit, boolean include, boolean reverse, String messageType, String customType, boolean withMetaArray,
                       Collection<String> senderIds) {
        this.client = client;
        this.messageListcallback = messageListCallback;
        this.openChannel = openChannel;
        this.channelUrl = channelUrl;
        this.messageTs = messageTs;
        this.prevLimit = prevLimit;
        this.nextLimit = nextLimit;
        this.include = include;
        this.reverse = reverse;
        this.messageType = messageType;
        this.customType = customType;
        this.withMetaArray = withMetaArray;
        this.senderIds = senderIds;
    }

    @Override
    public void onReady(User user, boolean reconnected, SendBirdException e) {
        if (e != null) {
            if (messageListcallback != null) {
                messageListcallback.onResult(null, e);
            }
            return;
        }

        String url;

        if (openChannel) {
            url = String.format("/v3/open_channels/%s/messages",
                    ApiClient.UrlEncoder.encode(channelUrl));
        } else {
            url = String.format("/v3/group_channels/%s/messages",
                    ApiClient.UrlEncoder.encode(channelUrl));
        }

        Map<String, String> params = new HashMap<>();
        params.put("is_sdk", String.valueOf(true));  // fixed
        // The timestamp, both limits, include and reverse are sent on every request as decimal or
        // true/false text; a limit of 0 is sent as 0, not left out.
        params.put("message_ts", String.valueOf(messageTs));
        params.put("prev_limit", String.valueOf(prevLimit));
        params.put("next_limit", String.valueOf(nextLimit));
        params.put("include", String.valueOf(include));
        params.put("reverse", String.valueOf(reverse));
        // messageType and customType are filters, each sent only when non-null.
        if (messageType != null) {
            params.put("message_type", messageType);
        }
        if (customType != null) {
            params.put("custom_type", customType);
        }
        // Only true is sent; a false flag leaves with_meta_array out.
        if (withMetaArray) {
            params.put("with_meta_array", "true");
        }

        Map<String, Collection<String>> multiParams = new HashMap<>();
        // An empty sender collection is handled like null, so no sender_ids value is sent.
        if (senderIds != null && senderIds.size() > 0) {
            multiParams.put("sender_ids", senderIds);
        }

        ApiClient.sendGetRequest(client, url, params, multiParams, messageListcallback);
    }
}
