// Stand-in for the chat SDK's GroupChannelListQuery: not served by any registry; pages through the
// current user's group channels on the chat server with the filters the cache reads.
package com.sendbird.android;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GroupChannelListQuery {
    public enum Order { CHRONOLOGICAL, LATEST_LAST_MESSAGE, CHANNEL_NAME_ALPHABETICAL, METADATA_VALUE_ALPHABETICAL }

    public enum HiddenChannelFilter { UNHIDDEN, HIDDEN, HIDDEN_ALLOW_AUTO_UNHIDE, HIDDEN_PREVENT_AUTO_UNHIDE }

    public enum UnreadChannelFilter { ALL, UNREAD_MESSAGE }

    public enum PublicChannelFilter { ALL, PUBLIC, PRIVATE }

    public enum SuperChannelFilter { ALL, SUPER_CHANNEL_ONLY, NONSUPER_CHANNEL_ONLY }

    public enum QueryType { AND, OR }

    public enum MembersFilter { ALL, MEMBERS_EXACTLY_IN, MEMBERS_INCLUDE_IN, MEMBERS_NICKNAME_CONTAINS }

    public enum MemberStateFilter { ALL, JOINED, INVITED }

    public interface ResultCallback {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    String nextToken = "";
    boolean hasNext = true;
    private boolean loading = false;
    private int limit = 20;
    private boolean includeEmpty = false;
    private Order order = Order.LATEST_LAST_MESSAGE;
    private List<String> customTypesFilter;
    private String customTypeStartsWithFilter;
    private List<String> channelUrlsFilter;
    private List<String> userIdsExactFilter;
    private List<String> userIdsIncludeFilter;
    private QueryType userIdsIncludeFilterQueryType = QueryType.AND;
    private String nicknameContainsFilter;
    private String channelNameContainsFilter;
    private MemberStateFilter memberStateFilter = MemberStateFilter.ALL;
    private SuperChannelFilter superChannelFilter = SuperChannelFilter.ALL;
    private PublicChannelFilter publicChannelFilter = PublicChannelFilter.ALL;
    private UnreadChannelFilter unreadChannelFilter = UnreadChannelFilter.ALL;
    private HiddenChannelFilter hiddenChannelFilter = HiddenChannelFilter.UNHIDDEN;

    /**
     * The user argument is ignored and the body is empty in this stub, unlike the SDK, whose query
     * keeps the given user as the current user for its requests.
     */
    GroupChannelListQuery(User user) {
    }

    public synchronized boolean hasNext() {
        return hasNext;
    }

    synchronized boolean isLoading() {
        return loading;
    }

    synchronized void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Loads the next page. A call while a page is loading fails with 800170; after the last page
     * the result is an empty list.
     */
    public synchronized void next(ResultCallback handler) {
        if (isLoading()) {
            if (handler != null) {
                SendBird.runOnUIThread(new QueryInProgressTask(this, handler));
            }
            return;
        }
        if (!hasNext()) {
            if (handler != null) {
                SendBird.runOnUIThread(new QueryEmptyResultTask(this, handler));
            }
            return;
        }
        setLoading(true);
        MembersFilter membersFilter = MembersFilter.ALL;
        List<String> members = null;
        if (userIdsExactFilter != null) {
            membersFilter = MembersFilter.MEMBERS_EXACTLY_IN;
            members = userIdsExactFilter;
        } else if (userIdsIncludeFilter != null) {
            membersFilter = MembersFilter.MEMBERS_INCLUDE_IN;
            members = userIdsIncludeFilter;
        } else if (nicknameContainsFilter != null) {
            membersFilter = MembersFilter.MEMBERS_NICKNAME_CONTAINS;
        }
        ApiClient.getInstance().getMyGroupChannels(nextToken, limit, includeEmpty, orderName(), null, null,
                customTypeStartsWithFilter, memberStateName(), channelNameContainsFilter, membersFilter,
                userIdsIncludeFilterQueryType, members, channelUrlsFilter, customTypesFilter, superChannelFilter,
                publicChannelFilter, unreadChannelFilter, hiddenChannelFilter,
                new ChannelListResponseHandler(this, handler));
    }

    private String orderName() {
        switch (order) {
            case CHRONOLOGICAL:
                return "chronological";
            case CHANNEL_NAME_ALPHABETICAL:
                return "channel_name_alphabetical";
            case METADATA_VALUE_ALPHABETICAL:
                return "metadata_value_alphabetical";
            default:
                return "latest_last_message";
        }
    }

    private String memberStateName() {
        switch (memberStateFilter) {
            case JOINED:
                return "joined_only";
            case INVITED:
                return "invited_only";
            default:
                return "all";
        }
    }

    public static GroupChannelListQuery buildFromSerializedData(byte[] data) {
        String text = new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
        JsonObject obj = new JsonParser().parse(text).getAsJsonObject();
        GroupChannelListQuery query = new Gson().fromJson(obj, GroupChannelListQuery.class);
        query.loading = false;
        return query;
    }

    public byte[] serialize() {
        return Base64.encode(new Gson().toJson(this).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isIncludeEmpty() {
        return includeEmpty;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    public Order getOrder() {
        return order;
    }

    public List<String> getCustomTypesFilter() {
        return customTypesFilter;
    }

    public void setCustomTypesFilter(List<String> customTypes) {
        this.customTypesFilter = customTypes == null ? null : new ArrayList<>(customTypes);
    }

    public String getCustomTypeStartsWithFilter() {
        return customTypeStartsWithFilter;
    }

    public void setCustomTypeStartsWithFilter(String prefix) {
        this.customTypeStartsWithFilter = prefix;
    }

    public List<String> getChannelUrlsFilter() {
        return channelUrlsFilter;
    }

    public void setChannelUrlsFilter(List<String> channelUrls) {
        this.channelUrlsFilter = channelUrls == null ? null : new ArrayList<>(channelUrls);
    }

    public List<String> getUserIdsExactFilter() {
        return userIdsExactFilter;
    }

    public List<String> getUserIdsIncludeFilter() {
        return userIdsIncludeFilter;
    }

    public void setUserIdsIncludeFilter(List<String> userIds, QueryType queryType) {
        this.userIdsIncludeFilter = userIds == null ? null : new ArrayList<>(userIds);
        this.userIdsIncludeFilterQueryType = queryType;
    }

    public QueryType getUserIdsIncludeFilterQueryType() {
        return userIdsIncludeFilterQueryType;
    }

    public String getNicknameContainsFilter() {
        return nicknameContainsFilter;
    }

    public String getChannelNameContainsFilter() {
        return channelNameContainsFilter;
    }

    public MemberStateFilter getMemberStateFilter() {
        return memberStateFilter;
    }

    public void setMemberStateFilter(MemberStateFilter filter) {
        this.memberStateFilter = filter;
    }

    public SuperChannelFilter getSuperChannelFilter() {
        return superChannelFilter;
    }

    public void setSuperChannelFilter(SuperChannelFilter filter) {
        this.superChannelFilter = filter;
    }

    public PublicChannelFilter getPublicChannelFilter() {
        return publicChannelFilter;
    }

    public void setPublicChannelFilter(PublicChannelFilter filter) {
        this.publicChannelFilter = filter;
    }

    public void setUnreadChannelFilter(UnreadChannelFilter filter) {
        this.unreadChannelFilter = filter;
    }

    public void setHiddenChannelFilter(HiddenChannelFilter filter) {
        this.hiddenChannelFilter = filter;
    }
}
