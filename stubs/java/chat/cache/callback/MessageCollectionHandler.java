// Stand-in for the chat SDK sync manager's message collection handler: not served by any registry.
package chat.cache.callback;

import chat.cache.MessageCollection;
import chat.cache.MessageEvent;
import com.sendbird.android.BaseMessage;

import java.util.List;

public interface MessageCollectionHandler {
    void onMessageEvent(MessageCollection collection, List<BaseMessage> messages, MessageEvent action);
}
