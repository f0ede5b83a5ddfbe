// Stand-in for the chat SDK sync manager's preferences: not served by any registry; keeps the channel
// change log token for the session.
package chat.cache;

class PreferenceStore {
    private static final PreferenceStore instance = new PreferenceStore();
    private volatile String changeLogToken;

    static PreferenceStore getInstance() {
        return instance;
    }

    String getChangeLogToken() {
        return changeLogToken;
    }

    void setChangeLogToken(String token) {
        changeLogToken = token;
    }

    void clear() {
        changeLogToken = null;
    }
}
