/*
 * Listing record combining an id, slug, title, posting time, subtitle, image pairs, tags,
 * comments, venue, quantity, URL and a Details object from the wishlist model. The static factory
 * fills a builder and returns its result. The three list arguments are copied first, so the
 * listing keeps its own read-only lists.
 */
package com.allelix.whatchubuy.image2;

import com.allelix.whatchubuy.domain.model.wishlist.Details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Listing {

    public static Listing create(
            long id,
            String slug,
            String title,
            DateTime postedAt,
            String subtitle,
            List<ImagePair> images,
            List<Tag> tags,
            List<Comment> comments,
            Venue venue,
            int quantity,
            String url,
            Details details) {
        final AutoValue_SearchDetails.Builder builder = new AutoValue_SearchDetails.Builder();
        builder.id(id);
        builder.setSlug(slug);
        builder.setTitle(title);
        builder.setPostedAt(postedAt);
        builder.setSubtitle(subtitle);
        // Images, tags and comments are each copied into a new ArrayList and wrapped unmodifiable,
        // so later edits to the caller's lists do not show here and the wrappers reject changes; a
        // null for any of the three throws NullPointerException.
        builder.setImages(Collections.unmodifiableList(new ArrayList<>(images)));
        builder.setTags(Collections.unmodifiableList(new ArrayList<>(tags)));
        builder.setVenue(venue);
        builder.setComments(Collections.unmodifiableList(new ArrayList<>(comments)));
        builder.setQuantity(quantity);
        builder.setUrl(url);
        builder.setDetails(details);
        return builder.build();
    }

    public abstract List<Comment> getComments();

    public abstract DateTime getPostedAt();

    /**
     * Details comes from the wishlist domain model rather than this package.
     */
    public abstract Details getDetails();

    public abstract long getId();

    public abstract List<ImagePair> getImages();

    public abstract int getQuantity();

    public abstract String getSlug();

    public abstract String getSubtitle();

    public abstract List<Tag> getTags();

    public abstract String getTitle();

    public abstract Venue getVenue();

    public abstract String getUrl();

    abstract static class ListingBuilder {

        abstract Listing build();

        abstract ListingBuilder setComments(List<Comment> comments);

        abstract ListingBuilder setDetails(Details details);

        abstract ListingBuilder setImages(List<ImagePair> images);

        abstract ListingBuilder setQuantity(int quantity);

        abstract ListingBuilder setPostedAt(DateTime postedAt);

        abstract ListingBuilder setSlug(String slug);

        abstract ListingBuilder setSubtitle(String subtitle);

        abstract ListingBuilder setTags(List<Tag> tags);

        abstract ListingBuilder setTitle(String title);

        abstract ListingBuilder setVenue(Venue venue);

        abstract ListingBuilder setUrl(String url);

    }

}
