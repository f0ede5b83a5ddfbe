// Stand-in for the chat SDK sync manager's message event action: not served by any registry.
package chat.cache;

public enum MessageEvent { INSERT, UPDATE, REMOVE, CLEAR }
