// Stand-in for the chat SDK sync manager's message collection create handler: not served by any registry.
package chat.cache.callback;

import chat.cache.MessageCollection;
import com.sendbird.android.SendBirdException;

public interface MessageCollectionCreateHandler {
    void onResult(MessageCollection collection, SendBirdException e);
}
