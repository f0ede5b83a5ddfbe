/*
 * Keeps an in-memory list of group channels for one GroupChannelListQuery, ordered by the query's
 * sort order, and reports its changes to a ChannelListener. The constructor registers with
 * ChannelEventHub, ChannelSyncManager and ChangeLogSync and starts a sync; remove2 undoes those
 * registrations and shuts down the single-thread executor. Fetches and upserts call the hub's
 * requestChannels with callback objects that re-enter this class through the static accessors near
 * the end. updateChannels diffs incoming channels against channelHashes, keeps channels sorted and
 * emits insert, remove, move and update events, each batch on its own thread.
 */
package chat.cache;

import chat.cache.callback.ChannelListener;
import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.Member;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChannelListManager {

    private final static String TAG = ChannelListManager.class.getSimpleName();

    /**
     * Loaded channels; updateChannels appends inserts, drops channels that leave the range and
     * re-sorts the whole list after each batch.
     */
    List<GroupChannel> channels = new ArrayList<>();
    GroupChannelListQuery query;
    /**
     * Presence of a URL here is what updateChannels treats as already loaded; the stored key is
     * compared with the newly computed one to detect a move.
     */
    Map<String, String> channelHashes = new ConcurrentHashMap<>();                               // url -> sort key value.
    /**
     * Boundary of the loaded range used by isUpdateNeeded; while it is empty, updateChannels
     * inserts nothing and removes any cached channel it sees.
     */
    String token = "";
    /**
     * Set by fetch2; while it is true, further fetch2 calls fail at once with an error from
     * SyncErrorFactory.
     */
    boolean loading = false;
    ChannelListener listener;
    /**
     * Single thread, so tasks passed to runOnExecutor run one at a time in the order submitted.
     */
    private ExecutorService executor;
    /**
     * Set by remove2; from then on runOnExecutor drops tasks instead of queuing them.
     */
    private boolean removed = false;
    Comparator<GroupChannel> channelComparator = new ChannelComparator(this);
    /**
     * Held in a field so remove2 can unregister the same instance the constructor added.
     */
    private ChangeLogSync.ChangeLogListener connectionListener = new ChannelsChangedListener(this);
    /**
     * Returned by getNextToken, which the log lines here prefix to their messages.
     */
    private String nextToken = "";

    /**
     * Sorts each incoming channel into one of four cases by URL and range. Known and now past the
     * range: removed from channelHashes and channels, sent as REMOVE. Known, in range, with a
     * different sort key: key updated, sent as MOVE. Known with the same key: UPDATE only. Unknown
     * and in range: added to both, sent as INSERT; unknown and past the range: ignored. Example:
     * stored key "k1" for URL "a" and incoming key "k2" in range give a MOVE and store "k2".
     */
    private void updateChannels(List<GroupChannel> newChannels) {
        List<GroupChannel> insertList = new ArrayList<>();
        List<GroupChannel> updateList = new ArrayList<>();
        List<GroupChannel> deleteList = new ArrayList<>();
        List<GroupChannel> moveList = new ArrayList<>();
        for (GroupChannel channel: newChannels) {
            String currentSortKey = ChannelUtils.sortKey(channel, query);
            if (channelHashes.containsKey(channel.getChannelUrl())) {
                // Already in cache
                if (isUpdateNeeded(channel)) {
                    // Outside the loaded range.
                    deleteList.add(channel);
                    channelHashes.remove(channel.getChannelUrl());
                    removeChannel(channel);
                } else if (!currentSortKey.equals(channelHashes.get(channel.getChannelUrl()))) {
                    // Move
                    moveList.add(channel);
                    // With the new key stored, the same key in a later batch counts as an update,
                    // not another move.
                    channelHashes.put(channel.getChannelUrl(), currentSortKey);
                } else {
                    // Update
                    updateList.add(channel);
                }
            } else {
                // Add
                if (isUpdateNeeded(channel)) {
                    // Outside the loaded range.
                    continue;
                }
                insertList.add(channel);
                channelHashes.put(channel.getChannelUrl(), currentSortKey);
                // Appended at the end; the sort after the loop puts it in place.
                channels.add(channel);
            }
        }

        // Sort list again.
        Collections.sort(channels, channelComparator);

        // Calls go out as INSERT, REMOVE, MOVE, UPDATE with empty lists skipped, but each starts
        // its own thread, so a listener can receive them in any order.
        notifyChannelEvent(insertList, ChannelEvent.INSERT);
        notifyChannelEvent(deleteList, ChannelEvent.REMOVE);
        notifyChannelEvent(moveList, ChannelEvent.MOVE);
        notifyChannelEvent(updateList, ChannelEvent.UPDATE);

    }

    void onResume() {

    }

    void onPause() {

    }

    /**
     * Ignores a null or empty list; otherwise requests channels with the query's custom types,
     * include-empty flag and order, and gives the response together with these channels to a
     * ChannelRemovalCallback. The parameter hides the channels field, so it is the incoming list
     * that is passed on.
     */
    void upsertChannels(List<GroupChannel> channels) {
        if (channels == null || channels.size() == 0) {
            return;
        }

        Logger.debug(TAG, "upsertChannels. size = " + channels.size());

        ChannelEventHub
                .getInstance()
                .getApi()
                .requestChannels(
                        query.getCustomTypesFilter(),
                        query.isIncludeEmpty(),
                        query.getOrder(),
                        new ChannelRemovalCallback(
                                this,
                                channels));
    }

    /**
     * True when the channel lies past the loaded range. With a null or empty token every channel
     * counts as past it, so no channel is inserted and cached ones are removed. Example
     * CHRONOLOGICAL, token "100": a getCreatedAt() of 50 compares as 1 and gives true, while 150 gives false.
     */
    private boolean isUpdateNeeded(GroupChannel channel) {
        return token == null ||
                token.isEmpty() ||
                compareChannelWithToken(channel, token, query.getOrder()) > 0;
    }

    /**
     * One-channel form of upsertChannels that answers through ChannelChangeCallback; the debug
     * line is logged before the null check, so a null call still logs.
     */
    void upsertChannel(GroupChannel channel) {
        Logger.debug(TAG, "upsertChannel.");

        if (channel == null) {
            return;
        }

        ChannelEventHub
                .getInstance()
                .getApi()
                .requestChannels(
                        query.getCustomTypesFilter(),
                        query.isIncludeEmpty(),
                        query.getOrder(),
                        new ChannelChangeCallback(
                                this,
                                channel));
    }

    /**
     * Queues a RemoveChannelUrlsTask on the executor, where it is dropped after remove2; a null
     * list throws at size() in the log line first.
     */
    void removeChannelUrls(List<String> channelUrls) {
        Logger.debug(TAG, "removeChannelUrls. size = " + channelUrls.size());
        runOnExecutor(new RemoveChannelUrlsTask(this, channelUrls));
    }

    String getNextToken() {
        return nextToken;
    }

    public GroupChannelListQuery getQuery() {
        return query;
    }

    /**
     * The executor is created before the manager is handed to any of the singletons, and
     * startSync(false) runs last, after this manager's change-log listener is added.
     */
    public ChannelListManager(GroupChannelListQuery query) {
        this.query = query;
        executor = Executors.newSingleThreadExecutor();
        ChannelEventHub.getInstance().addListener(this);
        ChannelSyncManager.getInstance().register(this.query);
        ChangeLogSync.getInstance().addListener(connectionListener);
        ChangeLogSync.getInstance().startSync(false);
    }

    /**
     * shutdownNow interrupts a running task and discards queued ones; with removed set,
     * runOnExecutor accepts nothing afterwards. The query is unregistered from ChannelSyncManager
     * last.
     */
    public void remove2() {
        Logger.debug(TAG, "remove()");
        removed = true;
        ChannelEventHub.getInstance().removeListener(this);
        ChangeLogSync.getInstance().removeListener(connectionListener);
        executor.shutdownNow();
        ChannelSyncManager.getInstance().unregister(this.query);
    }

    public void setListener(ChannelListener listener) {
        this.listener = listener;
    }

    /**
     * synchronized makes the test and set of loading one step, so two concurrent callers cannot
     * both start a fetch; loading is not reset in this method.
     */
    public synchronized void fetch2(final ErrorOnlyCallback callback) {
        Logger.debug(TAG, "fetch()");

        if (loading) {
            Logger.debug(TAG, "Loading is already in progress. Finish fetch");
            if (callback != null) {
                callback.onError(SyncErrorFactory.createError(810200));
            }
            return;
        }

        loading = true;

        fetchChannels(query.getLimit(), callback);
    }

    /**
     * The limit and the caller's callback travel inside FetchChannelsCallback; callback may be
     * null, as in InsufficientCountSync.
     */
    private void fetchChannels(int limit, final ErrorOnlyCallback callback) {
        Logger.debug(TAG, getNextToken() + " fetch() limit = " + limit);

        ChannelEventHub
                .getInstance()
                .getApi()
                .requestChannels(
                        query.getCustomTypesFilter(),
                        query.isIncludeEmpty(),
                        query.getOrder(),
                        new FetchChannelsCallback(
                                this,
                                limit,
                                callback));
    }

    /**
     * A negative result puts channel1 first. CHRONOLOGICAL and LATEST_LAST_MESSAGE sort
     * descending: getCreatedAt() of 200 against 100 returns -1, so the 200 channel comes first. Alphabetical
     * order is String.compareTo on getName(), which is ascending and case-sensitive. Unknown orders
     * return 0.
     */
    private int compareChannels(GroupChannel channel1, GroupChannel channel2, GroupChannelListQuery.Order order) {
        // A null order makes this switch throw NullPointerException.
        switch (order) {
            case CHRONOLOGICAL: {
                if (channel1.getCreatedAt() > channel2.getCreatedAt()) {
                    return -1;
                } else if (channel1.getCreatedAt() < channel2.getCreatedAt()) {
                    return 1;
                }
                return 0;
            }
            case LATEST_LAST_MESSAGE: {
                final BaseMessage lastMessage1 = channel1.getLastMessage();
                final BaseMessage lastMessage2 = channel2.getLastMessage();
                // Channels with no getLastMessage() fall back to getCreatedAt() so they still get a position.
                long lts1 = lastMessage1 != null ? lastMessage1.getCreatedAt() : channel1.getCreatedAt();
                long lts2 = lastMessage2 != null ? lastMessage2.getCreatedAt() : channel2.getCreatedAt();
                if (lts1 > lts2) {
                    return -1;
                } else if (lts1 < lts2) {
                    return 1;
                }
                return 0;
            }
            case CHANNEL_NAME_ALPHABETICAL: {
                return channel1.getName().compareTo(channel2.getName());
            }
            default:
                return 0;
        }
    }

    /**
     * Applies the query's filters locally and returns a new list in input order; allChannels is
     * not changed. A channel is kept only if it passes every check below, each of which skips it
     * with continue on failure.
     */
    final List<GroupChannel> filterChannels(List<GroupChannel> allChannels) {
        List<GroupChannel> filteredChannels = new ArrayList<>();
        for (GroupChannel channel: allChannels) {
            // IncludeEmpty
            if (!query.isIncludeEmpty() && channel.getLastMessage() == null) {
                continue;
            }

            // SuperFilter
            if (query.getSuperChannelFilter() == GroupChannelListQuery.SuperChannelFilter.SUPER_CHANNEL_ONLY && !channel.isSuper()) {
                continue;
            }  else if (query.getSuperChannelFilter() == GroupChannelListQuery.SuperChannelFilter.NONSUPER_CHANNEL_ONLY && channel.isSuper()) {
                continue;
            }

            // PublicFilter
            if (query.getPublicChannelFilter() == GroupChannelListQuery.PublicChannelFilter.PUBLIC && !channel.isPublic()) {
                continue;
            }  else if (query.getPublicChannelFilter() == GroupChannelListQuery.PublicChannelFilter.PRIVATE && channel.isPublic()) {
                continue;
            }

            // channelUrlsFilter
            {
                boolean matchChannelUrlsFilter = true;
                // A non-null but empty getChannelUrlsFilter() list passes no channel. The match is a substring test,
                // so getChannelUrl() containing any entry passes, not only an equal one.
                if (query.getChannelUrlsFilter() != null) {
                    matchChannelUrlsFilter = false;
                    for (String url: query.getChannelUrlsFilter()) {
                        if (channel.getChannelUrl().contains(url)) {
                            matchChannelUrlsFilter = true;
                            break;
                        }
                    }
                }
                if (!matchChannelUrlsFilter) {
                    continue;
                }
            }

            // CustomTypeStartFilter
            if (query.getCustomTypeStartsWithFilter() != null) {
                if (!channel.getCustomType().startsWith(query.getCustomTypeStartsWithFilter())) {
                    continue;
                }
            }

            // CustomTypesFilter
            {
                boolean filter = true;
                // A non-null empty getCustomTypesFilter() list rejects every channel; unlike the url filter, this
                // match is exact.
                if (query.getCustomTypesFilter() != null) {
                    filter = false;
                    for (String customType: query.getCustomTypesFilter()) {
                        if (channel.getCustomType().equals(customType)) {
                            filter = true;
                            break;
                        }
                    }
                }
                if (!filter) {
                    continue;
                }
            }

            // Exact match userIdsFilter
            if (query.getUserIdsExactFilter() != null) {
                if (channel.getMembers().size() != query.getUserIdsExactFilter().size()) {
                    continue;
                } else {
                    boolean filtered = true;
                    for (Member member: channel.getMembers()) {
                        boolean found = false;
                        for (String userId :query.getUserIdsExactFilter()) {
                            if (userId.equals(member.getUserId())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            filtered = false;
                            break;
                        }
                    }
                    if (!filtered) {
                        continue;
                    }
                }
            }

            // UserIds filter
            if (query.getUserIdsIncludeFilter() != null) {
                int count = 0;
                for (String userId: query.getUserIdsIncludeFilter()) {
                    for (Member member: channel.getMembers()) {
                        if (member.getUserId().equals(userId)) {
                            count++;
                            break;
                        }
                    }
                }

                if (query.getUserIdsIncludeFilterQueryType() == GroupChannelListQuery.QueryType.AND && count < query.getUserIdsIncludeFilter().size()) {
                    continue;
                } else if (query.getUserIdsIncludeFilterQueryType() == GroupChannelListQuery.QueryType.OR && count == 0) {
                    continue;
                }
            }

            // NicknameContainsFilter
            if (query.getNicknameContainsFilter() != null) {
                boolean filter = false;
                for (Member member: channel.getMembers()) {
                    if (member.getNickname().contains(query.getNicknameContainsFilter())) {
                        filter = true;
                        break;
                    }
                }
                if (!filter) {
                    continue;
                }
            }

            // NameFilter
            if (query.getChannelNameContainsFilter() != null) {
                if (!channel.getName().contains(query.getChannelNameContainsFilter())) {
                    continue;
                }
            }

            // MemberStateFilter
            if (query.getMemberStateFilter() != GroupChannelListQuery.MemberStateFilter.ALL) {
                if (query.getMemberStateFilter() == GroupChannelListQuery.MemberStateFilter.JOINED) {
                    if (!channel.getMyMemberState().equals(Member.MemberState.JOINED)) {
                        continue;
                    }
                } else {
                    if (channel.getMyMemberState() != Member.MemberState.INVITED) {
                        continue;
                    }
                }
            }

            filteredChannels.add(channel);
        }
        return filteredChannels;
    }

    /**
     * Drops the task rather than submitting it after remove2 or once the executor is shut down.
     */
    private void runOnExecutor(Runnable task) {
        if (!executor.isShutdown() && !removed) {
            executor.execute(task);
        }
    }

    /**
     * Positive means the channel sorts after the token, matching the sense of compareChannels. For
     * the two timestamp orders the token is parsed with Long.valueOf, so a non-numeric token
     * throws NumberFormatException. Example LATEST_LAST_MESSAGE, token "300": a last message at
     * 250 gives 1, one at 400 gives -1.
     */
    private int compareChannelWithToken(GroupChannel channel, String token, GroupChannelListQuery.Order order) {
        switch (order) {
            case CHRONOLOGICAL: {
                long longToken = Long.valueOf(token);
                if (channel.getCreatedAt() > longToken) {
                    return -1;
                } else if (channel.getCreatedAt() < longToken) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case LATEST_LAST_MESSAGE: {
                // A channel without a last message uses its creation time, as in compareChannels.
                long lastMessageTsOfChannel =
                        channel.getLastMessage() == null ? channel.getCreatedAt() :
                                channel.getLastMessage().getCreatedAt();

                long lastMessageTsFromToken = Long.valueOf(token);

                if (lastMessageTsOfChannel > lastMessageTsFromToken) {
                    return -1;
                } else if (lastMessageTsOfChannel < lastMessageTsFromToken) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case CHANNEL_NAME_ALPHABETICAL: {
                return channel.getName().compareTo(token);
            }
            default:
                return 0;
        }
    }


    /**
     * Removes only the first entry whose getChannelUrl() equals the channel's, and does nothing when none
     * matches.
     */
    private void removeChannel(GroupChannel channel) {
        for (int i = 0; i < channels.size(); ++i) {
            if (channel.getChannelUrl().equals(channels.get(i).getChannelUrl())) {
                channels.remove(i);
                return;
            }
        }
    }

    /**
     * Same test as isUpdateNeeded except that a null or empty token gives false, not true.
     */
    private boolean isNewerThanToken(GroupChannel channel, String token) {
        return token != null && !token.isEmpty() && compareChannelWithToken(channel, token, query.getOrder()) > 0;
    }

    /**
     * Nothing is sent for a null or empty list or when no listener is set. A ChannelEventNotifier
     * on a new thread does the delivery, so the caller does not wait for the listener.
     */
    private void notifyChannelEvent(List<GroupChannel> channels, ChannelEvent action) {
        if (channels == null || channels.size() == 0) {
            return;
        }

        Logger.debug(TAG, "onChannelEvent. list size = " + channels.size() + ", action = " + action);

        if (listener != null) {
            new Thread(new ChannelEventNotifier(this, channels, action)).start();
        }
    }

    // Accessors for the tasks and callbacks of this package
    static void updateChannels(ChannelListManager manager, List<GroupChannel> channels) {
        manager.updateChannels(channels);
    }

    static void notifyChannelEvent(ChannelListManager manager, List<GroupChannel> channels, ChannelEvent action) {
        manager.notifyChannelEvent(channels, action);
    }

    static void runOnExecutor(ChannelListManager manager, Runnable task) {
        manager.runOnExecutor(task);
    }

    /**
     * Supplies the query's current order to compareChannels.
     */
    static int compareChannels(ChannelListManager manager, GroupChannel channel1, GroupChannel channel2) {
        return manager.compareChannels(channel1, channel2, manager.query.getOrder());
    }

    /**
     * Sync listener that, on an insufficient channel count, fetches again with the count given at
     * construction and no callback, reading the enclosing manager's query.
     */
    class InsufficientCountSync implements ChannelSyncManager.SyncListener {

        private int count;

        InsufficientCountSync(int count) {
            this.count = count;
        }

        @Override
        public void insufficientChannelCount(SendBirdException e) {
            Logger.debug(TAG, getNextToken() + " onSynced. insufficientChannelCount = " + count);
            fetchChannels(count, null);
        }
    }
}
