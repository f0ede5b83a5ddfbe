/*
 * Looks up the fragment's store-name field and store list by id in the inflated view and assigns
 * them to its fields. Each lookup is required, so a missing or mistyped view fails at bind time.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SpecifyStoreFragment_ViewBinding implements Unbinder {
  private SpecifyStoreFragment fragment;

  public SpecifyStoreFragment_ViewBinding(SpecifyStoreFragment fragment, View source) {
    this.fragment = fragment;
    fragment.storeEditText = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'storeEditText'", EditText.class);
    fragment.storesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_stores, "field 'storesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecifyStoreFragment target = this.fragment;
    // unbind works only once: the fragment reference is cleared below, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    target.storeEditText = null;
    target.storesRecyclerView = null;
  }
}
