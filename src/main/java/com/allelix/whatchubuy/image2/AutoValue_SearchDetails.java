/*
 * Immutable Listing value with twelve properties, created only through the nested Builder because
 * the constructor is private. Builder setters store into fields whose names differ from the setter
 * names, and the accessors read those fields back under Listing's names; equals relies on that
 * field-to-accessor pairing. build requires eight properties and leaves sponsorHint,
 * searchOptions, description and wishlistInfo optional. equals, hashCode and toString all walk the
 * twelve fields in the same fixed order.
 */
package com.allelix.whatchubuy.image2;

import com.allelix.whatchubuy.domain.model.wishlist.Details;
import java.util.List;

final class AutoValue_SearchDetails extends Listing {

    private final long id;
    /**
     * Required; stored by setSlug and returned by getUrl.
     */
    private final String title;
    /**
     * Optional; stored by setTitle and returned by getTitle.
     */
    private final String sponsorHint;
    private final DateTime searchDate;
    /**
     * Optional; stored by setVenue and returned by getVenue.
     */
    private final Venue searchOptions;
    /**
     * Optional; stored by setSubtitle and returned by getSlug.
     */
    private final String description;
    private final List<ImagePair> images;
    private final List<Tag> tags;
    private final List<Comment> comments;
    /**
     * Stored by setQuantity and returned by getQuantity. build requires it to have been set, even
     * if only to 0.
     */
    private final int role;
    /**
     * Required; stored by setUrl and returned by getSubtitle.
     */
    private final String seekerFirstName;
    /**
     * Optional; stored by setDetails and returned by getDetails.
     */
    private final Details wishlistInfo;

    @Override
    public List<Comment> getComments() {
        return comments;
    }

