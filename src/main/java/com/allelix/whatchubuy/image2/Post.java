/*
 * Post record with an id, position, thumbnail URL, name, image pairs, description, URL and active
 * flag, built by the static factory through a builder. PostSection reads isActive to decide
 * whether a section holds any active post.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

public abstract class Post {

    public static Post create(
            long id,
            int position,
            String thumbnailUrl,
            String name,
            List<ImagePair> images,
            String description,
            String url,
            boolean active
    ) {
        final AutoValue_Post.Builder builder = new AutoValue_Post.Builder();
        builder.setId(id);
        builder.setPosition(position);
        builder.setThumbnailUrl(thumbnailUrl);
        builder.setName(name);
        // This method passes images to the builder as given, without copying it first.
        builder.setImages(images);
        builder.setDescription(description);
        builder.setUrl(url);
        builder.setActive(active);
        return builder.build();
    }

    public abstract String getName();

    public abstract long getId();

    public abstract List<ImagePair> getImages();

    public abstract int getPosition();

    public abstract String getDescription();

    public abstract String getUrl();

    public abstract String getThumbnailUrl();

    public abstract boolean isActive();

    abstract static class PostBuilder {

        abstract Post build();

        abstract PostBuilder setPosition(int position);

        abstract PostBuilder setName(String name);

        abstract PostBuilder setImages(List<ImagePair> images);

        abstract PostBuilder setActive(boolean active);

        abstract PostBuilder setDescription(String description);

        abstract PostBuilder setUrl(String url);

        abstract PostBuilder setThumbnailUrl(String thumbnailUrl);
    }

}
