// Stand-in for the chat SDK sync manager's channel cache holder: not served by any registry; gives
// the channel store of the user set up last.
package chat.cache;

class ChannelCacheManager {
    private static ChannelCacheManager instance;
    private final ChannelCache store;

    private ChannelCacheManager(ChannelCache store) {
        this.store = store;
    }

    static synchronized void init(MessageDatabase database, String ownerKey) {
        instance = new ChannelCacheManager(new ChannelCache(database, ownerKey));
    }

    static synchronized ChannelCacheManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(SyncErrorFactory.createError(810100));
        }
        return instance;
    }

    ChannelCache getStore() {
        return store;
    }
}
