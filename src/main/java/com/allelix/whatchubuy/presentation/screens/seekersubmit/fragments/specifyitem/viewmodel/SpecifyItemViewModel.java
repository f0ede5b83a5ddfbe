/*
 * Public face of the specify-item state. empty() is the starting point, and the copy methods go
 * through toBuilder and build. Neither copy method alters the receiver; each returns a new model.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.viewmodel;

import com.allelix.whatchubuy.image2.CategoryGroups;

public abstract class SpecifyItemViewModel {

    public static SpecifyItemViewModel empty() {
        return new AutoValue_SpecifyItemViewModel.Builder().build();
    }

    public abstract CategoryGroups getHints();

    public abstract String getPrice();

    public abstract String getColor();

    public abstract String getSize();

    public SpecifyItemViewModel withPriceColorSize(String price, String color, String size) {

        // Hints carry over from this model. Only the three text values are replaced, and a null
        // argument is stored as given.
        final Builder builder = toBuilder();

        builder.setPrice(price);
        builder.setColor(color);
        builder.setSize(size);

        return builder.build();
    }

    public SpecifyItemViewModel withHints(CategoryGroups hints) {

        // Price, color and size carry over; only the hints change.
        final Builder builder = toBuilder();

        builder.setHints(hints);
        return builder.build();
    }

    protected abstract SpecifyItemViewModel.Builder toBuilder();

    abstract static class Builder{

        abstract Builder setHints(CategoryGroups category);

        abstract Builder setPrice(String price);

        abstract Builder setColor(String color);

        abstract Builder setSize(String size);

        abstract SpecifyItemViewModel build();
    }
}
