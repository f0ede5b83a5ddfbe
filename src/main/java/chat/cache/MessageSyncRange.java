/*
 * Describes a span of one channel's messages that the cache has synced, from startTs to endTs
 * inclusive, under a message filter. It carries finished and locked flags, which MessageFetchTask
 * sets when a forward or backward sync runs out of messages. Ranges are compared by channel URL
 * and timestamps, and merge() grows a range in place so that fetched pages fold into one record.
 */
package chat.cache;

import com.sendbird.android.BaseMessage;

import java.util.UUID;

class MessageSyncRange {

    public MessageSyncRange(String channelUrl, long startTs, long endTs, MessageFilter filter) {
        // The key joins the URL with a random UUID, so two ranges built from the same arguments
        // still get distinct keys.
        syncKey = channelUrl + "_" + UUID.randomUUID().toString();
        this.channelUrl = channelUrl;
        this.startTs = startTs;
        this.endTs = endTs;
        this.filter = filter;
        locked = false;
        finished = false;
    }

    /**
     * Rebuilds a range with its stored key and flags. The other constructor always makes a new key
     * and clears both flags.
     */
    public MessageSyncRange(String syncKey, String channelUrl, long startTs, long endTs, MessageFilter filter, boolean locked, boolean finished) {
        this.syncKey = syncKey;
        this.channelUrl = channelUrl;
        this.startTs = startTs;
        this.endTs = endTs;
        this.filter = filter;
        this.locked = locked;
        this.finished = finished;
    }

    String describeRange() {
        return "[" + getStartTs() + " - " + getEndTs() + "]";
    }

    public String getKey() {
        return syncKey;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getStartTs() {
        return startTs;
    }

    public long getEndTs() {
        return endTs;
    }

    public MessageFilter getFilter() {
        return filter;
    }

    public boolean isFilterOpen() {
        return filter.matchesAll();
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean matches(BaseMessage message) {
        // Both ends are inclusive: for range [100 - 200], a message created at exactly 200 matches
        // if the filter accepts it.
        return message.getCreatedAt() >= startTs && message.getCreatedAt() <= endTs && filter.matches(message);
    }

    void merge(MessageSyncRange mergeTarget) {
        Logger.log(TAG, "merge(). acquirer range = " + describeRange() + ", merged = " + mergeTarget.describeRange());
        // For example, [10 - 20] merged with [15 - 30] becomes [10 - 30]. Merged with [25 - 30],
        // or with a different filter, it stays [10 - 20]. The key and flags never change.
        if (overlaps(mergeTarget) && filter.isSameFilter(mergeTarget.getFilter())) {
            startTs = startTs <= mergeTarget.getStartTs() ? startTs : mergeTarget.getStartTs();
            endTs = endTs >= mergeTarget.getEndTs() ? endTs : mergeTarget.getEndTs();
        }
    }

    boolean overlaps(MessageSyncRange range) {
        if (range == null)
            return false;
        // A range never counts as overlapping itself.
        if (this == range)
            return false;
        if (!range.getChannelUrl().equals(channelUrl))
            return false;
        // Touching ranges count as overlapping, so [10 - 20] and [20 - 30] overlap.
        return getStartTs() <= range.getEndTs() && getEndTs() >= range.getStartTs();
    }

    private String syncKey;
    private String channelUrl;
    private long startTs;
    private long endTs;
    private MessageFilter filter;
    private boolean locked;
    private boolean finished;
    private static final String TAG = "ia";
}
