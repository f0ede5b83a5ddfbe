package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A channel class for group chats. This class includes {@link GroupChannel#getMyMemberState()}, {@link GroupChannel#getMembers()},
 * {@link GroupChannel#getUnreadMessageCount()} for group chats.
 */
public final class GroupChannel extends BaseChannel {
    /**
     * Represents whether to trigger message push notifications.
     */
    public enum PushTriggerOption {
        /**
         * Receives push notifications for all messages.
         */
        ALL,

        /**
         * Does not receive push notifications.
         */
        OFF,

        /**
         * Receive push notifications only if you're mentioned.
         */
        MENTION_ONLY,

        /**
         * Serialized as "default"; also used when no option is given.
         */
        DEFAULT
    }

    /**
     * Represents how the channel is treated when it is hidden.
     */
    public enum HiddenState {
        /**
         * The channel is not hidden. This is the default value.
         */
        UNHIDDEN,

        /**
         * The channel is hidden but may be unhidden automatically.
         */
        HIDDEN_ALLOW_AUTO_UNHIDE,

        /**
         * The channel is hidden and will not be unhidden automatically.
         */
        HIDDEN_PREVENT_AUTO_UNHIDE
    }

    /**
     * Represents unread counting policies.
     */
    public enum CountPreference {
        /**
         * Both unread message count and unread mention count are counted.
         */
        ALL,

        /**
         * Only unread message count is counted.
         */
        UNREAD_MESSAGE_COUNT_ONLY,

        /**
         * Only unread mention count is counted.
         */
        UNREAD_MENTION_COUNT_ONLY,

        /**
         * Neither unread message count nor unread mention count is counted.
         */
        OFF
    }

    /**
     * Shared cache of group channels keyed by channel URL, so each URL maps to one live instance
     * that upsert refreshes in place.
     */
    protected static final ConcurrentHashMap<String, GroupChannel> channelCache = new ConcurrentHashMap<>();

    /**
     * Drops a single channel, so the next getChannel for this URL goes to the server.
     */
    static synchronized void removeFromCache(String channelUrl) {
        channelCache.remove(channelUrl);
    }

    protected BaseMessage lastMessage;
    protected int unreadMessageCount;
    protected int unreadMentionCount;
    /**
     * Kept in step with memberMap: addMember and removeMember change both lists together.
     */
    protected List<Member> members;
    /**
     * Keyed by user ID for lookups; holds the same Member objects as members.
     */
    protected HashMap<String, Member> memberMap;

    protected int joinedMemberCount;

    protected int memberCount;
    protected boolean isDistinct;
    protected boolean isPublic;
    protected boolean isSuper;
    protected boolean isDiscoverable;

    boolean isSynced;
    private boolean isHidden;

    private HiddenState hiddenState;
    private PushTriggerOption pushTriggerOption;
    private CountPreference countPreference;

    protected long invitedAt;
    private boolean isPushEnabled;
    protected User inviter;

    private Member.MemberState memberState;
    private Member.Role myRole;
    private Member.MutedState mutedState;

    private boolean isAccessCodeRequired;
    private String customType;

    /**
     * Maps user ID to that user's last read timestamp; entries only move forward through
     * updateReadReceipt.
     */
    protected ConcurrentHashMap<String, Long> readReceiptMap;

    /**
     * Maps user ID to the time, in milliseconds, of that user's last typing signal.
     */
    protected ConcurrentHashMap<String, Long> typingTimestamps = new ConcurrentHashMap<>();

    /**
     * Timestamp of the last accepted updateCounts call; applyJson resets it to 0.
     */
    long lastUpdatedTs;

    protected static void fetchChannel(String channelUrl, final GroupChannelCallback handler) {
        ApiClient.getInstance().getGroupChannel(channelUrl, true, true, new ChannelResponseHandler(handler, channelUrl));
    }

    private void setHidden2(boolean hidden) {
        this.isHidden = hidden;
    }

    protected GroupChannel(JsonElement channelJson) {
        super(channelJson);
    }

    /**
     * Empties the whole channel cache, so every later getChannel fetches from the server.
     */
    static synchronized void clearCache() {
        channelCache.clear();
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery(SendBird.getCurrentUser());
    }

    public void markAsRead() {
        markAsReadWithCallback(null);
    }

    /**
     * Counts only members in the JOINED state; invited members are left out.
     */
    protected synchronized void updateJoinedMemberCount() {
        int memberCount = 0;
        for (Member member : members) {
            if (member.getState() == Member.MemberState.JOINED) {
                memberCount++;
            }
        }
        joinedMemberCount = memberCount;
    }

    /**
     * Writes the same string values that applyJson parses, so the result can be fed back into it.
     * Enum fields that are null are omitted.
     */
    @Override
    synchronized JsonElement toJsonObject() {
        JsonObject channelJson = super.toJsonObject().getAsJsonObject();
        channelJson.addProperty("channel_type", "group");
        channelJson.addProperty("is_super", isSuper);
        channelJson.addProperty("is_public", isPublic);
        channelJson.addProperty("is_distinct", isDistinct);

        channelJson.addProperty("is_access_code_required", isAccessCodeRequired);

        channelJson.addProperty("unread_message_count", unreadMessageCount);

        channelJson.addProperty("unread_mention_count", unreadMentionCount);

        channelJson.addProperty("member_count", memberCount);
        channelJson.addProperty("joined_member_count", joinedMemberCount);
        channelJson.addProperty("invited_at", invitedAt);

        channelJson.addProperty("is_push_enabled", isPushEnabled);
        if (countPreference == CountPreference.ALL) {
            channelJson.addProperty("count_preference", "all");
        } else if (countPreference == CountPreference.UNREAD_MESSAGE_COUNT_ONLY) {
            channelJson.addProperty("count_preference", "unread_message_count_only");
        } else if (countPreference == CountPreference.UNREAD_MENTION_COUNT_ONLY) {
            channelJson.addProperty("count_preference", "unread_mention_count_only");
        } else if (countPreference == CountPreference.OFF) {
            channelJson.addProperty("count_preference", "off");
        }
        channelJson.addProperty("is_hidden", isHidden);
        if (hiddenState == HiddenState.UNHIDDEN) {
            channelJson.addProperty("hidden_state", "unhidden");
        } else if (hiddenState == HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE) {
            channelJson.addProperty("hidden_state", "hidden_allow_auto_unhide");
        } else if (hiddenState == HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE) {
            channelJson.addProperty("hidden_state", "hidden_prevent_auto_unhide");
        }


        if (pushTriggerOption == PushTriggerOption.ALL) {
            channelJson.addProperty("push_trigger_option", "all");
        }
        else if (pushTriggerOption == PushTriggerOption.OFF) {
            channelJson.addProperty("push_trigger_option", "off");
        }
        else if (pushTriggerOption == PushTriggerOption.MENTION_ONLY) {
            channelJson.addProperty("push_trigger_option", "mention_only");
        }
        else if (pushTriggerOption == PushTriggerOption.DEFAULT) {
            channelJson.addProperty("push_trigger_option", "default");
        }

        if (customType != null) {
            channelJson.addProperty("custom_type", customType);
        }

        JsonObject readReceiptMapJson = new JsonObject();
        // Requires readReceiptMap to be set, which applyJson does whenever the payload has
        // read_receipt.
        for (Map.Entry<String, Long> entry: readReceiptMap.entrySet()) {
            readReceiptMapJson.addProperty(entry.getKey(), entry.getValue());
        }
        channelJson.add("read_receipt", readReceiptMapJson);

        if (members != null) {
            JsonArray membersJson = new JsonArray();
            for (Member member : members) {
                membersJson.add(member.toJson());
            }
            channelJson.add("members", membersJson);
        }

        if (lastMessage != null) {
            channelJson.add("last_message", lastMessage.toJsonElement());
        }

        if (inviter != null) {
            channelJson.add("inviter", inviter.toJson());
        }

        if (memberState == Member.MemberState.NONE) {
            channelJson.addProperty("member_state", "none");
        }
        else if (memberState == Member.MemberState.INVITED) {
            channelJson.addProperty("member_state", "invited");
        }
        else if (memberState == Member.MemberState.JOINED) {
            channelJson.addProperty("member_state", "joined");
        }

        if (myRole == Member.Role.NONE) {
            channelJson.addProperty("my_role", "none");
        }
        else if (myRole == Member.Role.OPERATOR) {
            channelJson.addProperty("my_role", "operator");
        }

        // Written as the strings "false" and "true"; applyJson reads them back with getAsBoolean,
        // which parses string primitives.
        if (mutedState == Member.MutedState.UNMUTED) {
            channelJson.addProperty("is_muted", "false");
        }
        else if (mutedState == Member.MutedState.MUTED) {
            channelJson.addProperty("is_muted", "true");
        }


        return channelJson;
    }

    public String getCustomType() {
        return this.customType;
    }

    public BaseMessage getLastMessage() {
        return this.lastMessage;
    }

    public List<Member> getMembers() {
        // Returns a fixed-size snapshot. Later member changes do not show in it, and callers
        // cannot add to it or remove from it.
        return Arrays.asList(members.toArray(new Member[0]));
    }

    public Member.MemberState getMyMemberState() {
        return memberState;
    }

    /**
     * Returns 0 when there is no current user or that user has no read receipt yet.
     */
    long getMyLastReadTimestamp() {
        if(SendBird.getCurrentUser() == null) {
            return 0L;
        }

        String currentUserId = SendBird.getCurrentUser().getUserId();
        if (readReceiptMap.containsKey(currentUserId)) {
            return readReceiptMap.get(currentUserId);
        }

        return 0L;
    }

    public int getUnreadMentionCount() {
        return unreadMentionCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * Drops typing entries that are at least 10 seconds old. For example, a signal at 1000 ms
     * expires once the clock reaches 11000 ms. Removing entries while iterating is allowed on a
     * ConcurrentHashMap.
     */
    protected synchronized boolean removeExpiredTyping() {
        long currentTs = System.currentTimeMillis();
        final long TYPING_TIMEOUT = 10 * 1000;

        boolean isUpdated = false;
        for (Map.Entry<String, Long> entry: this.typingTimestamps.entrySet()) {
            long ts = entry.getValue();
            if ((currentTs - ts) >= TYPING_TIMEOUT) {
                typingTimestamps.remove(entry.getKey());
                isUpdated = true;
            }
        }

        return isUpdated;
    }

    boolean isCountingMentions() {
        return (countPreference == CountPreference.ALL
                || countPreference == CountPreference.UNREAD_MENTION_COUNT_ONLY);
    }

    boolean isCountingMessages() {
        return (countPreference == CountPreference.ALL
                || countPreference == CountPreference.UNREAD_MESSAGE_COUNT_ONLY);
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isSuper() {
        return isSuper;
    }

    /**
     * The payload must contain is_distinct and unread_message_count, which are read without a has
     * check. Fields that are optional keep different defaults: some keep the old value, and some
     * reset.
     */
    private synchronized void applyJson(JsonElement readableJson) {
        JsonObject channelJson = readableJson.getAsJsonObject();

        isSuper = channelJson.has("is_super") && channelJson.get("is_super").getAsBoolean();

        isPublic = channelJson.has("is_public") && channelJson.get("is_public").getAsBoolean();

        isDistinct = channelJson.get("is_distinct").getAsBoolean();

        // Falls back to isPublic, so isPublic must be parsed before this line.
        isDiscoverable = channelJson.has("is_discoverable") ? channelJson.get("is_discoverable").getAsBoolean() : isPublic;

        isAccessCodeRequired = channelJson.has("is_access_code_required") && channelJson.get("is_access_code_required").getAsBoolean();

        unreadMessageCount = channelJson.get("unread_message_count").getAsInt();
        
        if (channelJson.has("unread_mention_count")) {
            unreadMentionCount = channelJson.get("unread_mention_count").getAsInt();
        }

        if (channelJson.has("read_receipt")) {
            // Emptied first, so the keep-the-newer rule in updateReadReceipt compares only entries
            // from this payload.
            if (this.readReceiptMap != null) {
                this.readReceiptMap.clear();
            } else {
                this.readReceiptMap = new ConcurrentHashMap<>();
            }

            JsonObject readReceiptMapJson = channelJson.get("read_receipt").getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : readReceiptMapJson.entrySet()) {
                String userId = entry.getKey();
                long timestamp = entry.getValue().getAsLong();

                this.updateReadReceipt(userId, timestamp);
            }
        }

        if (channelJson.has("members")) {
            if (members != null) {
                members.clear();
            } else {
                members = new CopyOnWriteArrayList<>();
            }

            if (memberMap != null) {
                memberMap.clear();
            } else {
                memberMap = new HashMap<>();
            }


            JsonArray membersArray = channelJson.get("members").getAsJsonArray();
            for (int i = 0; i < membersArray.size(); i++) {
                Member member = new Member(membersArray.get(i));
                members.add(member);
                memberMap.put(member.getUserId(), member);
            }

            // This is only a fallback. member_count below overrides it when present.
            memberCount = members.size();
        }

        if (channelJson.has("member_count")) {
            memberCount = channelJson.get("member_count").getAsInt();
        }

        if (channelJson.has("joined_member_count")) {
            joinedMemberCount = channelJson.get("joined_member_count").getAsInt();
        }

        // A null or missing invited_at keeps the previous value.
        if (channelJson.has("invited_at") && !channelJson.get("invited_at").isJsonNull()) {
            setInvitedAt(channelJson.get("invited_at").getAsLong());
        }

        // Reset to null when the field is absent or not an object. By contrast, custom_type keeps
        // its old value when absent.
        if (channelJson.has("last_message")
                && channelJson.get("last_message").isJsonObject()) {
            lastMessage = BaseMessage.createFromJson(channelJson.get("last_message"), getChannelUrl(), getTypeName());
        } else {
            lastMessage = null;
        }

        if (channelJson.has("inviter")
                && channelJson.get("inviter").isJsonObject()) {
            inviter = new User(channelJson.get("inviter").getAsJsonObject());
        } else {
            inviter = null;
        }

        if (channelJson.has("custom_type")) {
            customType = channelJson.get("custom_type").getAsString();
        }

        if (channelJson.has("is_push_enabled")) {
            isPushEnabled = channelJson.get("is_push_enabled").getAsBoolean();
        }

        // A JSON null, an unknown string and a missing field all map to DEFAULT.
        if (channelJson.has("push_trigger_option")) {
            String pushTriggerOptionStr;

            if (channelJson.get("push_trigger_option").isJsonNull()) {
                pushTriggerOptionStr = "default";
            } else {
                pushTriggerOptionStr = channelJson.get("push_trigger_option").getAsString();
            }

            if (pushTriggerOptionStr.equals("all")) {
                pushTriggerOption = PushTriggerOption.ALL;
            } else if (pushTriggerOptionStr.equals("off")) {
                pushTriggerOption = PushTriggerOption.OFF;
            } else if (pushTriggerOptionStr.equals("mention_only")) {
                pushTriggerOption = PushTriggerOption.MENTION_ONLY;
            } else if (pushTriggerOptionStr.equals("default")) {
                pushTriggerOption = PushTriggerOption.DEFAULT;
            } else {
                pushTriggerOption = PushTriggerOption.DEFAULT;
            }
        } else {
            pushTriggerOption = PushTriggerOption.DEFAULT;
        }

        // An unknown or missing value maps to ALL, which counts both messages and mentions.
        if (channelJson.has("count_preference")) {
            String countPreferenceStr = channelJson.get("count_preference").getAsString();
            if (countPreferenceStr != null) {
                if (countPreferenceStr.equals("all")) {
                    countPreference = CountPreference.ALL;
                }
                else if (countPreferenceStr.equals("unread_message_count_only")) {
                    countPreference = CountPreference.UNREAD_MESSAGE_COUNT_ONLY;
                }
                else if (countPreferenceStr.equals("unread_mention_count_only")) {
                    countPreference = CountPreference.UNREAD_MENTION_COUNT_ONLY;
                }
                else if (countPreferenceStr.equals("off")) {
                    countPreference = CountPreference.OFF;
                } else {
                    countPreference = CountPreference.ALL;
                }
            }
        }
        else {
            countPreference = CountPreference.ALL;
        }

        if (channelJson.has("is_hidden")) {
            isHidden = channelJson.get("is_hidden").getAsBoolean();
        }


        // Every branch calls setHiddenState, which also sets isHidden. Whatever is_hidden set
        // above is therefore replaced by a value derived from hidden_state, and a missing
        // hidden_state gives false.
        if (channelJson.has("hidden_state")) {
            String hiddenStateStr = channelJson.get("hidden_state").getAsString();
            if (hiddenStateStr.equals("unhidden")) {
                setHiddenState(HiddenState.UNHIDDEN);
            } else if (hiddenStateStr.equals("hidden_allow_auto_unhide")) {
                setHiddenState(HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE);
            } else if (hiddenStateStr.equals("hidden_prevent_auto_unhide")) {
                setHiddenState(HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE);
            }
            else {
                setHiddenState(HiddenState.UNHIDDEN);
            }
        }
        else {
            setHiddenState(HiddenState.UNHIDDEN);
        }

        // Reset before parsing, so an absent, empty or unknown member_state leaves NONE.
        memberState = Member.MemberState.NONE;
        if (channelJson.has("member_state")) {
            String memberStateStr = channelJson.get("member_state").getAsString();
            if (memberStateStr != null && memberStateStr.length() > 0) {
                if (memberStateStr.equals("none")) {
                    memberState = Member.MemberState.NONE;
                } else if (memberStateStr.equals("invited")) {
                    memberState = Member.MemberState.INVITED;
                } else if (memberStateStr.equals("joined")) {
                    memberState = Member.MemberState.JOINED;
                }
            }
        }

        // An absent or unknown my_role leaves NONE.
        myRole = Member.Role.NONE;
        if (channelJson.has("my_role")) {
            String myRoleStr = channelJson.get("my_role").getAsString();
            if (myRoleStr.equals("none")) {
                myRole = Member.Role.NONE;
            }
            else if (myRoleStr.equals("operator")) {
                myRole = Member.Role.OPERATOR;
            }
        }

        mutedState = Member.MutedState.UNMUTED;
        if (channelJson.has("is_muted")) {
            boolean isMuted = channelJson.get("is_muted").getAsBoolean();
            mutedState = isMuted ? Member.MutedState.MUTED : Member.MutedState.UNMUTED;
        }

        // Cleared so that the next updateCounts with any positive timestamp is accepted.
        lastUpdatedTs = 0;
    }

    public static void createChannel(List<String> userIds, boolean isDistinct,
                                       String name, Object coverImage, String data, String customType, final ChannelCallback callback) {
        createChannelInternal(userIds, null,
                null, null, null, isDistinct,
                null, null,
                name, coverImage, data, customType, null, callback);
    }

    /**
     * coverImage must be null, a String or a File. Anything else throws ClassCastException before
     * any request is made.
     */
    private static void createChannelInternal(List<String> userIds, List<String> operatorIds, Boolean isSuper, Boolean isPublic, Boolean isEphemeral, Boolean isDistinct,
                                                Boolean isDiscoverable, String accessCode,
                                                String name, Object coverImage, String data, String customType, String progressHandlerId, final Object callback) {
        // A null user list is reported through the callback and no request is sent.
        if (userIds == null) {
            if (callback != null) {
                SendBird.runOnUIThread(new InvalidParameterCallbackTask(callback));
            }

            return;
        }

        boolean isCoverImageString = coverImage instanceof String;
        if (!(isCoverImageString || coverImage instanceof File) && coverImage != null) {
            throw new ClassCastException();
        }

        // Duplicates are removed but first-seen order is kept. For example, ["a","b","a"] becomes
        // ["a","b"].
        if (operatorIds != null && operatorIds.size() > 0) {
            // Remove duplicated operator ids.
            LinkedHashSet<String> uniqueOperatorIds = new LinkedHashSet<>(operatorIds);
            operatorIds = new ArrayList<>(uniqueOperatorIds);
        }

        CreateChannelResponseHandler responseHandler = new CreateChannelResponseHandler(callback);
        // A null cover image takes the String path; casting null to String is valid.
        if (isCoverImageString || coverImage == null) {
            ApiClient.getInstance().createGroupChannel(userIds, operatorIds, isSuper, isPublic, isEphemeral, isDistinct, isDiscoverable, accessCode, name, (String) coverImage, data, customType, progressHandlerId, responseHandler);
        } else {
            ApiClient.getInstance().createGroupChannelWithFile(userIds, operatorIds, isSuper, isPublic, isEphemeral, isDistinct, isDiscoverable, accessCode, name, (File) coverImage, data, customType, progressHandlerId, responseHandler);
        }
    }

    public static void getChannel(String channelUrl, final GroupChannelCallback handler) {
        if (channelUrl == null) {
            if (handler != null) {
                SendBird.runOnUIThread(new InvalidChannelUrlTask(handler));
            }
            return;
        }

        // Hidden channels are never served from the cache and are always fetched again.
        if (channelCache.containsKey(channelUrl) && !channelCache.get(channelUrl).isHidden()) {
            if (handler != null) {
                SendBird.runOnUIThread(new CachedChannelCallbackTask(channelUrl, handler));
            }
        } else {
            fetchChannel(channelUrl, new GroupChannelCallback() {
                @Override
                public void onChannelFetched(GroupChannel channel, SendBirdException e) {
                    if (handler != null) {
                        handler.onChannelFetched(channel, e);
                    }
                }
            });
        }
    }

    /**
     * Caches channels it has not seen before. A cached channel is refreshed only when the payload
     * comes from outside a list or the cached copy is hidden; list results for visible cached
     * channels leave it untouched. Always returns the cached instance.
     */
    protected synchronized static GroupChannel upsert(JsonElement readableJson, boolean isContainedInList) {
        JsonObject channelJson = readableJson.getAsJsonObject();
        String channelUrl = channelJson.get("channel_url").getAsString();

        if (channelCache.containsKey(channelUrl)) {
            GroupChannel cachedObject = channelCache.get(channelUrl);

            if (!isContainedInList || cachedObject.isHidden()) {
                boolean isEphemeral = channelJson.has("is_ephemeral") && channelJson.get("is_ephemeral").getAsBoolean();
                // The cached last message and unread counts are copied into the payload before
                // updateFromJson, so applyJson does not overwrite them with the server's values.
                if (isEphemeral && !isContainedInList) {
                    // Ephemeral channels keep the locally known last message and unread counts.
                    if (cachedObject.getLastMessage() != null) {
                        channelJson.add("last_message", cachedObject.getLastMessage().toJsonElement());
                    }

                    channelJson.addProperty("unread_message_count", cachedObject.getUnreadMessageCount());
                    channelJson.addProperty("unread_mention_count", cachedObject.getUnreadMentionCount());
                }

                cachedObject.updateFromJson(channelJson);

                cachedObject.setHidden(isContainedInList);
            }
        } else {
            GroupChannel newObject = new GroupChannel(readableJson);

            channelCache.put(channelUrl, newObject);
        }

        return channelCache.get(channelUrl);
    }

    /**
     * The base fields are applied first, then the group-specific ones.
     */
    @Override
    protected void updateFromJson(JsonElement readableJson) {
        super.updateFromJson(readableJson);
        applyJson(readableJson);
    }

    protected synchronized void setLastMessage(BaseMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * A negative count becomes 0. When mentions are not counted, the count is always 0.
     */
    protected synchronized void setUnreadMentionCount(int count) {
        if (isCountingMentions()) {
            unreadMentionCount = (count < 0) ? 0 : count;
        }
        else {
            unreadMentionCount = 0;
        }
    }

    void setInvitedAt(long invitedAt) {
        this.invitedAt = invitedAt;
    }

    /**
     * Both hidden states set isHidden to true. A null value changes hiddenState but leaves
     * isHidden as it was.
     */
    void setHiddenState(HiddenState hiddenState) {
        this.hiddenState = hiddenState;

        if (hiddenState == HiddenState.UNHIDDEN) {
            setHidden2(false);
        }
        else if (hiddenState == HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE) {
            setHidden2(true);
        }
        else if (hiddenState == HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE) {
            setHidden2(true);
        }
    }

    protected void markAsReadWithCallback(final CompletionCallback handler) {
        Command command = Command.createReadCommand(getChannelUrl());
        SendBird.getInstance().sendCommand(command, true, new SyncTimestampCallback(this, handler));
    }

    /**
     * Keeps the larger timestamp. An older or equal ts is ignored, and a user with no entry gets
     * one.
     */
    protected synchronized void updateReadReceipt(String userId, long ts) {
        Long currentTs = this.readReceiptMap.get(userId);
        if (currentTs == null || currentTs < ts) {
            this.readReceiptMap.put(userId, ts);
        }
    }

    protected synchronized void setTyping(User user, boolean isTyping) {
        if (isTyping) {
            this.typingTimestamps.put(user.getUserId(), System.currentTimeMillis());
        } else {
            this.typingTimestamps.remove(user.getUserId());
        }
    }

    void setMutedState(Member.MutedState mutedState) {
        this.mutedState = mutedState;
    }

    void setMemberState(Member.MemberState memberState) {
        this.memberState = memberState;
    }

    /**
     * A member that replaces an existing entry inherits the JOINED state from it. The remove and
     * the add cancel out in memberCount. Adding a receipt of 0 never lowers an existing read
     * receipt.
     */
    protected synchronized void addMember(Member member) {
        Member oldMember = removeMember(member);

        if (oldMember != null) {
            if (oldMember.getState() == Member.MemberState.JOINED) {
                member.setState(Member.MemberState.JOINED);
            }
        }

        memberMap.put(member.getUserId(), member);
        members.add(member);
        memberCount++;
        updateReadReceipt(member.getUserId(), 0);
    }

    /**
     * Returns null and leaves memberCount unchanged when the user is not in memberMap.
     */
    protected synchronized Member removeMember(User member) {
        if (memberMap.containsKey(member.getUserId())) {
            Member oldMember = memberMap.remove(member.getUserId());
            members.remove(oldMember);
            memberCount--;

            return oldMember;
        }

        return null;
    }

    /**
     * Ignores updates that are stale or repeated. For example, with lastUpdatedTs at 200, a call
     * with ts 150 or 200 does nothing.
     */
    void updateCounts(JsonElement readableJson, long ts) {
        if (lastUpdatedTs >= ts) {
            return;
        }

        if (readableJson.getAsJsonObject().has("member_count")) {
            this.memberCount = readableJson.getAsJsonObject().get("member_count").getAsInt();
        }

        if (readableJson.getAsJsonObject().has("joined_member_count")) {
            this.joinedMemberCount = readableJson.getAsJsonObject().get("joined_member_count").getAsInt();
        }

        lastUpdatedTs = ts;
    }

    /**
     * Super channels cap the count at 1: a count of 5 is stored as 1. When messages are not
     * counted, the count is always 0.
     */
    protected synchronized void setUnreadMessageCount(int count) {
        if (isCountingMessages()) {
            if (isSuper() && count > 1) {
                unreadMessageCount = 1;
            } else {
                unreadMessageCount = count;
            }
        }
        else {
            unreadMessageCount = 0;
        }
    }

    public interface GroupChannelCallback {
        /**
         * Called when a GroupChannel instance and an exception are delivered.
         *
         * @param channel a GroupChannel instance
         * @param e an exception
         */
        void onChannelFetched(GroupChannel channel, SendBirdException e);
    }

    public interface ChannelCallback {
        void onInvited(GroupChannel channel, SendBirdException e);
    }

    public interface ChannelBooleanCallback {
        void onResult(GroupChannel channel, boolean success, SendBirdException e);
    }

    @Deprecated
    public interface CompletionCallback {
        void onComplete(SendBirdException e);
    }

    public interface CountCallback {
        void onResult(int count, SendBirdException e);
    }
}
