package com.sendbird.android;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package class, don't access directly.
 */
class MyGroupChannelsCallback implements ConnectionManager.ReadyHandler {

    final ApiClient client;
    final ApiClient.ApiCallback listener;
    final String token;
    final int limit;
    final boolean showEmpty;
    final String order;
    final String metadataOrderKey;
    final String customType;
    final String customTypeStartsWith;
    final String memberStateFilter;
    final String nameContains;
    final GroupChannelListQuery.MembersFilter memberFilterType;
    final GroupChannelListQuery.QueryType queryType;
    final List membersList;
    final List channelUrls;
    final List customTypes;
    final GroupChannelListQuery.SuperChannelFilter superMode;
    final GroupChannelListQuery.PublicChannelFilter publicMode;
    final GroupChannelListQuery.UnreadChannelFilter unreadFilter;
    final GroupChannelListQuery.HiddenChannelFilter hiddenMode;

    /**
     * Holds every list-query filter until the connection reports ready, then builds one request
     * from them.
     */
    MyGroupChannelsCallback(ApiClient client, ApiClient.ApiCallback listener,
                            String token, int limit, boolean showEmpty, String order, String metadataOrderKey,
                            String customType, String customTypeStartsWith, String memberStateFilter,
                            String nameContains, GroupChannelListQuery.MembersFilter memberFilterType,
                            GroupChannelListQuery.QueryType queryType,
                            List membersList, List channelUrls, List customTypes,
                            GroupChannelListQuery.SuperChannelFilter superMode,
                            GroupChannelListQuery.PublicChannelFilter publicMode,
                            GroupChannelListQuery.UnreadChannelFilter unreadFilter,
                            GroupChannelListQuery.HiddenChannelFilter hiddenMode) {
        this.client = client;
        this.listener = listener;
        this.token = token;
        this.limit = limit;
        this.showEmpty = showEmpty;
        this.order = order;
        this.metadataOrderKey = metadataOrderKey;
        this.customType = customType;
        this.customTypeStartsWith = customTypeStartsWith;
        this.memberStateFilter = memberStateFilter;
        this.nameContains = nameContains;
        this.memberFilterType = memberFilterType;
        this.queryType = queryType;
        this.membersList = membersList;
        this.channelUrls = channelUrls;
        this.customTypes = customTypes;
        this.superMode = superMode;
        this.publicMode = publicMode;
        this.unreadFilter = unreadFilter;
        this.hiddenMode = hiddenMode;
    }

