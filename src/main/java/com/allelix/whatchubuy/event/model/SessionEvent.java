/*
 * Defines a user session event with a user id, a session name, and end and start times held as
 * longs. The create factory assigns a random UUID and passes the values through a concrete
 * builder. Its parameters put endTime before startTime, so callers must pass the end time first.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

public abstract class SessionEvent implements Event {

    abstract static class SessionEventBuilder {
        abstract SessionEventBuilder setUserId(String userId);
        abstract SessionEventBuilder setSessionName(String sessionName);
        abstract SessionEventBuilder setEndTime(long endTime);
        abstract SessionEventBuilder setStartTime(long startTime);
        abstract SessionEvent build();
    }

    /**
     * Both times are plain longs, so the compiler cannot catch them in swapped order.
     */
    public static SessionEvent create(String userId, String sessionName, long endTime, long startTime) {
        return new SpinEvent.Builder()
                .setUuid(UUID.randomUUID())
                .setUserId(userId)
                .setSessionName(sessionName)
                .setEndTime(endTime)
                .setStartTime(startTime).build();
    }

    public abstract String getUserId();
    public abstract String getSessionName();
    public abstract long getEndTime();
    public abstract long getStartTime();
}
