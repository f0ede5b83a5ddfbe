/*
 * Abstract immutable User that stores all twelve fields and implements the getters, equals,
 * hashCode, toString and toBuilder. Its nested Builder is the mutable side. User.create starts a
 * new one, and toBuilder copies an existing user into one so User's with/add/remove methods can
 * change a few fields and call build again. Every build yields a ParcelableUser. The constructor
 * and the builder setters both reject null for everything except imageUrl.
 */
package com.allelix.whatchubuy.e.g.user;

import java.util.List;

abstract class BaseUser extends User {

    private final String id;
    private final String firstName;
    private final String lastName;
    private final String imageUrl;
    private final boolean disabled;
    private final int level;
    private final int score;
    private final int nextLevelScore;
    private final String token;
    private final List<Long> spinIds;
    private final List<Long> spinWinIds;
    private final List<String> roles;

    /**
     * Rejects null for every reference field except imageUrl, throwing NullPointerException with
     * the field name. The lists are stored as the same references that were passed in, so the
     * caller decides whether they can be modified.
     */
    BaseUser(
            String id,
            String firstName,
            String lastName,
            String imageUrl,
            boolean disabled,
            int level,
            int score,
            int nextLevelScore,
            String token,
            List<Long> spinIds,
            List<Long> spinWinIds,
            List<String> roles
    ) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        this.imageUrl = imageUrl;
        this.disabled = disabled;
        this.level = level;
        this.score = score;
        this.nextLevelScore = nextLevelScore;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        if (spinIds == null) {
            throw new NullPointerException("Null spinIds");
        }
        this.spinIds = spinIds;
        if (spinWinIds == null) {
            throw new NullPointerException("Null spinWinIds");
        }
        this.spinWinIds = spinWinIds;
        if (roles == null) {
            throw new NullPointerException("Null roles");
        }
        this.roles = roles;
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    @Override
    User.Builder toBuilder() {
        // Returns a builder already loaded with this user's values. Callers override only the
        // fields they need and build a new instance, leaving this one unchanged.
        return new BaseUser.Builder(this);
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getId() {
        return id;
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
    public int getNextLevelScore() {
        return nextLevelScore;
    }

    @Override
    public List<String> getRoles() {
        return roles;
    }

    @Override
    public int getScore() {
        return score;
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
    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any User through its getters. imageUrl is the only field compared with a null
        // check, because the constructor guarantees the others are non-null. The lists use
        // List.equals, so the same ids in a different order are not equal.
        if (o instanceof User) {
            User that = (User) o;
            return id.equals(that.getId())
                    && firstName.equals(that.getFirstName())
                    && lastName.equals(that.getLastName())
                    && (imageUrl == null ? that.getImageUrl() == null : imageUrl.equals(that.getImageUrl()))
                    && disabled == that.isDisabled()
                    && level == that.getLevel()
                    && score == that.getScore()
                    && nextLevelScore == that.getNextLevelScore()
                    && token.equals(that.getToken())
                    && spinIds.equals(that.getSpinIds())
                    && spinWinIds.equals(that.getSpinWinIds())
                    && roles.equals(that.getRoles());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XOR-ed in and then multiplied by 1000003. The boolean contributes 1231 or
        // 1237 and the ints are XOR-ed directly. A null imageUrl contributes 0, matching the
        // null-safe comparison in equals.
        int h = 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= disabled ? 1231 : 1237;
        h *= 1000003;
        h ^= level;
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= nextLevelScore;
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= spinIds.hashCode();
        h *= 1000003;
        h ^= spinWinIds.hashCode();
        h *= 1000003;
        h ^= roles.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints every field, token and all three lists included, in declaration order.
        return "User{id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", imageUrl=" + imageUrl
                + ", disabled=" + disabled + ", level=" + level + ", score=" + score
                + ", nextLevelScore=" + nextLevelScore + ", token=" + token + ", spinIds=" + spinIds
                + ", spinWinIds=" + spinWinIds + ", roles=" + roles + "}";
    }

    static final class Builder extends User.Builder {
        /**
         * Not part of User.Builder, so only code holding a BaseUser.Builder can set the id.
         * User.create does that. Builders obtained from toBuilder keep the id they copied.
         */
        User.Builder setId(String value) {
            if (value == null) {
                throw new NullPointerException("Null id");
            }
            id = value;
            return this;
        }

        private String id;

        @Override
        User.Builder setFirstName(String value) {
            if (value == null) {
                throw new NullPointerException("Null firstName");
            }
            firstName = value;
            return this;
        }

        private String firstName;

        @Override
        User.Builder setLastName(String value) {
            if (value == null) {
                throw new NullPointerException("Null lastName");
            }
            lastName = value;
            return this;
        }

        private String lastName;

        @Override
        User.Builder setImageUrl(String value) {
            imageUrl = value;
            return this;
        }

        private String imageUrl;

        @Override
        User.Builder setDisabled(boolean value) {
            disabled = value;
            return this;
        }

        /**
         * Boxed types here and for level, score and nextLevelScore let build report a primitive
         * that was never set, because null differs from false or 0.
         */
        private Boolean disabled;

        @Override
        User.Builder setLevel(int value) {
            level = value;
            return this;
        }

        private Integer level;

        @Override
        User.Builder setScore(int value) {
            score = value;
            return this;
        }

        private Integer score;

        @Override
        User.Builder setNextLevelScore(int value) {
            nextLevelScore = value;
            return this;
        }

        private Integer nextLevelScore;

        @Override
        User.Builder setToken(String value) {
            if (value == null) {
                throw new NullPointerException("Null token");
            }
            token = value;
            return this;
        }

        private String token;

        @Override
        User.Builder setSpinIds(List<Long> value) {
            if (value == null) {
                throw new NullPointerException("Null spinIds");
            }
            spinIds = value;
            return this;
        }

        private List<Long> spinIds;

        @Override
        User.Builder setSpinWinIds(List<Long> value) {
            if (value == null) {
                throw new NullPointerException("Null spinWinIds");
            }
            spinWinIds = value;
            return this;
        }

        private List<Long> spinWinIds;

        @Override
        User.Builder setRoles(List<String> value) {
            if (value == null) {
                throw new NullPointerException("Null roles");
            }
            roles = value;
            return this;
        }

        private List<String> roles;

        Builder() {
        }

        /**
         * Loads every field from the source user's getters. The lists are taken as the same
         * references, not copied, so a builder from toBuilder starts out sharing them with the
         * source.
         */
        private Builder(User source) {
            this.id = source.getId();
            this.firstName = source.getFirstName();
            this.lastName = source.getLastName();
            this.imageUrl = source.getImageUrl();
            this.disabled = source.isDisabled();
            this.level = source.getLevel();
            this.score = source.getScore();
            this.nextLevelScore = source.getNextLevelScore();
            this.token = source.getToken();
            this.spinIds = source.getSpinIds();
            this.spinWinIds = source.getSpinWinIds();
            this.roles = source.getRoles();
        }

        @Override
        public User build() {
            // Lists each required field that is still null. imageUrl is left out because it is
            // optional. For example, a fresh builder with only setId and setToken called fails
            // with "Missing required properties: firstName lastName disabled level score
            // nextLevelScore spinIds spinWinIds roles".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (firstName == null) {
                missing += " firstName";
            }
            if (lastName == null) {
                missing += " lastName";
            }
            if (disabled == null) {
                missing += " disabled";
            }
            if (level == null) {
                missing += " level";
            }
            if (score == null) {
                missing += " score";
            }
            if (nextLevelScore == null) {
                missing += " nextLevelScore";
            }
            if (token == null) {
                missing += " token";
            }
            if (spinIds == null) {
                missing += " spinIds";
            }
            if (spinWinIds == null) {
                missing += " spinWinIds";
            }
            if (roles == null) {
                missing += " roles";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Always returns a ParcelableUser, so every user built here can be written to a
            // Parcel. The boxed fields unbox safely because the check above has run.
            return new ParcelableUser(
                    id,
                    firstName,
                    lastName,
                    imageUrl,
                    disabled,
                    level,
                    score,
                    nextLevelScore,
                    token,
                    spinIds,
                    spinWinIds,
                    roles
            );
        }
    }

}
