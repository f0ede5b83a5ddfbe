package com.allelix.whatchubuy.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import timber.log.Timber;

/**
 * Small view and window helpers shared by the screens: status bar colour and height, screen size,
 * soft keyboard, tinting and animated vector drawables. Colour arguments are colour resource ids.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /** Height of the system status bar in pixels, 0 when the system does not tell. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return displayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return displayMetrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getWindowHeightWithoutStatusBar(Activity activity) {
        return getScreenHeight(activity) - getStatusBarHeight(activity);
    }

    private static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the field and opens the keyboard for it. */
    public static void requestFocus(View view) {
        showKeyboard(view);
    }

    /** A copy of the drawable tinted with the colour resource. */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes));
        return wrapped;
    }

    public static Drawable tintedDrawable(Context context, int drawableRes, int colorRes) {
        return getTintedDrawable(context, drawableRes, colorRes);
    }

    /** Tints the compound drawables (icons) of the text view. */
    public static void tintTextView(TextView textView, int colorRes) {
        int color = ContextCompat.getColor(textView.getContext(), colorRes);
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public static void tintProgressBar(ProgressBar progressBar, int colorRes) {
        int color = ContextCompat.getColor(progressBar.getContext(), colorRes);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setProgressBarColor(ProgressBar progressBar, int colorRes) {
        tintProgressBar(progressBar, colorRes);
    }

    /** Clips the picture to its (rounded) background. */
    public static void applyTo(ImageView imageView) {
        setUpImageView(imageView);
    }

    public static void setUpImageView(ImageView imageView) {
        imageView.setClipToOutline(true);
    }

    /** Flat bordered button: no raised shadow, text as written. */
    public static void applyButtonStyle(Button button) {
        button.setStateListAnimator(null);
        button.setAllCaps(false);
    }

    /** Lets the list scroll under its padding, so the last row clears the system bars. */
    public static void applyRecyclerViewInsets(RecyclerView recyclerView) {
        recyclerView.setClipToPadding(false);
    }

    /** Moves the view's content below the status bar. */
    public static void adjustForStatusBar(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Logs the extras the screen was started with (push and link launches carry them). */
    public static void applyFromExtras(Bundle extras) {
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Timber.d("Launch extra %s = %s", key, extras.get(key));
        }
    }

    /**
     * Starts an animated vector drawable and runs onEnd once it finishes; any other drawable runs
     * onEnd at once.
     */
    public static void startAnimation(Drawable drawable, Runnable onEnd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && drawable instanceof AnimatedVectorDrawable) {
            AnimatedVectorDrawable animated = (AnimatedVectorDrawable) drawable;
            animated.registerAnimationCallback(new AnimationEndCallback(animated, onEnd));
            animated.start();
        } else if (drawable instanceof AnimatedVectorDrawableCompat) {
            AnimatedVectorDrawableCompat animated = (AnimatedVectorDrawableCompat) drawable;
            animated.registerAnimationCallback(new VectorAnimationEndCallback(animated, onEnd));
            animated.start();
        } else {
            onEnd.run();
        }
    }
}
