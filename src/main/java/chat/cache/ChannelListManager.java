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

    List<GroupChannel> channels = new ArrayList<>();
    GroupChannelListQuery query;
    Map<String, String> channelHashes = new ConcurrentHashMap<>();                               // url -> sort key value.
    String token = "";
    boolean loading = false;
    ChannelListener listener;
    private ExecutorService executor;
    private boolean removed = false;
    Comparator<GroupChannel> channelComparator = new ChannelComparator(this);
    private ChangeLogSync.ChangeLogListener connectionListener = new ChannelsChangedListener(this);
    private String nextToken = "";

    /**
     * Applies a batch to the cached list, sorting each channel into insert, move, update or
     * remove. channelHashes and channels must hold the same channels, so every branch below
     * changes both together.
     */
    private void updateChannels(List<GroupChannel> newChannels) {
        List<GroupChannel> insertList = new ArrayList<>();
        List<GroupChannel> updateList = new ArrayList<>();
        List<GroupChannel> deleteList = new ArrayList<>();
        List<GroupChannel> moveList = new ArrayList<>();
        for (GroupChannel channel: newChannels) {
            // A sort key that differs from the value stored in channelHashes is what marks a
            // cached channel as moved rather than updated.
            String currentSortKey = ChannelSortKeys.sortKey(channel, query);
            if (channelHashes.containsKey(channel.f())) {
                // Already in cache
                if (isUpdateNeeded(channel)) {
                    // Outside the loaded range.
                    deleteList.add(channel);
                    // Dropped from both the map and the list so the resort below and later batches
                    // no longer see it.
                    channelHashes.remove(channel.f());
                    removeChannel(channel);
                } else if (!currentSortKey.equals(channelHashes.get(channel.f()))) {
                    // Move
                    moveList.add(channel);
                    // Store the new key so the next batch compares against the current position.
                    channelHashes.put(channel.f(), currentSortKey);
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
                // New channels inside the range are appended unsorted; the sort after the loop
                // places them.
                insertList.add(channel);
                channelHashes.put(channel.f(), currentSortKey);
                channels.add(channel);
            }
        }

        // Sort list again.
        Collections.sort(channels, channelComparator);

        // Listeners get inserts, then removals, then moves, then updates, each only when its list
        // is non-empty.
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
     * Does nothing for null or empty input; otherwise the request carries the passed channels in
     * UpsertChannelsCallback.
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
                        query.d(),
                        query.o(),
                        query.h(),
                        new UpsertChannelsCallback(
                                this,
                                channels));
    }

    /**
     * True when the channel lies past the loaded range. With a null or empty token every channel
     * counts as past it, so no channel is inserted and cached ones are removed. Example
     * CHRONOLOGICAL, token "100": a b() of 50 compares as 1 and gives true, while 150 gives false.
     */
    private boolean isUpdateNeeded(GroupChannel channel) {
        return token == null ||
                token.isEmpty() ||
                compareChannelWithToken(channel, token, query.h()) > 0;
    }

    /**
     * A null channel is ignored before any request is made.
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
                        query.d(),
                        query.o(),
                        query.h(),
                        new UpsertChannelCallback(
                                this,
                                channel));
    }

    /**
     * channelUrls must not be null because its size is read before the task is queued. After
     * remove2 the task is dropped.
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
     * Each registration made here is reversed in remove2, except startSync(false), which runs on
     * every construction.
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
     * Sets removed first so runOnExecutor stops queuing, then unregisters and interrupts running
     * executor tasks. A shut-down executor cannot restart, so the manager is unusable afterwards.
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
     * synchronized guards the check and set of loading. A call made while loading is still true
     * sends no request and passes SyncErrorFactory.createError(810200) to the callback, if there
     * is one.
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

        fetchChannels(query.e(), callback);
    }

    private void fetchChannels(int limit, final ErrorOnlyCallback callback) {
        Logger.debug(TAG, getNextToken() + " fetch() limit = " + limit);

        ChannelEventHub
                .getInstance()
                .getApi()
                .requestChannels(
                        query.d(),
                        query.o(),
                        query.h(),
                        new FetchChannelsCallback(
                                this,
                                limit,
                                callback));
    }

    /**
     * A negative result puts channel1 first. CHRONOLOGICAL and LATEST_LAST_MESSAGE sort
     * descending: b() of 200 against 100 returns -1, so the 200 channel comes first. Alphabetical
     * order is String.compareTo on d(), which is ascending and case-sensitive. Unknown orders
     * return 0.
     */
    private int compareChannels(GroupChannel channel1, GroupChannel channel2, GroupChannelListQuery.e_2 order) {
        switch (order) {
            case CHRONOLOGICAL: {
                if (channel1.b() > channel2.b()) {
                    return -1;
                } else if (channel1.b() < channel2.b()) {
                    return 1;
                }
                return 0;
            }
            case LATEST_LAST_MESSAGE: {
                final BaseMessage lastMessage1 = channel1.p();
                final BaseMessage lastMessage2 = channel2.p();
                // Channels with no p() fall back to b() so they still get a position.
                long lts1 = lastMessage1 != null ? lastMessage1.c() : channel1.b();
                long lts2 = lastMessage2 != null ? lastMessage2.c() : channel2.b();
                if (lts1 > lts2) {
                    return -1;
                } else if (lts1 < lts2) {
                    return 1;
                }
                return 0;
            }
            case CHANNEL_NAME_ALPHABETICAL: {
                return channel1.d().compareTo(channel2.d());
            }
            default:
                return 0;
        }
    }

    /**
     * Returns a new list of the channels that pass every filter; allChannels is unchanged. Filters
     * whose query value is null are skipped.
     */
    final List<GroupChannel> filterChannels(List<GroupChannel> allChannels) {
        List<GroupChannel> filteredChannels = new ArrayList<>();
        for (GroupChannel channel: allChannels) {
            // IncludeEmpty
            if (!query.o() && channel.p() == null) {
                continue;
            }

            // SuperFilter
            if (query.j() == GroupChannelListQuery.h_2.SUPER_CHANNEL_ONLY && !channel.z()) {
                continue;
            }  else if (query.j() == GroupChannelListQuery.h_2.NONSUPER_CHANNEL_ONLY && channel.z()) {
                continue;
            }

            // PublicFilter
            if (query.i() == GroupChannelListQuery.f_2.PUBLIC && !channel.y()) {
                continue;
            }  else if (query.i() == GroupChannelListQuery.f_2.PRIVATE && channel.y()) {
                continue;
            }

            // channelUrlsFilter
            {
                boolean matchChannelUrlsFilter = true;
                // A non-null but empty b() list passes no channel. The match is a substring test,
                // so f() containing any entry passes, not only an equal one.
                if (query.b() != null) {
                    matchChannelUrlsFilter = false;
                    for (String url: query.b()) {
                        if (channel.f().contains(url)) {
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
            if (query.c() != null) {
                if (!channel.o().startsWith(query.c())) {
                    continue;
                }
            }

            // CustomTypesFilter
            {
                boolean filter = true;
                // A non-null empty d() list rejects every channel; unlike the url filter, this
                // match is exact.
                if (query.d() != null) {
                    filter = false;
                    for (String customType: query.d()) {
                        if (channel.o().equals(customType)) {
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
            if (query.k() != null) {
                if (channel.q().size() != query.k().size()) {
                    continue;
                } else {
                    boolean filtered = true;
                    for (Member member: channel.q()) {
                        boolean found = false;
                        for (String userId :query.k()) {
                            if (userId.equals(member.h())) {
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
            if (query.l() != null) {
                int count = 0;
                for (String userId: query.l()) {
                    for (Member member: channel.q()) {
                        if (member.h().equals(userId)) {
                            count++;
                            break;
                        }
                    }
                }

                if (query.m() == GroupChannelListQuery.g_2.AND && count < query.l().size()) {
                    continue;
                } else if (query.m() == GroupChannelListQuery.g_2.OR && count == 0) {
                    continue;
                }
            }

            // NicknameContainsFilter
            if (query.g() != null) {
                boolean filter = false;
                for (Member member: channel.q()) {
                    if (member.f().contains(query.g())) {
                        filter = true;
                        break;
                    }
                }
                if (!filter) {
                    continue;
                }
            }

            // NameFilter
            if (query.a() != null) {
                if (!channel.d().contains(query.a())) {
                    continue;
                }
            }

            // MemberStateFilter
            if (query.f() != GroupChannelListQuery.d_2.ALL) {
                if (query.f() == GroupChannelListQuery.d_2.JOINED) {
                    if (!channel.r().equals(Member.a_2.JOINED)) {
                        continue;
                    }
                } else {
                    if (channel.r() != Member.a_2.INVITED) {
                        continue;
                    }
                }
            }

            filteredChannels.add(channel);
        }
        return filteredChannels;
    }

    /**
     * Tasks submitted after remove2 are silently dropped.
     */
    private void runOnExecutor(Runnable task) {
        if (!executor.isShutdown() && !removed) {
            executor.execute(task);
        }
    }

    /**
     * Places a channel relative to the token with the same ordering as compareChannels; a positive
     * result means it sorts after the token. The two timestamp orders parse the token with
     * Long.valueOf, which throws NumberFormatException on a non-numeric token.
     */
    private int compareChannelWithToken(GroupChannel channel, String token, GroupChannelListQuery.e_2 order) {
        switch (order) {
            case CHRONOLOGICAL: {
                long longToken = Long.valueOf(token);
                if (channel.b() > longToken) {
                    return -1;
                } else if (channel.b() < longToken) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case LATEST_LAST_MESSAGE: {
                long lastMessageTsOfChannel =
                        channel.p() == null ? channel.b() :
                                channel.p().c();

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
                return channel.d().compareTo(token);
            }
            default:
                return 0;
        }
    }


    /**
     * Removes only the first entry whose f() equals the channel's, and does nothing when none
     * matches.
     */
    private void removeChannel(GroupChannel channel) {
        for (int i = 0; i < channels.size(); ++i) {
            if (channel.f().equals(channels.get(i).f())) {
                channels.remove(i);
                return;
            }
        }
    }

    private boolean isNewerThanToken(GroupChannel channel, String token) {
        return token != null && !token.isEmpty() && compareChannelWithToken(channel, token, query.h()) > 0;
    }

    /**
     * Skips null or empty lists and a null listener. Each call starts its own thread, so separate
     * calls may reach the listener in any order.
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

    /**
     * Fetches count more channels when the sync reports too few. The null callback means no caller
     * sees this fetch's result.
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
