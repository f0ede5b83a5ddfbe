package com.allelix.whatchubuy;

/**
 * The app's styleable attribute sets, as aapt generates them in R.styleable (attribute ids sorted,
 * so the index of each attribute is its place in res/values/attrs_home_seek.xml).
 */
public final class Styleable {

    private Styleable() {
    }

    /**
     * 0 compoundDrawableHeight, 1 compoundDrawableWidth, 2 drawableBottom, 3 drawableEnd,
     * 4 drawableStart, 5 drawableTint, 6 drawableTop.
     */
    public static final int[] RichTextView = R.styleable.RichTextView;
}
