/*
 * Stores the ten CommentEvent values in final fields and defines value equality, hashing and a
 * text form over all of them. Construction requires every reference value to be non-null except
 * imageUrl. The nested builder tracks which values were set by using boxed fields. Its build
 * reports every unset property at once, then passes the values positionally to a concrete
 * constructor.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

abstract class CommentEventImpl extends CommentEvent {
    private final UUID uuid;
    private final String title;
    private final String content;
    private final String itemTitle;
    private final int authorType;
    private final String comment;
    private final long listingId;
    private final long searchId;
    private final long commentId;
    private final String imageUrl;

    /**
     * Reference fields are checked for null in parameter order. The primitive ids and authorType
     * need no check, and imageUrl may be null.
     */
    CommentEventImpl(UUID uuid, String title, String content, String itemTitle, int authorType, String comment,
                     long listingId, long searchId, long commentId, String imageUrl) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        if (itemTitle == null) {
            throw new NullPointerException("Null itemTitle");
        }
        this.itemTitle = itemTitle;
        this.authorType = authorType;
        if (comment == null) {
            throw new NullPointerException("Null comment");
        }
        this.comment = comment;
        this.listingId = listingId;
        this.searchId = searchId;
        this.commentId = commentId;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getAuthorType() {
        return authorType;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public long getCommentId() {
        return commentId;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This accepts any CommentEvent and reads the other side only through getters. Every one
        // of the ten values must match, with primitives compared by value.
        if (o instanceof CommentEvent) {
            CommentEvent that = (CommentEvent) o;
            if (uuid.equals(that.getUuid()) && title.equals(that.getTitle()) && content.equals(that.getContent())
                    && itemTitle.equals(that.getItemTitle()) && authorType == that.getAuthorType()
                    && comment.equals(that.getComment()) && listingId == that.getListingId()
                    && searchId == that.getSearchId() && commentId == that.getCommentId()) {
                // imageUrl is the only nullable field, so the events match here when both URLs are
                // null or when both are equal strings.
                if (imageUrl == null ? that.getImageUrl() == null : imageUrl.equals(that.getImageUrl())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public String getItemTitle() {
        return itemTitle;
    }

    @Override
    public long getListingId() {
        return listingId;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public long getSearchId() {
        return searchId;
    }

    @Override
    public int hashCode() {
        // The hash chains fields in declaration order: it multiplies the running value by 1000003
        // and xors in the next hash. authorType enters as its own int value.
        int h = ((((((uuid.hashCode() ^ 0xf4243) * 1000003 ^ title.hashCode()) * 1000003 ^ content.hashCode()) * 1000003
                ^ itemTitle.hashCode()) * 1000003 ^ authorType) * 1000003 ^ comment.hashCode()) * 1000003;
        // Each long is folded to an int by xoring its upper 32 bits into its lower ones. For
        // example, listingId 0x100000002 gives 2 ^ 1 = 3. A null imageUrl contributes 0, so
        // hashing never throws on it.
        return (((h ^ (int) (listingId ^ listingId >>> 32)) * 1000003 ^ (int) (searchId ^ searchId >>> 32)) * 1000003
                ^ (int) (commentId ^ commentId >>> 32)) * 1000003 ^ (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "CommentEvent{uuid=" + uuid + ", title=" + title + ", content=" + content + ", itemTitle=" + itemTitle
                + ", authorType=" + authorType + ", comment=" + comment + ", listingId=" + listingId + ", searchId="
                + searchId + ", commentId=" + commentId + ", imageUrl=" + imageUrl + "}";
    }

    /**
     * Primitive properties are held boxed so that null means "never set". A set value of 0 counts
     * as real, which is why the factories' setSearchId(0L) and setListingId(0L) satisfy build.
     */
    static final class CommentEventImplBuilder extends CommentEventBuilder {
        private UUID uuid;
        private String title;
        private String content;
        private String itemTitle;
        private Integer authorType;
        private String comment;
        private Long listingId;
        private Long searchId;
        private Long commentId;
        private String imageUrl;

        /**
         * Only this builder declares setUuid, and it returns the base builder type, so it must
         * come first in a call chain.
         */
        CommentEventBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        @Override
        CommentEventBuilder setContent(String content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        /**
         * The long is autoboxed. Any value, 0 included, marks the search id as set.
         */
        @Override
        CommentEventBuilder setSearchId(long searchId) {
            this.searchId = searchId;
            return this;
        }

        @Override
        CommentEventBuilder setItemTitle(String itemTitle) {
            if (itemTitle == null) {
                throw new NullPointerException("Null itemTitle");
            }
            this.itemTitle = itemTitle;
            return this;
        }

        @Override
        CommentEventBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        /**
         * No null check here: imageUrl is optional, and build does not list it among the required
         * properties.
         */
        @Override
        CommentEventBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        CommentEventBuilder setAuthorType(int authorType) {
            // Autoboxed to Integer so that build can tell a supplied 0 apart from a missing value.
            this.authorType = authorType;
            return this;
        }

        @Override
        CommentEventBuilder setListingId(long listingId) {
            this.listingId = listingId;
            return this;
        }

        @Override
        CommentEventBuilder setComment(String comment) {
            if (comment == null) {
                throw new NullPointerException("Null comment");
            }
            this.comment = comment;
            return this;
        }

        @Override
        CommentEventBuilder setCommentId(long id) {
            this.commentId = id;
            return this;
        }

        @Override
        CommentEvent build() {
            // Collects the names of all required properties that were never set.
            String missing = "";
            // Example: if only the two id setters for listing and search were skipped, the message
            // is "Missing required properties: listingId searchId".
            if (uuid == null) {
                missing = missing + " uuid";
            }
            if (title == null) {
                missing = missing + " title";
            }
            if (content == null) {
                missing = missing + " content";
            }
            if (itemTitle == null) {
                missing = missing + " itemTitle";
            }
            if (authorType == null) {
                missing = missing + " authorType";
            }
            if (comment == null) {
                missing = missing + " comment";
            }
            if (listingId == null) {
                missing = missing + " listingId";
            }
            if (searchId == null) {
                missing = missing + " searchId";
            }
            if (commentId == null) {
                missing = missing + " commentId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Argument order must match the DetailedEvent constructor, with listingId
            // before searchId as in the constructor above. The boxed values unbox without error
            // because the check above ruled out null.
            return new DetailedEvent(uuid, title, content, itemTitle, authorType, comment, listingId, searchId,
                    commentId, imageUrl);
        }
    }
}
