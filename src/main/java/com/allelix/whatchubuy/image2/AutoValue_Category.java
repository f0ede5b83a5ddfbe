/*
 * Immutable value holder for a Category with a name, an id and a count, built only through the
 * nested Builder. equals and hashCode use all three fields, so two categories with the same name,
 * id and count are equal and hash alike.
 */
package com.allelix.whatchubuy.image2;

/**
 * The one Category implementation. name is required; id and count are ints.
 */
final class AutoValue_Category extends Category {

    private final String name;
    private final int id;
    private final int count;

    private AutoValue_Category(String name, int id, int count) {
        this.name = name;
        this.id = id;
        this.count = count;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Category) {
            Category that = (Category) o;
            // Compares through the getters, so any Category subtype with a matching name, id and
            // count is equal. name can't be null here because the builder rejects a null name.
            return name.equals(that.getName()) && id == that.getId() && count == that.getCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field, and int overflow simply
        // wraps. The order of the fields decides the result.
        h = h * 1000003 ^ name.hashCode();
        h = h * 1000003 ^ id;
        h = h * 1000003 ^ count;
        return h;
    }

    @Override
    public String toString() {
        return "Category{name=" + name + ", id=" + id + ", count=" + count + "}";
    }

    static final class Builder extends Category.CategoryBuilder {
        private String name;
        /**
         * Boxed so that build() can tell an id or count that was never set (null) from one set to
         * 0.
         */
        private Integer id;
        private Integer count;

        Builder() {
        }

        Category.CategoryBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        Category.CategoryBuilder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        Category.CategoryBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        @Override
        Category build() {
            // Collects every unset property before failing. For example, setting only the name
            // throws "Missing required properties: id count".
            String missing = "";
            if (name == null) {
                missing += " name";
            }
            if (id == null) {
                missing += " id";
            }
            if (count == null) {
                missing += " count";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Category(name, id, count);
        }
    }
}
