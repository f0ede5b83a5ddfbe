/*
 * Shows caller content as an expanded bottom sheet inside a full-screen dialog. Every
 * setContentView variant wraps the content through createContentView, which inflates a container,
 * attaches a BottomSheetBehavior and wires the outside-tap and sheet-touch handlers. The
 * cancelable and canceledOnTouchOutside fields are shared by those handlers and the overridden
 * setters. DialogBottomSheetCallback turns a hidden sheet into cancel().
 */
package com.allelix.whatchubuy.presentation.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allelix.whatchubuy.R;

public class BottomSheetDialog extends AppCompatDialog {

  private boolean cancelable = true;
  private boolean canceledOnTouchOutside = true;
  private boolean canceledOnTouchOutsideLoaded;
  private BottomSheetBehavior<FrameLayout> behavior;
  private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
      new DialogBottomSheetCallback(this);

  public BottomSheetDialog(Context context, int theme) {
    super(context, resolveTheme(context, theme));
    // Window features must be requested before any content is set, which is why this happens in
    // the constructor.
    supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
  }

  @SuppressLint("ClickableViewAccessibility")
  private View createContentView(
      int contentLayoutId, View contentView, ViewGroup.LayoutParams params
  ) {
    final FrameLayout container =
        (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);

    if (contentLayoutId != 0 && contentView == null) {
      contentView = getLayoutInflater().inflate(contentLayoutId, container, false);
    }

    FrameLayout bottomSheet = container.findViewById(R.id.design_bottom_sheet);
    behavior = BottomSheetBehavior.from(bottomSheet);
    behavior.setBottomSheetCallback(bottomSheetCallback);
    // Only a cancelable dialog may be dragged to the hidden state, and reaching that state cancels
    // it.
    behavior.setHideable((cancelable));
    // With the collapsed state skipped, a downward drag goes from expanded straight to hidden.
    behavior.setSkipCollapsed(true);
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    if (params == null) {
      bottomSheet.addView(contentView);
    } else {
      bottomSheet.addView(contentView, params);
    }

    // When clicking outside of the bottom sheet layout to dismiss the dialog
    container.findViewById(R.id.touch_outside)
        .setOnClickListener(
            v -> {
              // All three checks must hold; for example, after setCancelable(false), outside taps
              // do nothing even if the theme says close on touch outside.
              if (cancelable && isShowing() && readCanceledOnTouchOutsideAttr()) {
                cancel();
              }
            }
        );

    container
        .findViewById(R.id.design_bottom_sheet)
        .setOnTouchListener(
            (v, event) -> {
              /*consumes touches on the sheet so they don't reach the outside view*/
              return true;
            }
        );

    return container;
  }

  /**
   * Reads windowCloseOnTouchOutside from the dialog's theme once and defaults to true when the
   * theme does not set it. Caches the result, so an earlier setCanceledOnTouchOutside call makes
   * the lookup never happen.
   */
  private boolean readCanceledOnTouchOutsideAttr() {
    if (!canceledOnTouchOutsideLoaded) {
      final int[] attr = new int[] {android.R.attr.windowCloseOnTouchOutside};
      final TypedArray a = getContext().obtainStyledAttributes(attr);
      canceledOnTouchOutside = a.getBoolean(0, true);
      a.recycle();
      canceledOnTouchOutsideLoaded = true;
    }
    return canceledOnTouchOutside;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Stretches the window over the whole screen so the container, and the outside-tap area in it,
    // span the screen.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  public void setCancelable(boolean value) {
    super.setCancelable(value);

    // behavior exists only after content is set; before that, createContentView picks up the new
    // value.
    if (cancelable != value) {
      cancelable = value;

      if (behavior != null) {
        behavior.setHideable(cancelable);
      }
    }
  }

  @Override
  public void setCanceledOnTouchOutside(boolean cancelable) {
    super.setCanceledOnTouchOutside(cancelable);

    // Enabling outside-tap cancel also makes the dialog cancelable, while disabling it leaves
    // cancelable unchanged.
    if (cancelable && !this.cancelable) {
      this.cancelable = true;
    }

    canceledOnTouchOutside = cancelable;
    canceledOnTouchOutsideLoaded = true;
  }

  @Override
  public void setContentView(int layoutResId) {
    super.setContentView(createContentView(layoutResId, null, null));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(createContentView(0, view, null));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(createContentView(0, view, params));
  }

  private static int resolveTheme(Context context, int theme) {
    if (theme == 0) {
      TypedValue outValue = new TypedValue();
      // Example: for theme 0, the bottomSheetDialogTheme style is used when the context theme
      // defines it, and the light bottom sheet style otherwise. Any nonzero theme passes through
      // unchanged.
      if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
        theme = outValue.resourceId;
      } else {
        theme = R.style.Theme_Design_Light_BottomSheetDialog;
      }
    }
    return theme;
  }
}
