/*
 * Holds one immutable post value built through its Builder. The Builder boxes every primitive
 * property so that build() can tell which required ones were never set. setName and setImages
 * reject null at once, and the constructor is private, so a built Post always has a non-null name
 * and images. equals and hashCode rely on this and call those two without null checks.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

/**
 * The one Post implementation. name and images are required; thumbnailUrl, description and url
 * may be null.
 */
final class AutoValue_Post extends Post {

    private final long id;
    private final int position;
    private final String thumbnailUrl;
    private final String name;
    private final List<ImagePair> images;
    private final String description;
    private final String url;
    private final boolean active;

    private AutoValue_Post(long id, int position, String thumbnailUrl, String name,
                           List<ImagePair> images, String description, String url, boolean active) {
        this.id = id;
        this.position = position;
        this.thumbnailUrl = thumbnailUrl;
        this.name = name;
        this.images = images;
        this.description = description;
        this.url = url;
        this.active = active;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<ImagePair> getImages() {
        return images;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Post is compared through its getters, so equal values across implementations compare
        // equal.
        if (o instanceof Post) {
            Post that = (Post) o;
            return id == that.getId()
                    && position == that.getPosition()
                    && eq(thumbnailUrl, that.getThumbnailUrl())
                    && name.equals(that.getName())
                    && images.equals(that.getImages())
                    && eq(description, that.getDescription())
                    && eq(url, that.getUrl())
                    && active == that.isActive();
        }
        return false;
    }

    /**
     * Two nulls are equal; this helper is used only for the three nullable strings.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // At each step the running value is multiplied by 1000003 and then XORed with one field;
        // int overflow wraps.
        int h = 1;
        // Folds the long into an int by XORing its high and low halves, the same value
        // Long.hashCode gives. Example: id 5 gives 5, and id 4294967296 (1 << 32) gives 1.
        h = h * 1000003 ^ (int) ((id >>> 32) ^ id);
        h = h * 1000003 ^ position;
        h = h * 1000003 ^ (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode());
        h = h * 1000003 ^ name.hashCode();
        h = h * 1000003 ^ images.hashCode();
        h = h * 1000003 ^ (description == null ? 0 : description.hashCode());
        h = h * 1000003 ^ (url == null ? 0 : url.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h = h * 1000003 ^ (active ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        return "Post{id=" + id + ", position=" + position + ", name=" + name + ", active=" + active
                + "}";
    }

    /**
     * Mutable collector. id, position and active are boxed so that null means not yet set, which
     * build() checks.
     */
    static final class Builder extends Post.PostBuilder {
        private Long id;
        private Integer position;
        private String thumbnailUrl;
        private String name;
        private List<ImagePair> images;
        private String description;
        private String url;
        private Boolean active;

        Builder() {
        }

        Post.PostBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        Post.PostBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        @Override
        Post.PostBuilder setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        @Override
        Post.PostBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        Post.PostBuilder setImages(List<ImagePair> images) {
            if (images == null) {
                throw new NullPointerException("Null images");
            }
            this.images = images;
            return this;
        }

        @Override
        Post.PostBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        Post.PostBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        Post.PostBuilder setActive(boolean active) {
            this.active = active;
            return this;
        }

        @Override
        Post build() {
            // Gathers every missing required name before throwing. Example: a builder with only
            // name and images set fails with "Missing required properties: id position active".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (position == null) {
                missing += " position";
            }
            if (name == null) {
                missing += " name";
            }
            if (images == null) {
                missing += " images";
            }
            if (active == null) {
                missing += " active";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // id, position and active are unboxed here; the checks above ensure none of them is
            // null.
            return new AutoValue_Post(id, position, thumbnailUrl, name, images, description, url,
                    active);
        }
    }
}