    @Override
    public void onReady(User user, boolean connected, SendBirdException e) {
        if (e != null) {
            if (listener != null) {
                listener.onResult(null, e);
            }
            return;
        }

        // A missing current user is reported as the connection error, because the request path
        // needs its id.
        if (SendBird.getCurrentUser() == null) {
            if (listener != null) {
                listener.onResult(null, ConnectionManager.createConnectionError());
            }
            return;
        }

        // The user id is URL-encoded because it is placed in the path.
        String url = String.format("/v3/users/%s/my_group_channels",
                ApiClient.UrlEncoder.encode(SendBird.getCurrentUser().getUserId()));
        Map<String, String> params = new HashMap<>();

        params.put("token", token);
        params.put("limit", String.valueOf(limit));
        // Read receipts and members are always requested and distinct_mode is always "all";
        // callers cannot change these.
        params.put("show_read_receipt", String.valueOf(true));
        params.put("show_member", String.valueOf(true));
        params.put("show_empty", String.valueOf(showEmpty));
        params.put("distinct_mode", "all");

        // order must be non-null, since equals is called on it. The metadata key is sent only with
        // alphabetical metadata ordering and is ignored otherwise.
        params.put("order", order);
        if (order.equals("metadata_value_alphabetical")) {
            if(metadataOrderKey != null) {
                params.put("metadata_order_key", metadataOrderKey);
            }
        }

        if (customType != null) {
            params.put("custom_type", customType);
        }

        if (customTypeStartsWith != null) {
            params.put("custom_type_startswith", customTypeStartsWith);
        }

        if (memberStateFilter != null) {
            params.put("member_state_filter", memberStateFilter);
        }

        if (nameContains != null) {
            params.put("name_contains", nameContains);
        }
 
        // The member filter type picks the body key that carries membersList. query_type is sent
        // only with MEMBERS_INCLUDE_IN; for example, INCLUDE_IN with OR adds query_type=OR.
        String memberStateFilterToStr = null;
        if (memberFilterType == GroupChannelListQuery.MembersFilter.MEMBERS_EXACTLY_IN) {
            memberStateFilterToStr = "members_exactly_in";
        } else if (memberFilterType == GroupChannelListQuery.MembersFilter.MEMBERS_NICKNAME_CONTAINS) {
            memberStateFilterToStr = "members_nickname_contains";
        } else if (memberFilterType == GroupChannelListQuery.MembersFilter.MEMBERS_INCLUDE_IN) {
            memberStateFilterToStr = "members_include_in";
            String queryTypeToStr = null;
            if (queryType == GroupChannelListQuery.QueryType.AND) {
                queryTypeToStr = "AND";
            } else if (queryType == GroupChannelListQuery.QueryType.OR) {
                queryTypeToStr = "OR";
            }
            if (queryTypeToStr != null) {
                params.put("query_type", queryTypeToStr);
            }
        }

        // Lists go into a separate body map, and scalar filters go into the query parameters.
        Map<String, Object> bodyParams = new HashMap<>();
        // Without a non-empty membersList the member filter is dropped entirely, even when a
        // filter type was chosen.
        if (memberStateFilterToStr != null) {
            if (membersList != null && membersList.size() > 0) {
                bodyParams.put(memberStateFilterToStr, membersList);
            }
        }

        // Null or empty lists are left out, so an empty list never narrows the result.
        if (channelUrls != null && channelUrls.size() > 0) {
            bodyParams.put("channel_urls", channelUrls);
        }

        if (customTypes != null && customTypes.size() > 0) {
            bodyParams.put("custom_types", customTypes);
        }

        // Each mode enum maps to its wire string; a null or unlisted value sends no parameter.
        if (superMode == GroupChannelListQuery.SuperChannelFilter.ALL) {
            params.put("super_mode", "all");
        } else if (superMode == GroupChannelListQuery.SuperChannelFilter.SUPER_CHANNEL_ONLY) {
            params.put("super_mode", "super");
        } else if (superMode == GroupChannelListQuery.SuperChannelFilter.NONSUPER_CHANNEL_ONLY) {
            params.put("super_mode", "nonsuper");
        }

        if (publicMode == GroupChannelListQuery.PublicChannelFilter.ALL) {
            params.put("public_mode", "all");
        } else if (publicMode == GroupChannelListQuery.PublicChannelFilter.PUBLIC) {
            params.put("public_mode", "public");
        } else if (publicMode == GroupChannelListQuery.PublicChannelFilter.PRIVATE) {
            params.put("public_mode", "private");
        }

        if (unreadFilter == GroupChannelListQuery.UnreadChannelFilter.ALL) {
            params.put("unread_filter", "all");
        } else if (unreadFilter == GroupChannelListQuery.UnreadChannelFilter.UNREAD_MESSAGE) {
            params.put("unread_filter", "unread_message");
        }

        if (hiddenMode == GroupChannelListQuery.HiddenChannelFilter.UNHIDDEN) {
            params.put("hidden_mode", "unhidden_only");
        } else if (hiddenMode == GroupChannelListQuery.HiddenChannelFilter.HIDDEN) {
            params.put("hidden_mode", "hidden_only");
        } else if (hiddenMode == GroupChannelListQuery.HiddenChannelFilter.HIDDEN_ALLOW_AUTO_UNHIDE) {
            params.put("hidden_mode", "hidden_allow_auto_unhide");
        } else if (hiddenMode == GroupChannelListQuery.HiddenChannelFilter.HIDDEN_PREVENT_AUTO_UNHIDE) {
            params.put("hidden_mode", "hidden_prevent_auto_unhide");
        }

        // Both maps go to getWithParams, and the listener receives the result.
        client.getWithParams(url,
                params, bodyParams, listener);
    }
}
