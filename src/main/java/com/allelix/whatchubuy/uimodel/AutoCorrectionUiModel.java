/*
 * Holds two keyword strings in final fields and gives them value semantics, with equality and
 * hashing over both strings. Instances come only from the nested builder, whose setters reject
 * null and whose build rejects unset values.
 */
package com.allelix.whatchubuy.uimodel;

/**
 * Implementation of {@link AutoCorrectionModel}.
 */
final class AutoCorrectionUiModel extends AutoCorrectionModel {

    @Override
    public String getKeywords() {
        return keywords;
    }

    @Override
    public String getAutoCorrectKeywords() {
        return autoCorrectKeywords;
    }

    private final String keywords;
    private final String autoCorrectKeywords;

    /**
     * Private, so build in the nested builder is the only caller; equals and hashCode rely on both
     * fields being non-null without checking.
     */
    private AutoCorrectionUiModel(String keywords, String autoCorrectKeywords) {
        this.keywords = keywords;
        this.autoCorrectKeywords = autoCorrectKeywords;
    }

    @Override
    public String toString() {
        return "AutoCorrectionUiModel{"
                + "keywords=" + keywords + ", "
                + "autoCorrectKeywords=" + autoCorrectKeywords
                + "}";
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AutoCorrectionModel, not only this class, and compares through its getters;
        // both strings must match exactly, case included.
        if (o instanceof AutoCorrectionModel) {
            AutoCorrectionModel that = (AutoCorrectionModel) o;
            return (this.keywords.equals(that.getKeywords()))
                    && (this.autoCorrectKeywords.equals(that.getAutoCorrectKeywords()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and xors in each field in turn, so swapping the two strings
        // usually changes the hash; it uses the same two fields as equals, so equal models hash
        // alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.keywords.hashCode();
        h$ *= 1000003;
        h$ ^= this.autoCorrectKeywords.hashCode();
        return h$;
    }

    /**
     * Builder for {@link AutoCorrectionUiModel}.
     */
    static final class AutoCorrectionUiModelBuilder extends AutoCorrectionModelBuilder {
        private String keywords;
        private String autoCorrectKeywords;

        AutoCorrectionModelBuilder setKeywords(String keywords) {
            if (keywords == null) {
                throw new NullPointerException("Null keywords");
            }
            this.keywords = keywords;
            return this;
        }

        @Override
        AutoCorrectionModelBuilder setAutoCorrectKeywords(String autoCorrectKeywords) {
            if (autoCorrectKeywords == null) {
                throw new NullPointerException("Null autoCorrectKeywords");
            }
            this.autoCorrectKeywords = autoCorrectKeywords;
            return this;
        }

        @Override
        AutoCorrectionModel build() {
            // Collects the name of every unset field so one exception reports them all, e.g. an
            // empty builder fails with "Missing required properties: keywords
            // autoCorrectKeywords".
            String missing = "";
            if (this.keywords == null) {
                missing += " keywords";
            }
            if (this.autoCorrectKeywords == null) {
                missing += " autoCorrectKeywords";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoCorrectionUiModel(
                    this.keywords,
                    this.autoCorrectKeywords);
        }
    }
}
