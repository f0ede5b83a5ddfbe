/*
 * Concrete Tag with a final id and title, equality and hashing over both, and a builder that
 * requires both fields before building.
 */
package com.allelix.whatchubuy.image2;

final class TagValue extends Tag {

    private final int id;
    private final String title;

    private TagValue(
            int id,
            String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Tag{"
                + "id=" + id + ", "
                + "title=" + title
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Tag, so it can equal an instance of another Tag subclass that has the same
        // id and title.
        if (o instanceof Tag) {
            Tag that = (Tag) o;
            return (this.id == that.getId())
                    && this.title.equals(that.getTitle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        return h;
    }

    static final class TagValueBuilder extends TagBuilder {
        /**
         * Boxed so build can detect an id that was never set, as distinct from an explicit 0.
         */
        private Integer id;
        private String title;
        TagBuilder setId(int id) {
            this.id = id;
            return this;
        }
        @Override
        TagBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        @Override
        Tag build() {
            // Lists every missing field in one message; an empty builder fails with "Missing
            // required properties: id title".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TagValue(
                    this.id,
                    this.title);
        }
    }

}
