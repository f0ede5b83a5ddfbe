package com.allelix.whatchubuy.common.models;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Listing;
import com.allelix.whatchubuy.image2.Venue;

import java.util.ArrayList;
import java.util.List;

/**
 * One search as its details screen shows it: what the seeker looks for, with photos, categories,
 * filters, comments and the viewer's wishlist details. Immutable; each with* gives a copy.
 */
public final class SearchDetail {

    private final long id;
    private final String title;
    private final String hint;
    private final DateTime searchDate;
    private final String description;
    private final List<ImagePair> images;
    private final List<Category> categories;
    private final List<Comment> comments;
    private final Venue venue;
    private final int category;
    private final String seekerName;
    private final Details details;

    private SearchDetail(long id, String title, String hint, DateTime searchDate, String description,
                         List<ImagePair> images, List<Category> categories, List<Comment> comments,
                         Venue venue, int category, String seekerName, Details details) {
        this.id = id;
        this.title = title;
        this.hint = hint;
        this.searchDate = searchDate;
        this.description = description;
        this.images = images;
        this.categories = categories;
        this.comments = comments;
        this.venue = venue;
        this.category = category;
        this.seekerName = seekerName;
        this.details = details;
    }

    /**
     * From the loaded search. convert/ListingMapper2 fills the Listing's builder with slug = title,
     * title = the sponsor hint, subtitle = description, quantity = the viewer's role, url = seeker's
     * first name, tags = categories; its getters read them back crossed: getUrl gives the title,
     * getSlug the description and getSubtitle the seeker's first name.
     */
    public static SearchDetail from(Listing listing) {
        return new SearchDetail(listing.getId(), listing.getUrl(), listing.getTitle(),
                listing.getPostedAt(), listing.getSlug(), listing.getImages(),
                Category.fromCollection(listing.getTags()), Comment.fromList(listing.getComments()),
                listing.getVenue(), listing.getQuantity(), listing.getSubtitle(), listing.getDetails());
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public DateTime getSearchDate() {
        return searchDate;
    }

    public String getDescription() {
        return description;
    }

    public List<ImagePair> getImages() {
        return images;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public Venue getVenue() {
        return venue;
    }

    /**
     * The viewer's role on this search (Category2), sent with each comment.
     */
    public int getCategory() {
        return category;
    }

    public String getSeekerName() {
        return seekerName;
    }

    /**
     * The text the hunter flow names the seeker by: the seeker's first name, which the search
     * details presenter hands on to the hunter submission and to the "help them find it" dialog.
     */
    public String getText() {
        return seekerName;
    }

    /**
     * The viewer's wishlist details of this search, null when it is not in the wishlist.
     */
    public Details getDetails() {
        return details;
    }

    /**
     * The same details as {@link #getDetails()}, under the name the details screen reads.
     */
    public Details getWishlistDetails() {
        return details;
    }

    public SearchDetail withDetails(Details details) {
        return new SearchDetail(id, title, hint, searchDate, description, images, categories,
                comments, venue, category, seekerName, details);
    }

    private SearchDetail withComments(List<Comment> comments) {
        return new SearchDetail(id, title, hint, searchDate, description, images, categories,
                comments, venue, category, seekerName, details);
    }

    private static List<Comment> replace(List<Comment> list, Comment comment) {
        List<Comment> result = new ArrayList<>(list.size());
        for (Comment each : list) {
            result.add(each.isSameAs(comment) ? comment : each);
        }
        return result;
    }

    private SearchDetail withReply(long parentId, Comment reply, boolean add) {
        List<Comment> result = new ArrayList<>(comments.size());
        for (Comment each : comments) {
            if (each.getId() == parentId) {
                List<Comment> replies = new ArrayList<>(each.getReplies());
                if (add) {
                    replies.add(reply);
                } else {
                    replies = replace(replies, reply);
                }
                result.add(each.withReplies(replies));
            } else {
                result.add(each);
            }
        }
        return withComments(result);
    }

    /**
     * The comment is added at the end, pending.
     */
    public SearchDetail withCommentAdded(Comment comment) {
        List<Comment> result = new ArrayList<>(comments);
        result.add(comment);
        return withComments(result);
    }

    /**
     * The pending comment is now posted under the given id.
     */
    public SearchDetail withItemWishlist(long id, Comment comment) {
        return withComments(replace(comments, comment.posted(id)));
    }

    /**
     * The pending comment failed to post.
     */
    public SearchDetail withComment(Comment comment) {
        return withComments(replace(comments, comment.failed()));
    }

    /**
     * The reply is added, pending, under the comment with parentId.
     */
    public SearchDetail withWishlistSaved(long parentId, Comment reply) {
        return withReply(parentId, reply, true);
    }

    /**
     * The pending reply under parentId is now posted under the given id.
     */
    public SearchDetail withOfferWishlist(long parentId, long id, Comment reply) {
        return withReply(parentId, reply.posted(id), false);
    }

    /**
     * The pending reply under parentId failed to post.
     */
    public SearchDetail withKeywordsWishlist(long parentId, Comment reply) {
        return withReply(parentId, reply.failed(), false);
    }
}
