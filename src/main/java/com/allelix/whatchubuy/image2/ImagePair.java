/*
 * Pairs a small image URL with a full image URL and offers helpers to zip two URL lists into pairs
 * and to pull the full URLs back out.
 */
package com.allelix.whatchubuy.image2;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagePair implements Parcelable {

    /**
     * Loops over the size of smallImages, so a longer images list has its extra entries ignored
     * and a shorter one fails in get; 3 small and 2 full URLs fail at index 2.
     */
    public static List<ImagePair> createPairs(
            List<String> smallImages,
            List<String> images) {
        final int size = smallImages.size();
        final List<ImagePair> pairs = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            pairs.add(ImagePair.create(smallImages.get(i), images.get(i)));
        }
        return pairs;
    }

    /**
     * Keeps only the full image URLs, in the same order as the pairs.
     */
    public static List<String> toImageUrls(List<ImagePair> pairs) {
        final List<String> urls = new ArrayList<>(pairs.size());
        for (ImagePair pair : pairs) {
            urls.add(pair.getImageUrl());
        }
        return urls;
    }

    /**
     * Goes through ImagePairValue's builder, which throws NullPointerException if either URL is
     * null.
     */
    public static ImagePair create(String smallImageUrl, String imageUrl) {
        final ImagePairValue.ImagePairValueBuilder builder = new ImagePairValue.ImagePairValueBuilder();
        builder.setSmallImageUrl(smallImageUrl);
        builder.setImageUrl(imageUrl);
        return builder.build();
    }

    public abstract String getImageUrl();

    public abstract String getSmallImageUrl();

    abstract static class ImagePairBuilder {

        abstract ImagePair build();

        abstract ImagePairBuilder setImageUrl(String imageUrl);
    }


}
