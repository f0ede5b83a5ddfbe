/*
 * Builds lookup tables, one per GroupChannelListQuery enum, that map each constant's ordinal to a
 * fixed case number starting at 1. Switch statements over these enums can then work from those
 * numbers rather than from the ordinals themselves. Slots for constants not listed keep Java's
 * default of 0. All tables are filled once in the static initializer, and the order of the
 * assignments does not change the result.
 */
package com.sendbird.android;

class EnumSwitchMapHolder {
    /**
     * Sized from values().length, so the array has one slot per constant the enum has at run time,
     * even if constants are added or reordered.
     */
    static final int[] $SwitchMap$com$sendbird$android$GroupChannelListQuery$HiddenChannelFilter = new int[GroupChannelListQuery.HiddenChannelFilter.values().length];
    /**
     * The remaining tables are blank finals, each assigned in the static block below just before
     * its own entries are written.
     */
    static final int[] $SwitchMap$com$sendbird$android$GroupChannelListQuery$UnreadChannelFilter;
    static final int[] $SwitchMap$com$sendbird$android$GroupChannelListQuery$PublicChannelFilter;
    static final int[] $SwitchMap$com$sendbird$android$GroupChannelListQuery$SuperChannelFilter;
    static final int[] $SwitchMap$com$sendbird$android$GroupChannelListQuery$QueryType;
    static final int[] $SwitchMap$com$sendbird$android$GroupChannelListQuery$MembersFilter;

    static {
        // Each write sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the other slots are still filled.
        try {
            // Example: if UNHIDDEN has ordinal 0, slot 0 gets 1, so a switch given UNHIDDEN looks
            // up 1 and takes its first case.
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$HiddenChannelFilter[GroupChannelListQuery.HiddenChannelFilter.UNHIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$HiddenChannelFilter[GroupChannelListQuery.HiddenChannelFilter.HIDDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$HiddenChannelFilter[GroupChannelListQuery.HiddenChannelFilter.HIDDEN_ALLOW_AUTO_UNHIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$HiddenChannelFilter[GroupChannelListQuery.HiddenChannelFilter.HIDDEN_PREVENT_AUTO_UNHIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each later table follows the same pattern: it is sized from values() and then gets one
        // guarded write per constant.
        $SwitchMap$com$sendbird$android$GroupChannelListQuery$UnreadChannelFilter = new int[GroupChannelListQuery.UnreadChannelFilter.values().length];
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$UnreadChannelFilter[GroupChannelListQuery.UnreadChannelFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$UnreadChannelFilter[GroupChannelListQuery.UnreadChannelFilter.UNREAD_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sendbird$android$GroupChannelListQuery$PublicChannelFilter = new int[GroupChannelListQuery.PublicChannelFilter.values().length];
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$PublicChannelFilter[GroupChannelListQuery.PublicChannelFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$PublicChannelFilter[GroupChannelListQuery.PublicChannelFilter.PUBLIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$PublicChannelFilter[GroupChannelListQuery.PublicChannelFilter.PRIVATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // SuperChannelFilter maps ALL to 1, SUPER_CHANNEL_ONLY to 2 and NONSUPER_CHANNEL_ONLY to
        // 3.
        $SwitchMap$com$sendbird$android$GroupChannelListQuery$SuperChannelFilter = new int[GroupChannelListQuery.SuperChannelFilter.values().length];
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$SuperChannelFilter[GroupChannelListQuery.SuperChannelFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$SuperChannelFilter[GroupChannelListQuery.SuperChannelFilter.SUPER_CHANNEL_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$SuperChannelFilter[GroupChannelListQuery.SuperChannelFilter.NONSUPER_CHANNEL_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // QueryType has two cases: AND maps to 1 and OR maps to 2.
        $SwitchMap$com$sendbird$android$GroupChannelListQuery$QueryType = new int[GroupChannelListQuery.QueryType.values().length];
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$QueryType[GroupChannelListQuery.QueryType.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$QueryType[GroupChannelListQuery.QueryType.OR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // MembersFilter is numbered 1 through 4 in the order ALL, MEMBERS_EXACTLY_IN,
        // MEMBERS_INCLUDE_IN, MEMBERS_NICKNAME_CONTAINS.
        $SwitchMap$com$sendbird$android$GroupChannelListQuery$MembersFilter = new int[GroupChannelListQuery.MembersFilter.values().length];
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$MembersFilter[GroupChannelListQuery.MembersFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$MembersFilter[GroupChannelListQuery.MembersFilter.MEMBERS_EXACTLY_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$MembersFilter[GroupChannelListQuery.MembersFilter.MEMBERS_INCLUDE_IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sendbird$android$GroupChannelListQuery$MembersFilter[GroupChannelListQuery.MembersFilter.MEMBERS_NICKNAME_CONTAINS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
