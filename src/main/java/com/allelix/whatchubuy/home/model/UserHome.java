/*
 * Immutable home-screen data for a user, holding name and image, score and level progress, spin id
 * lists, trending searches, spotlights, locations, an optional top prize and a cache hash.
 * Instances come only from the nested Builder, whose setters reject null lists at once and whose
 * build method lists every unset required value in a single IllegalStateException. Names,
 * imageUrl, topPrize and cacheHash may be null, while the five lists and the three int values are
 * required. equals accepts any UserHomeBase and compares all thirteen values through its getters,
 * and hashCode mixes the same thirteen in the same order. The constructor keeps the list
 * references it is given, so whether a list can change later depends on what the caller passed,
 * such as the unmodifiable copies made by UserHomeBase.create.
 */
package com.allelix.whatchubuy.home.model;

import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;
import java.util.List;

final class UserHome extends UserHomeBase {


    // Data fields

    private final
    String firstName;
    private final
    String lastName;
    private final
    String imageUrl;
    /**
     * Required and never null after build; equals compares it with List.equals, so element order
     * matters.
     */
    private final List<Long> spinIds;
    private final List<Long> spinWinIds;
    /**
     * Stored as a primitive, while the builder holds it as Integer so an unset value can be
     * detected.
     */
    private final int score;
    private final int level;
    private final int nextLevelScore;
    /**
     * Optional and may be null; equality is delegated to the prize's own equals.
     */
    private final TopPrizeBase topPrize;
    private final List<String> trendingSearches;
    /**
     * May be null and takes part in equals and hashCode like every other field.
     */
    private final
    String cacheHash;
    private final List<Spotlight> spotlights;
    private final List<Location2> locations;

