/*
 * Queues callers that need a live connection and answers them in batches. ready() either answers
 * at once (forcedApi) or adds the handler to a shared ordered set. It then drains that set by the
 * current state: with success when OPEN, with a connection error when reconnecting after an error,
 * CLOSED or any other state. When CONNECTING it leaves the set waiting for a later
 * processAllReadyHandlers or errorAllReadyHandlers call. Each drain empties the set, so a handler
 * queued once is called once.
 */
package com.sendbird.android;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConnectionManager {
    /**
     * Pending handlers in insertion order; adding a handler already queued has no effect, and
     * every access locks the set itself.
     */
    private static final Set<ConnectionManager.ReadyHandler> readyHandlers = new LinkedHashSet<>();

    interface ReadyHandler {
        void onReady(User user, boolean reconnected, SendBirdException e);
    }

    /**
     * forcedApi skips the queue: the handler is answered on the calling thread with the current
     * user, or with the connection error when there is no user, and reconnected is always false.
     */
    static void ready(boolean forcedApi, ConnectionManager.ReadyHandler handler) {
        Logger.log("[ConnectionManager] ready(forcedApi:" + forcedApi + ")");

        if (forcedApi) {
            Logger.log("[ConnectionManager] ready() => forcedApi => true");
            if (handler != null) {
                if (SendBird.getCurrentUser() != null) {
                    handler.onReady(SendBird.getCurrentUser(), false, null);
                } else {
                    handler.onReady(null, false, ConnectionManager.createConnectionError());
                }
            }
            return;
        }

        // Queued before the state check so that the drain below, or a later one, includes this
        // handler.
        ConnectionManager.addReadyHandler(handler);

        // Error-driven reconnecting is checked first, so it fails every queued handler even when
        // the state reads OPEN.
        if (SendBird.getInstance().isReconnectingFromOnError()) {
            Logger.log("[ConnectionManager] ready() => isReconnectingFromOnError() => true");
            errorAllReadyHandlers(false);

        } else if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {
            Logger.log("[ConnectionManager] ready() => SendBird.ConnectionState.OPEN");
            // Drains every handler queued so far, not only this one, all with success.
            ConnectionManager.processAllReadyHandlers(false, null);

        } else if (SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING) {
            // Nothing is drained: queued handlers wait until processAllReadyHandlers or
            // errorAllReadyHandlers is called.
            Logger.log("[ConnectionManager] ready() => SendBird.ConnectionState.CONNECTING");

        } else if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED) {
            Logger.log("[ConnectionManager] ready() => SendBird.ConnectionState.CLOSED");
            errorAllReadyHandlers(false);
        } else {
            Logger.log("[ConnectionManager] ready() => ?");
            errorAllReadyHandlers(false);
        }
    }

    /**
     * Fails every queued handler with the connection error; it starts no new connection.
     */
    static void retryReady() {
        errorAllReadyHandlers(false);
    }

    private static void addReadyHandler(ConnectionManager.ReadyHandler handler) {
        if (handler != null) {
            synchronized (readyHandlers) {
                readyHandlers.add(handler);
                Logger.log("[ConnectionManager] addReadyHandler() => size:" + readyHandlers.size());
            }
        }
    }

    /**
     * Drains the queue with the 800101 connection error; reconnected is passed to each handler
     * unchanged.
     */
    static void errorAllReadyHandlers(boolean reconnected) {
        Logger.log("[ConnectionManager] errorAllReadyHandlers(reconnected:" + reconnected + ")");
        ConnectionManager.processAllReadyHandlers(reconnected, createConnectionError());
    }

    static void processAllReadyHandlers(boolean reconnected, SendBirdException e) {
        Logger.log("[ConnectionManager] processAllReadyHandlers()");

        // Copies and clears under the lock, then calls handlers outside it. A handler that calls
        // ready() again neither blocks nor disturbs this loop; it waits for the next drain.
        LinkedHashSet<ConnectionManager.ReadyHandler> clone = null;
        synchronized (readyHandlers) {
            if (readyHandlers.size() > 0) {
                clone = new LinkedHashSet<ConnectionManager.ReadyHandler>(readyHandlers);
                readyHandlers.clear();
            }
        }

        if (clone != null) {
            for (ConnectionManager.ReadyHandler handler : clone) {
                if (handler != null) {
                    Logger.log("[ConnectionManager] onReady(" +
                            "userId:" + (SendBird.getCurrentUser() != null ? SendBird.getCurrentUser().getUserId() : "") +
                            ", reconnected:" + reconnected +
                            ", e:" + (e != null ? e.getMessage() : "") +
                            ")");
                    // The current user is read again for each handler, so it can be null, and is
                    // passed along with e.
                    handler.onReady(SendBird.getCurrentUser(), reconnected, e);
                }
            }
        }
    }

    /**
     * Returns a new exception on each call, with code 800101; the request handlers reuse it when
     * no current user is set.
     */
    static SendBirdException createConnectionError() {
        return new SendBirdException("Connection must be made.", 800101);
    }
}
