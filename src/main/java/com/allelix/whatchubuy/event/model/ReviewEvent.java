/*
 * Defines a review event with a long time, an author, content text, a title, a URL and score data.
 * The create factory assigns a random UUID and feeds its arguments through a concrete builder. The
 * builder's setters are package-private, so other packages create instances only through create.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

public abstract class ReviewEvent implements Event {

    abstract static class ReviewEventBuilder {
        abstract ReviewEventBuilder setTime(long time);
        abstract ReviewEventBuilder setAuthor(String author);
        abstract ReviewEventBuilder setContent(CharSequence content);
        abstract ReviewEventBuilder setTitle(String title);
        abstract ReviewEventBuilder setUrl(String url);
        abstract ReviewEventBuilder setScoreData(ScoreData scoreData);
        abstract ReviewEvent build();
    }

    /**
     * author, title and url are all Strings, so arguments in the wrong order compile without
     * complaint. Each call draws a new UUID.
     */
    public static ReviewEvent create(long time, String author, CharSequence content, String title, String url, ScoreData scoreData) {
        return new ListingSubmittedEvent.Builder()
                .setUuid(UUID.randomUUID())
                .setTime(time)
                .setAuthor(author)
                .setContent(content)
                .setTitle(title)
                .setUrl(url)
                .setScoreData(scoreData).build();
    }

    public abstract long getTime();
    public abstract String getAuthor();
    public abstract CharSequence getContent();
    public abstract String getTitle();
    public abstract String getUrl();
    public abstract ScoreData getScoreData();
}
