/*
 * Tag with an int id and a title, created through TagValue's builder and ordered by title.
 */
package com.allelix.whatchubuy.image2;

public abstract class Tag implements Comparable<Tag> {

    public static Tag create(
            int id,
            String title) {
        final TagValue.TagValueBuilder builder = new TagValue.TagValueBuilder();
        builder.setId(id);
        builder.setTitle(title);
        return builder.build();
    }

    public abstract String getTitle();

    public abstract int getId();

    // Orders tags by title in descending order.
    @Override
    public int compareTo(Tag another) {
        // Swapping the operands reverses natural String order, so "b" sorts before "a".
        return another.getTitle().compareTo(getTitle());
    }

    abstract static class TagBuilder {

        abstract Tag build();

        abstract TagBuilder setTitle(String title);

    }

}
