/*
 * Defines an immutable pair of keyword strings used as a notification item; create fills the
 * concrete builder and builds, so both values are checked non-null before an instance exists.
 */
package com.allelix.whatchubuy.uimodel;

import com.allelix.whatchubuy.common.models.NotificationItem;

public abstract class AutoCorrectionModel implements NotificationItem {

    public abstract String getKeywords();
    public abstract String getAutoCorrectKeywords();

    public static AutoCorrectionModel create(String keywords, String autoCorrectKeywords) {
        // setKeywords exists only on the concrete builder, so the builder is typed as that class
        // rather than the abstract one.
        AutoCorrectionUiModel.AutoCorrectionUiModelBuilder builder = new AutoCorrectionUiModel.AutoCorrectionUiModelBuilder();
        builder.setKeywords(keywords);
        builder.setAutoCorrectKeywords(autoCorrectKeywords);
        return builder.build();
    }

    abstract static class AutoCorrectionModelBuilder {
        abstract AutoCorrectionModelBuilder setAutoCorrectKeywords(String value);
        abstract AutoCorrectionModel build();
    }
}