    @Override
    public String getSlug() {
        return description;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public List<ImagePair> getImages() {
        return images;
    }

    @Override
    public int getQuantity() {
        return role;
    }

    @Override
    public DateTime getPostedAt() {
        return searchDate;
    }

    @Override
    public Venue getVenue() {
        return searchOptions;
    }

    @Override
    public String getSubtitle() {
        return seekerFirstName;
    }

    @Override
    public String getTitle() {
        return sponsorHint;
    }

    @Override
    public List<Tag> getTags() {
        return tags;
    }

    @Override
    public String getUrl() {
        return title;
    }

    @Override
    public Details getDetails() {
        return wishlistInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Listing and compares each field against the accessor that returns it. The
        // four optional fields use a null-aware check so two nulls match. Required object fields
        // call equals directly, since the setters and build keep them non-null.
        if (o instanceof Listing) {
            Listing that = (Listing) o;
            return (this.id == that.getId())
                    && (this.title.equals(that.getUrl()))
                    && ((this.sponsorHint == null) ? (that.getTitle() == null) : this.sponsorHint.equals(that.getTitle()))
                    && (this.searchDate.equals(that.getPostedAt()))
                    && ((this.searchOptions == null) ? (that.getVenue() == null) : this.searchOptions.equals(that.getVenue()))
                    && ((this.description == null) ? (that.getSlug() == null) : this.description.equals(that.getSlug()))
                    && (this.images.equals(that.getImages()))
                    && (this.tags.equals(that.getTags()))
                    && (this.comments.equals(that.getComments()))
                    && (this.role == that.getQuantity())
                    && (this.seekerFirstName.equals(that.getSubtitle()))
                    && ((this.wishlistInfo == null) ? (that.getDetails() == null) : this.wishlistInfo.equals(that.getDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds id's high and low 32 bits together, and only the low 32 bits of the result survive
        // the int assignment.
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // Optional fields contribute 0 when null, which keeps hashCode consistent with the
        // null-aware checks in equals.
        h ^= (sponsorHint == null) ? 0 : this.sponsorHint.hashCode();
        h *= 1000003;
        h ^= searchDate.hashCode();
        h *= 1000003;
        h ^= (searchOptions == null) ? 0 : this.searchOptions.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= comments.hashCode();
        h *= 1000003;
        h ^= role;
        h *= 1000003;
        h ^= seekerFirstName.hashCode();
        h *= 1000003;
        h ^= (wishlistInfo == null) ? 0 : this.wishlistInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SearchDetails{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "sponsorHint=" + sponsorHint + ", "
                + "searchDate=" + searchDate + ", "
                + "searchOptions=" + searchOptions + ", "
                + "description=" + description + ", "
                + "images=" + images + ", "
                + "tags=" + tags + ", "
                + "comments=" + comments + ", "
                + "role=" + role + ", "
                + "seekerFirstName=" + seekerFirstName + ", "
                + "wishlistInfo=" + wishlistInfo
                + "}";
    }

    private AutoValue_SearchDetails(
            long id,
            String title,
            String sponsorHint,
            DateTime searchDate,
            Venue searchOptions,
            String description,
            List<ImagePair> images,
            List<Tag> tags,
            List<Comment> comments,
            int role,
            String seekerFirstName,
            Details wishlistInfo) {
        this.id = id;
        this.title = title;
        this.sponsorHint = sponsorHint;
        this.searchDate = searchDate;
        this.searchOptions = searchOptions;
        this.description = description;
        this.images = images;
        this.tags = tags;
        this.comments = comments;
        this.role = role;
        this.seekerFirstName = seekerFirstName;
        this.wishlistInfo = wishlistInfo;
    }

    /**
     * Wraps id and role in Long and Integer so that null can mean unset, keeping an unset value
     * distinct from a real 0.
     */
    static final class Builder extends Listing.ListingBuilder {
        private Long id;
        private String title;
        private String sponsorHint;
        private DateTime searchDate;
        private Venue searchOptions;
        private String description;
        private List<ImagePair> images;
        private List<Tag> tags;
        private List<Comment> comments;
        private Integer role;
        private String seekerFirstName;
        private Details wishlistInfo;
        Builder() {
        }
        /**
         * Boxes id so that build sees it as set, including when the value is 0.
         */
        Listing.ListingBuilder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        Listing.ListingBuilder setImages(List<ImagePair> images) {
            if (images == null) {
                throw new NullPointerException("Null images");
            }
            this.images = images;
            return this;
        }
        @Override
        Listing.ListingBuilder setTitle(String sponsorHint) {
            this.sponsorHint = sponsorHint;
            return this;
        }
        @Override
        Listing.ListingBuilder setSlug(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        @Override
        Listing.ListingBuilder setPostedAt(DateTime searchDate) {
            if (searchDate == null) {
                throw new NullPointerException("Null searchDate");
            }
            this.searchDate = searchDate;
            return this;
        }
        @Override
        Listing.ListingBuilder setTags(List<Tag> tags) {
            if (tags == null) {
                throw new NullPointerException("Null tags");
            }
            this.tags = tags;
            return this;
        }
        @Override
        Listing.ListingBuilder setUrl(String seekerFirstName) {
            if (seekerFirstName == null) {
                throw new NullPointerException("Null seekerFirstName");
            }
            this.seekerFirstName = seekerFirstName;
            return this;
        }
        @Override
        Listing.ListingBuilder setVenue(Venue searchOptions) {
            this.searchOptions = searchOptions;
            return this;
        }
        @Override
        Listing.ListingBuilder setSubtitle(String description) {
            this.description = description;
            return this;
        }
        @Override
        Listing.ListingBuilder setComments(List<Comment> comments) {
            if (comments == null) {
                throw new NullPointerException("Null comments");
            }
            this.comments = comments;
            return this;
        }
        @Override
        Listing.ListingBuilder setQuantity(int role) {
            this.role = role;
            return this;
        }
        @Override
        Listing.ListingBuilder setDetails(Details wishlistInfo) {
            this.wishlistInfo = wishlistInfo;
            return this;
        }
        @Override
        Listing build() {
            // Checks the eight required properties in field order and reports all missing ones
            // together. For example, a builder with only id and title set fails with "Missing
            // required properties: searchDate images tags comments role seekerFirstName".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (title == null) {
                missing += " title";
            }
            if (searchDate == null) {
                missing += " searchDate";
            }
            if (images == null) {
                missing += " images";
            }
            if (tags == null) {
                missing += " tags";
            }
            if (comments == null) {
                missing += " comments";
            }
            if (role == null) {
                missing += " role";
            }
            if (seekerFirstName == null) {
                missing += " seekerFirstName";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Fields are passed by reference in constructor order. Later setter calls do not
            // change a built instance, but the lists are shared with the builder and with any
            // caller that still holds them.
            return new AutoValue_SearchDetails(
                    this.id,
                    this.title,
                    this.sponsorHint,
                    this.searchDate,
                    this.searchOptions,
                    this.description,
                    this.images,
                    this.tags,
                    this.comments,
                    this.role,
                    this.seekerFirstName,
                    this.wishlistInfo);
        }
    }

}
