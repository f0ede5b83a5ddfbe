/*
 * Public read-only contract for a user's home data, plus create, which fills a UserHome.Builder
 * and returns the built value. create copies spinIds, spinWinIds and trendingSearches into
 * unmodifiable lists, but passes spotlights and locations through unchanged. Null required lists
 * fail with NullPointerException, and the names, imageUrl, topPrize and cacheHash may be null.
 */
package com.allelix.whatchubuy.home.model;

import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class UserHomeBase {

    abstract public String getCacheHash();

    abstract public String getFirstName();

    abstract public String getImageUrl();

    abstract public String getLastName();

    abstract public List<Location2> getLocations();

    abstract public int getNextLevelScore();

    abstract public int getScore();

    abstract public List<Long> getSpinIds();

    abstract public List<Long> getSpinWinIds();

    abstract public List<Spotlight> getSpotlights();

    abstract public TopPrizeBase getTopPrize();

    abstract public List<String> getTrendingSearches();

    abstract public int getLevel();

    /**
     * UserHome - the full ctor.
     *
     * @return a UserHome
     */
    public static UserHomeBase create(
            String firstName,
            String lastName,
            String imageUrl,
            int score,
            int level,
            int nextLevelScore,
            TopPrizeBase topPrize,
            List<String> trendingSearches,
            String cacheHash,
            List<Long> spinIds,
            List<Long> spinWinIds,
            List<Spotlight> spotlights,
            List<Location2> locations) {
        // Holds the concrete builder type because setFirstName exists only on UserHome.Builder.
        UserHome.Builder builder = new UserHome.Builder();
        builder.setFirstName(firstName);
        builder.setLastName(lastName);
        builder.setImageUrl(imageUrl);
        builder.setScore(score);
        // Copying into a new ArrayList cuts the link to later changes in the caller's list, and
        // the unmodifiable wrapper makes getSpinIds read-only; a null argument throws
        // NullPointerException from the ArrayList constructor before the setter's own check runs.
        builder.setSpinIds(Collections.unmodifiableList(new ArrayList<Long>(spinIds)));
        builder.setSpinWinIds(Collections.unmodifiableList(new ArrayList<Long>(spinWinIds)));
        builder.setLevel(level);
        builder.setNextLevelScore(nextLevelScore);
        builder.setTopPrize(topPrize);
        builder.setTrendingSearches(Collections.unmodifiableList(new ArrayList<String>(trendingSearches)));
        builder.setCacheHash(cacheHash);
        // Stored as the caller's own list objects, so later changes to them show through the
        // getters and change equals and hashCode results.
        builder.setSpotlights(spotlights);
        builder.setLocations(locations);
        return builder
                .build();
    }

    /**
     * Builder for UserHome objects.
     */
    static abstract class Builder {
        abstract Builder setImageUrl(String imageUrl);

        abstract Builder setCacheHash(String cacheHash);

        abstract Builder setLastName(String lastName);

        abstract Builder setLevel(int level);

        abstract Builder setLocations(List<Location2> locations);

        abstract Builder setNextLevelScore(int nextLevelScore);

        abstract Builder setScore(int score);

        abstract Builder setSpinIds(List<Long> spinIds);

        abstract Builder setSpinWinIds(List<Long> spinWinIds);

        abstract Builder setSpotlights(List<Spotlight> spotlights);

        abstract Builder setTopPrize(TopPrizeBase topPrize);

        abstract Builder setTrendingSearches(List<String> trendingSearches);

        abstract UserHomeBase build();
    }

}
