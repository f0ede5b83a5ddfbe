// Stand-in for the chat SDK sync manager's channel event action: not served by any registry.
package chat.cache;

public enum ChannelEvent { INSERT, UPDATE, MOVE, REMOVE, CLEAR }
