/*
 * Holds the immutable state of an ad hoc event and gives it value semantics, with equals and
 * hashCode covering all eight fields. The constructor sets each field once and rejects a null
 * uuid, body or buttons, while title, imageUrl and imageLink may be null. The nested EventBuilder
 * gathers values in nullable fields and reports every unset required one in a single exception. It
 * then hands them to AdHocEventImpl.
 */
package com.allelix.whatchubuy.model.adhoc;

import java.util.List;
import java.util.UUID;

abstract class AdHocEvent extends Event {

    private final UUID uuid;

    private final String title;

    private final String body;

    private final long activityId;

    private final boolean fullPage;

    private final String imageUrl;

    private final String imageLink;

    /**
     * The list is stored as given: Event.create wraps it unmodifiably, but a subclass built
     * directly keeps whatever list it receives.
     */
    private final List<AdHocButton> buttons;

    AdHocEvent(final UUID uuid,
               final String title,
               final String body,
               final long activityId,
               final boolean fullPage,
               final String imageUrl,
               final String imageLink,
               final List<AdHocButton> buttons) {

        // A missing required field fails at once with a NullPointerException that names the field,
        // so no half-built event exists.
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        this.title = title;
        if (body == null) {
            throw new NullPointerException("Null body");
        }
        this.body = body;
        this.activityId = activityId;
        this.fullPage = fullPage;
        this.imageUrl = imageUrl;
        this.imageLink = imageLink;
        if (buttons == null) {
            throw new NullPointerException("Null buttons");
        }
        this.buttons = buttons;

    }

    @Override
    public long getActivityId() {
        return activityId;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public List<AdHocButton> getButtons() {
        return buttons;
    }

    @Override
    public String getImageLink() {
        return imageLink;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isFullPage() {
        return fullPage;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(final Object o) {

        if (o == this) {
            return true;
        }

        // The comparison uses the other object's getters, so any Event implementation with equal
        // field values counts as equal, not only this class. Nullable fields use the null-safe
        // ternary form.
        if (o instanceof Event) {
            final Event that = (Event) o;
            return uuid.equals(that.getUuid())
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                    && body.equals(that.getBody())
                    && activityId == that.getActivityId()
                    && fullPage == that.isFullPage()
                    && (imageUrl == null ? that.getImageUrl() == null : imageUrl.equals(that.getImageUrl()))
                    && (imageLink == null ? that.getImageLink() == null : imageLink.equals(that.getImageLink()))
                    && buttons.equals(that.getButtons());
        }

        return false;

    }

    @Override
    public int hashCode() {

        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, so field order
        // affects the result. The fields are the same ones equals compares, so equal events hash
        // alike.
        int h = 1;
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        // Folds the long into an int as Long.hashCode does. For activityId 0x100000002, the high
        // word 1 XOR the value leaves low bits 3, so the field contributes 3.
        h ^= (int) ((activityId >>> 32) ^ activityId);
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= fullPage ? 1231 : 1237;
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (imageLink == null) ? 0 : imageLink.hashCode();
        h *= 1000003;
        h ^= buttons.hashCode();
        return h;

    }

    @Override
    public String toString() {
        return "AdHocEvent{uuid=" + uuid + ", title=" + title + ", body=" + body + ", activityId=" + activityId
                + ", fullPage=" + fullPage + ", imageUrl=" + imageUrl + ", imageLink=" + imageLink
                + ", buttons=" + buttons + "}";
    }

    static final class EventBuilder extends Event.EventBuilder {

        private UUID uuid;

        private String title;

        private String body;

        /**
         * Boxed Long and Boolean let null mean "never set". A primitive would default to 0 or
         * false, and build() could not tell that from a real value.
         */
        private Long activityId;

        private Boolean fullPage;

        private String imageUrl;

        private String imageLink;

        private List<AdHocButton> buttons;

        @Override
        Event.EventBuilder setBody(final String body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }

        @Override
        Event.EventBuilder setFullPage(final boolean fullPage) {
            this.fullPage = fullPage;
            return this;
        }

        @Override
        Event.EventBuilder setImageLink(final String imageLink) {
            this.imageLink = imageLink;
            return this;
        }

        @Override
        Event.EventBuilder setImageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        Event.EventBuilder setTitle(final String title) {
            this.title = title;
            return this;
        }

        /**
         * The base builder contract lacks this setter, so only a reference of this concrete type
         * can call it.
         */
        Event.EventBuilder setUuid(final UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        @Override
        Event.EventBuilder setActivityId(final long activityId) {
            this.activityId = activityId;
            return this;
        }

        @Override
        Event.EventBuilder setButtons(final List<AdHocButton> buttons) {
            if (buttons == null) {
                throw new NullPointerException("Null buttons");
            }
            this.buttons = buttons;
            return this;
        }

        @Override
        Event build() {

            // Collect the names of all required properties that were never set
            String missing = "";
            if (uuid == null) {
                missing += " uuid";
            }
            if (body == null) {
                missing += " body";
            }
            if (activityId == null) {
                missing += " activityId";
            }
            if (fullPage == null) {
                missing += " fullPage";
            }
            if (buttons == null) {
                missing += " buttons";
            }
            // All gaps are reported together: with uuid and buttons unset, the message reads
            // "Missing required properties: uuid buttons".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }

            // Title, imageUrl and imageLink are optional and may pass through as null. The checks
            // above ensure unboxing activityId and fullPage cannot hit null.
            return new AdHocEventImpl(uuid, title, body, activityId, fullPage, imageUrl, imageLink, buttons);

        }

    }

}
