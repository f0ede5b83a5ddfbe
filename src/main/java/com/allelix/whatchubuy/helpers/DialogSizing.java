/*
 * Sizes and styles a dialog's window. fitToScreen scales the screen size reported by
 * StatusBarUtils to a fixed share of it. Each method does nothing when the dialog has no window.
 */
package com.allelix.whatchubuy.helpers;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public final class DialogSizing {

  public static void fitToScreen(Dialog dialog) {
    Context context = dialog.getContext();
    // The dialog takes 95% of the width and 85% of the height, rounded, so a 1080 by 1920 screen
    // gives a 1026 by 1632 dialog.
    int dialogWidth = Math.round(StatusBarUtils.screenWidth(context) * 0.95f);
    int dialogHeight = Math.round(StatusBarUtils.screenHeight(context) * 0.85f);
    setDialogSize(dialog, dialogWidth, dialogHeight);
  }

  public static void makeBackgroundTransparent(Dialog dialog) {
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
  }

  public static void setDialogSize(Dialog dialog, int width, int height) {
    Window window = dialog.getWindow();
    if (window != null) {
      window.setLayout(width, height);
    }
  }

}
