/*
 * Category value with a name, id and count, built by the static factory through a builder whose
 * build call produces the concrete instance.
 */
package com.allelix.whatchubuy.image2;

public abstract class Category {

    public static Category create(
            String name,
            int id,
            int count
            ) {
        // All three arguments go to the builder unchecked by this method.
        final AutoValue_Category.Builder builder = new AutoValue_Category.Builder();
        builder.setName(name);
        builder.setId(id);
        builder.setCount(count);
        return builder.build();
    }

    public abstract int getCount();

    public abstract int getId();

    public abstract String getName();

    abstract static class CategoryBuilder {

        abstract Category build();

        abstract CategoryBuilder setCount(int count);

        abstract CategoryBuilder setId(int id);
    }
}
