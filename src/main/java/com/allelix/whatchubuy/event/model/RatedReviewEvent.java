/*
 * Defines a rated review event: a name, content text, a float rating, an author, a title, a long
 * time, a URL and score data. The create factory assigns a fresh random UUID and then passes every
 * argument through a concrete builder in one chain. The builder's setters are package-private, so
 * code outside this package creates these events only through create.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

public abstract class RatedReviewEvent implements Event {

    abstract static class RatedReviewEventBuilder {
        abstract RatedReviewEventBuilder setName(String name);
        abstract RatedReviewEventBuilder setContent(CharSequence content);
        abstract RatedReviewEventBuilder setRating(float rating);
        abstract RatedReviewEventBuilder setAuthor(String author);
        abstract RatedReviewEventBuilder setTitle(String title);
        abstract RatedReviewEventBuilder setTime(long time);
        abstract RatedReviewEventBuilder setUrl(String url);
        abstract RatedReviewEventBuilder setScoreData(ScoreData scoreData);
        abstract RatedReviewEvent build();
    }

    public static RatedReviewEvent create(String name,
                                          CharSequence content,
                                          float rating,
                                          String author,
                                          String title,
                                          long time,
                                          String url,
                                          ScoreData scoreData) {
        // Each call draws a new random UUID, so two calls with identical arguments give events
        // with different UUIDs. The name, author, title and url parameters are all Strings, so
        // swapped arguments still compile. Callers must therefore keep the positional order.
        return new RatingEvent.Builder()
                .setUuid(UUID.randomUUID())
                .setName(name)
                .setContent(content)
                .setRating(rating)
                .setAuthor(author)
                .setTitle(title)
                .setTime(time)
                .setUrl(url)
                .setScoreData(scoreData).build();
    }

    public abstract String getName();
    public abstract CharSequence getContent();
    public abstract float getRating();
    public abstract String getAuthor();
    public abstract String getTitle();
    public abstract long getTime();
    public abstract String getUrl();
    public abstract ScoreData getScoreData();
}
