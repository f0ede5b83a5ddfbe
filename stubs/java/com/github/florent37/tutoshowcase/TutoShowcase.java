// Stand-in for TutoShowcase (com.github.florent37:tutoshowcase): not served by any registry (JitPack only); the calls the app makes, drawn plainly.
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A tour overlay over the activity: a dimmed layer with the given content layout, the highlighted
 * views outlined, until dismiss() removes it and tells the listener.
 */
public class TutoShowcase {

    public interface Listener {
        void onDismissed();
    }

    private final Activity activity;
    private final OverlayView overlay;
    private Listener listener;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        this.overlay = new OverlayView(activity);
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    public TutoShowcase setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TutoShowcase setContentView(int layoutRes) {
        overlay.removeAllViews();
        LayoutInflater.from(activity).inflate(layoutRes, overlay, true);
        return this;
    }

    public TutoShowcase onClickContentView(int viewId, View.OnClickListener onClickListener) {
        View view = overlay.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
        return this;
    }

    public ViewActions on(int viewId) {
        return new ViewActions(this, activity.findViewById(viewId));
    }

    public ViewActions on(View view) {
        return new ViewActions(this, view);
    }

    public void show() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (overlay.getParent() == null && root != null) {
            root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * What can be done with one target view.
     */
    public static class ViewActions {
        private final TutoShowcase showcase;
        private final View view;

        ViewActions(TutoShowcase showcase, View view) {
            this.showcase = showcase;
            this.view = view;
        }

        public ViewActionsEditor addRoundRect() {
            showcase.overlay.addHighlight(view);
            return new ViewActionsEditor(showcase);
        }
    }

    /**
     * Continues the chain after a highlight was added.
     */
    public static class ViewActionsEditor {
        private final TutoShowcase showcase;

        ViewActionsEditor(TutoShowcase showcase) {
            this.showcase = showcase;
        }

        public ViewActions on(int viewId) {
            return showcase.on(viewId);
        }

        public TutoShowcase onClickContentView(int viewId, View.OnClickListener onClickListener) {
            return showcase.onClickContentView(viewId, onClickListener);
        }
    }

    private static class OverlayView extends FrameLayout {
        private final List<View> targets = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect rect = new Rect();
        private final int[] location = new int[2];

        OverlayView(Context context) {
            super(context);
            setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
            setClickable(true);
            setWillNotDraw(false);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
        }

        void addHighlight(View view) {
            if (view == null) {
                return;
            }
            targets.add(view);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            getLocationInWindow(location);
            int offsetX = location[0];
            int offsetY = location[1];
            for (int i = 0; i < targets.size(); i++) {
                View target = targets.get(i);
                target.getLocationInWindow(location);
                rect.set(location[0] - offsetX, location[1] - offsetY,
                        location[0] - offsetX + target.getWidth(), location[1] - offsetY + target.getHeight());
                // Targets are drawn as white round-rect outlines over the dim layer, whereas the
                // library cuts the shapes out of the dim so the views show through.
                canvas.drawRoundRect(new RectF(rect), 16f, 16f, paint);
            }
        }
    }
}
