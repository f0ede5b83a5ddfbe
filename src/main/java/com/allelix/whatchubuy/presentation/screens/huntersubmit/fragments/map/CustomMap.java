/*
 * Is a MapView that, on every touch event it receives, walks up its ancestors to the first
 * NestedScrollView and asks it not to intercept. Drag gestures then pan the map instead of
 * scrolling the enclosing page.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.maps.MapView;

public class CustomMap extends MapView {
    public CustomMap(Context context) {
        super(context);
    }

    public CustomMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super so the request is in place while this event is being dispatched. It
        // repeats on every event because a parent resets the flag when a new gesture begins.
        requestParentNoIntercept();
        return super.dispatchTouchEvent(ev);
    }

    // Keeps the nearest enclosing NestedScrollView from taking the map's touch gestures.
    private void requestParentNoIntercept() {
        ViewParent parent = getParent();
        // If no ancestor is a NestedScrollView, the loop ends at the top of the hierarchy without
        // making any request.
        while(parent != null){
            if(parent instanceof NestedScrollView){
                parent.requestDisallowInterceptTouchEvent(true);
                // The loop stops at the nearest NestedScrollView, so no further ancestors are
                // searched.
                break;
            }
            parent = parent.getParent();
        }
    }
}