    @Override
    public String getCacheHash() {
        return cacheHash;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserHomeBase) {
            UserHomeBase that = (UserHomeBase) o;
            // Nullable fields (the names, imageUrl, topPrize, cacheHash) go through an explicit
            // null check, while the five lists are dereferenced directly because build ensures
            // they are set; any UserHomeBase with matching getter values is equal, not only
            // UserHome.
            return ((this.firstName == null) ?
                    (that.getFirstName() == null) : this.firstName.equals(that.getFirstName())) &&
                    ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName())) &&
                    ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl())) &&
                    this.spinIds.equals(that.getSpinIds())
                    && this.spinWinIds.equals(that.getSpinWinIds())
                    && (this.score == that.getScore())
                    && (this.level == that.getLevel())
                    && (this.nextLevelScore == that.getNextLevelScore())
                    && ((this.topPrize == null) ?
                    (that.getTopPrize() == null) : this.topPrize.equals(that.getTopPrize())) &&
                    this.trendingSearches.equals(that.getTrendingSearches()) &&
                    ((this.cacheHash == null) ? (that.getCacheHash() == null) : this.cacheHash.equals(that.getCacheHash())) &&
                    this.spotlights.equals(that.getSpotlights()) &&
                    this.locations.equals(that.getLocations());
        }
        return false;
    }

    @Override
    public List<Location2> getLocations() {
        return locations;
    }

    @Override
    public int getNextLevelScore() {
        return nextLevelScore;
    }

    @Override
    public int getScore() {
        return score;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and for each field multiplies by 1000003 and then XORs in that field's hash,
        // with null fields contributing 0 and int fields XORed in directly, e.g. score 7 simply
        // XORs 7 into the running value.
        int h = 1;
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= spinIds.hashCode();
        h *= 1000003;
        h ^= spinWinIds.hashCode();
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= level;
        h *= 1000003;
        h ^= nextLevelScore;
        h *= 1000003;
        h ^= (topPrize == null) ? 0 : topPrize.hashCode();
        h *= 1000003;
        h ^= trendingSearches.hashCode();
        h *= 1000003;
        h ^= (cacheHash == null) ? 0 : cacheHash.hashCode();
        h *= 1000003;
        h ^= spotlights.hashCode();
        h *= 1000003;
        h ^= locations.hashCode();
        return h;
    }

    @Override
    public List<Long> getSpinIds() {
        return spinIds;
    }

    @Override
    public List<Long> getSpinWinIds() {
        return spinWinIds;
    }

    @Override
    public List<Spotlight> getSpotlights() {
        return spotlights;
    }

    @Override
    public TopPrizeBase getTopPrize() {
        return topPrize;
    }

    @Override
    public List<String> getTrendingSearches() {
        return trendingSearches;
    }

    @Override
    public String toString() {
        return "UserHome{"
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "imageUrl=" + imageUrl + ", "
                + "spinIds=" + spinIds + ", "
                + "spinWinIds=" + spinWinIds + ", "
                + "score=" + score + ", "
                + "level=" + level + ", "
                + "nextLevelScore=" + nextLevelScore + ", "
                + "topPrize=" + topPrize + ", "
                + "trendingSearches=" + trendingSearches + ", "
                + "cacheHash=" + cacheHash + ", "
                + "spotlights=" + spotlights + ", "
                + "locations=" + locations
                + "}";
    }

    /**
     * Reached only from Builder.build, which has already checked the required values; the lists
     * are stored as given, not copied.
     */
    private UserHome(
                     String firstName,
                     String lastName,
                     String imageUrl, List<Long> spinIds, List<Long> spinWinIds, int score, int level, int nextLevelScore,
                     TopPrizeBase topPrize, List<String> trendingSearches,
                     String cacheHash, List<Spotlight> spotlights, List<Location2> locations) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.imageUrl = imageUrl;
        this.spinIds = spinIds;
        this.spinWinIds = spinWinIds;
        this.score = score;
        this.level = level;
        this.nextLevelScore = nextLevelScore;
        this.topPrize = topPrize;
        this.trendingSearches = trendingSearches;
        this.cacheHash = cacheHash;
        this.spotlights = spotlights;
        this.locations = locations;
    }

    /**
     * Builder for UserHome objects.
     */
    static final class Builder extends UserHomeBase.Builder {

        private String firstName;
        private String lastName;
        private String imageUrl;
        private List<Long> spinIds;
        private List<Long> spinWinIds;
        /**
         * The three counters are boxed so null means "never set"; setting 0 counts as set.
         */
        private Integer score;
        private Integer level;
        private Integer nextLevelScore;
        private TopPrizeBase topPrize;
        private List<String> trendingSearches;
        private String cacheHash;
        private List<Spotlight> spotlights;
        private List<Location2> locations;

        @Override
        UserHomeBase.Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        @Override
        UserHomeBase.Builder setImageUrl(String imageUrl) {
            // Accepts null, as do the other optional String and TopPrizeBase setters.
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        UserHomeBase.Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        Builder() {
        }

        UserHomeBase.Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        @Override
        UserHomeBase.Builder setTrendingSearches(List<String> trendingSearches) {
            // Each required list setter throws at once on null, so the error points at the call
            // that passed it.
            if (trendingSearches == null) {
                throw new NullPointerException("Null trendingSearches");
            }
            this.trendingSearches = trendingSearches;
            return this;
        }

        @Override
        UserHomeBase.Builder setTopPrize(TopPrizeBase topPrize) {
            // Accepts null, since the top prize is optional.
            this.topPrize = topPrize;
            return this;
        }

        @Override
        UserHomeBase.Builder setSpinIds(List<Long> spinIds) {
            if (spinIds == null) {
                throw new NullPointerException("Null spinIds");
            }
            this.spinIds = spinIds;
            return this;
        }

        @Override
        UserHomeBase.Builder setSpinWinIds(List<Long> spinWinIds) {
            if (spinWinIds == null) {
                throw new NullPointerException("Null spinWinIds");
            }
            this.spinWinIds = spinWinIds;
            return this;
        }

        @Override
        UserHomeBase.Builder setSpotlights(List<Spotlight> spotlights) {
            if (spotlights == null) {
                throw new NullPointerException("Null spotlights");
            }
            this.spotlights = spotlights;
            return this;
        }

        @Override
        UserHomeBase.Builder setCacheHash(String cacheHash) {
            this.cacheHash = cacheHash;
            return this;
        }

        @Override
        UserHomeBase.Builder setLocations(List<Location2> locations) {
            if (locations == null) {
                throw new NullPointerException("Null locations");
            }
            this.locations = locations;
            return this;
        }

        @Override
        UserHomeBase.Builder setNextLevelScore(int nextLevelScore) {
            this.nextLevelScore = nextLevelScore;
            return this;
        }

        @Override
        UserHomeBase.Builder setScore(int score) {
            this.score = score;
            return this;
        }

        @Override
        UserHomeBase build() {
            // Checks the eight required values (five lists and three counters), e.g. a builder
            // with only the lists set throws "Missing required properties: score level
            // nextLevelScore".
            String missing = "";
            if (this.spinIds == null) {
                missing += " spinIds";
            }
            if (this.spinWinIds == null) {
                missing += " spinWinIds";
            }
            if (this.score == null) {
                missing += " score";
            }
            if (this.level == null) {
                missing += " level";
            }
            if (this.nextLevelScore == null) {
                missing += " nextLevelScore";
            }
            if (this.trendingSearches == null) {
                missing += " trendingSearches";
            }
            if (this.spotlights == null) {
                missing += " spotlights";
            }
            if (this.locations == null) {
                missing += " locations";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer counters unbox into the constructor's int parameters; the checks above
            // ensure none is null here.
            return new UserHome(
                    this.firstName,
                    this.lastName,
                    this.imageUrl,
                    this.spinIds,
                    this.spinWinIds,
                    this.score,
                    this.level,
                    this.nextLevelScore,
                    this.topPrize,
                    this.trendingSearches,
                    this.cacheHash,
                    this.spotlights,
                    this.locations);
        }
    }

}
