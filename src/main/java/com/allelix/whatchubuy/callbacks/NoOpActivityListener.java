/*
 * ActivityListener implementation whose onAttach ignores its FragmentActivity argument and has no
 * effect.
 */
package com.allelix.whatchubuy.callbacks;

import androidx.fragment.app.FragmentActivity;

public class NoOpActivityListener implements ActivityListener {
    @Override
    public void onAttach(FragmentActivity context) {
        // no op
    }
}
