/*
 * Immutable ResultEvent value that pairs a uuid with the ContactInfo returned by getItem, with
 * equality, hashing and toString over both. Its nested Builder checks each value for null and
 * builds a SomebodyWonNotice once both are set.
 */
package com.allelix.whatchubuy.event.model;

import com.allelix.whatchubuy.image2.ContactInfo;

import java.util.UUID;

abstract class SomebodyWonEvent extends ResultEvent{

    /**
     * Both values are required; a null uuid is reported before a null ContactInfo.
     */
    SomebodyWonEvent(UUID uuid, ContactInfo somebodyWon){
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        if (somebodyWon == null) {
            throw new NullPointerException("Null somebodyWon");
        }
        this.somebodyWon = somebodyWon;
    }

    @Override
    public ContactInfo getItem(){
        return somebodyWon;
    }

    /**
     * Any ResultEvent with an equal uuid and an equal item matches, so the result depends on
     * ContactInfo's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ResultEvent) {
            ResultEvent that = (ResultEvent) o;
            return (this.uuid.equals(that.getUuid()))
                    && (this.somebodyWon.equals(that.getItem()));
        }
        return false;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    private final UUID uuid;
    private final com.allelix.whatchubuy.image2.ContactInfo somebodyWon;

    /**
     * Computes (1 * 1000003 ^ uuid hash) * 1000003 ^ ContactInfo hash, mixing the same two fields
     * that equals compares.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= somebodyWon.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SomebodyWonEvent{"
                + "uuid=" + uuid + ", "
                + "somebodyWon=" + somebodyWon
                + "}";
    }

    /**
     * The setters throw NullPointerException at once, so a value can only be missing at build time
     * if its setter was never called.
     */
    static final class Builder extends com.allelix.whatchubuy.event.model.ResultEvent.ResultEventBuilder {
        private UUID uuid;
        private com.allelix.whatchubuy.image2.ContactInfo somebodyWon;
        Builder() {
        }

        ResultEventBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        @Override
        ResultEventBuilder setItem(com.allelix.whatchubuy.image2.ContactInfo somebodyWon) {
            if (somebodyWon == null) {
                throw new NullPointerException("Null somebodyWon");
            }
            this.somebodyWon = somebodyWon;
            return this;
        }

        /**
         * Names whichever of the two values is unset; a fresh builder throws IllegalStateException
         * with "Missing required properties: uuid somebodyWon".
         */
        @Override
        ResultEvent build() {
            String missing = "";
            if (this.uuid == null) {
                missing += " uuid";
            }
            if (this.somebodyWon == null) {
                missing += " somebodyWon";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SomebodyWonNotice(
                    this.uuid,
                    this.somebodyWon);
        }
    }

}
