/*
 * Text view that sets compound drawables from XML attributes. It loads a vector drawable for each
 * side, scales each one to fit an optional maximum width and height while keeping its aspect
 * ratio, optionally tints them, and applies them. init reads all attributes once into fields and
 * calls setDrawables only when a size or a drawable id was given. setDrawables then reads the size
 * and tint fields.
 */
package com.allelix.whatchubuy.presentation.widgets.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.allelix.whatchubuy.Styleable;

public class RichTextView extends AppCompatTextView {
  private int compoundDrawableWidth;
  private int compoundDrawableHeight;
  private int tintColor;

  public RichTextView(Context context) {
    super(context);
    init(context, null, 0);
  }

  public RichTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public RichTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    int left = 0;
    int top = 0;
    int right = 0;
    int bottom = 0;

    final TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.RichTextView, defStyle, 0);
    try {
      // -1 marks an unset size; the getters return it as is, and scaling happens only for values
      // above 0.
      compoundDrawableWidth = typedArray.getDimensionPixelSize(1, -1);
      compoundDrawableHeight = typedArray.getDimensionPixelSize(0, -1);

      left = typedArray.getResourceId(4, 0);
      top = typedArray.getResourceId(6, 0);
      right = typedArray.getResourceId(3, 0);
      bottom = typedArray.getResourceId(2, 0);

      // A color of 0 (fully transparent) means no tint.
      tintColor = typedArray.getColor(5, 0);
    } finally {
      typedArray.recycle();
    }

    if (compoundDrawableWidth > 0 || compoundDrawableHeight > 0 || left > 0 || top > 0 || right > 0 || bottom > 0) {
      setDrawables(left, top, right, bottom);
    }
  }

  public int getCompoundDrawableHeight() {
    return compoundDrawableHeight;
  }

  public int getCompoundDrawableWidth() {
    return compoundDrawableWidth;
  }

  private void setDrawables(int left, int top, int right, int bottom) {
    // Starts from the drawables already set, so sides with no id keep them.
    Drawable[] drawables = getCompoundDrawables();
    // In right-to-left layout the left and right ids swap slots, so they act as start and end.
    boolean isRtl = ViewCompat.getLayoutDirection(this) == LAYOUT_DIRECTION_RTL;
    if (left != 0) {
      drawables[isRtl ? 2 : 0] = loadDrawable(left);
    }
    if (top != 0) {
      drawables[1] = loadDrawable(top);
    }
    if (right != 0) {
      drawables[isRtl ? 0 : 2] = loadDrawable(right);
    }
    if (bottom != 0) {
      drawables[3] = loadDrawable(bottom);
    }

    if (compoundDrawableHeight > 0 || compoundDrawableWidth > 0) {
      for (Drawable drawable : drawables) {
        if (drawable != null) {
          Rect bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

          // Height over width in float, e.g. a 48x24 drawable gives 0.5.
          float ratio = (float) bounds.height() / bounds.width();

          float targetWidth = bounds.width();
          float targetHeight = bounds.height();

          // The width cap applies first, then the height cap applies to the result. E.g. 48x24
          // with a width cap of 24 becomes 24x12; adding a height cap of 10 makes it 20x10.
          // Drawables within the caps keep their intrinsic size.
          if (compoundDrawableWidth > 0 && targetWidth > compoundDrawableWidth) {
            targetWidth = compoundDrawableWidth;
            targetHeight = (targetWidth * ratio);
          }

          if (compoundDrawableHeight > 0 && targetHeight > compoundDrawableHeight) {
            targetHeight = compoundDrawableHeight;
            targetWidth = (targetHeight / ratio);
          }

          bounds.right = bounds.left + Math.round(targetWidth);
          bounds.bottom = bounds.top + Math.round(targetHeight);

          drawable.setBounds(bounds);
        }
      }
    } else {
      for (Drawable drawable : drawables) {
        if (drawable != null) {
          // setCompoundDrawables needs bounds on each drawable, so intrinsic bounds are set even
          // without caps.
          drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        }
      }
    }

    if (tintColor != 0) {
      for (int i = 0; i < drawables.length; i++) {
        if (drawables[i] != null) {
          // Wrapping and mutating keep the tint from changing other users of the same drawable;
          // the wrapper replaces the array entry.
          drawables[i] = DrawableCompat.wrap(drawables[i]);
          DrawableCompat.setTint(drawables[i].mutate(), tintColor);
        }
      }
    }

    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
  }

  private VectorDrawableCompat loadDrawable(int mId) {
    // A null result is skipped by the null checks in setDrawables.
    return VectorDrawableCompat.create(getResources(), mId, getContext().getTheme());
  }
}
