// Stand-in for net.opacapp:multiline-collapsingtoolbar (not served by any registry): the Material collapsing toolbar; titles are not wrapped over several lines.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

/** Collapsing toolbar of an AppBarLayout whose title the app sets with setTitle. */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
