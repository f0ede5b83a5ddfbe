// Stand-in for the chat SDK sync manager's message change log tokens: not served by any registry;
// one token per channel for the session.
package chat.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ChangeLogStore {
    private static final ChangeLogStore instance = new ChangeLogStore();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    static ChangeLogStore getInstance() {
        return instance;
    }

    void saveToken(String channelUrl, String token) {
        if (channelUrl != null && token != null) {
            tokens.put(channelUrl, token);
        }
    }

    void clear() {
        tokens.clear();
    }
}
