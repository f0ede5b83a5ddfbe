package com.allelix.whatchubuy.common.utils;

import android.app.Activity;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Small window helpers for screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Paints the status bar with the given colour resource (Lollipop and later).
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
