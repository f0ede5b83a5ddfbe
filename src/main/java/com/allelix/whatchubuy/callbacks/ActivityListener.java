/*
 * Callback contract with a single hook that receives a FragmentActivity on attach.
 */
package com.allelix.whatchubuy.callbacks;

import androidx.fragment.app.FragmentActivity;

public interface ActivityListener {
    void onAttach(FragmentActivity context);
}
