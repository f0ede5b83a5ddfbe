package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.common.models.CreateStoreItem;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.common.model.Store;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.SubmitStep;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.HunterSubmitHost;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore.adapters.StoresAdapter;

import e.b.o;

import java.util.ArrayList;
import java.util.List;

public class SpecifyStoreFragment extends BaseFragment implements SubmitStep {

  EditText storeEditText;
  RecyclerView storesRecyclerView;

  private final StoresAdapter adapter = new StoresAdapter(this::onStoreSelected,
      this::submitStoreName);

  /**
   * Wraps the list in an ArrayList because the Bundle stores only that type. Each Store must be
   * Parcelable.
   */
  public static SpecifyStoreFragment newInstance(List<Store> stores) {
    Bundle args = new Bundle();
    args.putParcelableArrayList("STORES", new ArrayList<>(stores));
    SpecifyStoreFragment fragment = new SpecifyStoreFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The create-store row is always last, so it still shows when a filter matches no store.
   */
  private List<NotificationItem> buildItems(List<Store> filteredStores) {
    ArrayList<NotificationItem> items = new ArrayList<>(filteredStores);
    items.add(new CreateStoreItem());
    return items;
  }

  @Override
  public int getStepNumber() {
    return 2;
  }

  /**
   * Trims the text, so "  Shop " is submitted as "Shop". Blank input is submitted as "".
   */
  private void submitStoreName() {
    String storeName = storeEditText.getText().toString().trim();
    SpecifyStoreFragment.this.getListener().onStoreNameSubmitted(storeName);
  }

  private SpecifyStoreListener getListener() {
    // The host activity must implement SpecifyStoreListener, or this cast throws
    // ClassCastException.
    return (SpecifyStoreListener) getActivity();
  }

  private List<Store> getStores() {
    return getArguments().getParcelableArrayList("STORES");
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((HunterSubmitHost) getActivity()).setProgressVisible(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_specify_store, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Stops the list from scrolling on its own inside its parent.
    storesRecyclerView.setNestedScrollingEnabled(false);
    storesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    storesRecyclerView.setAdapter(adapter);
    // Fills the list before any text change, showing every store plus the create-store row.
    adapter.setItems(buildItems(getStores()));

    c.f.a.d.a_2.b(storeEditText)
        .m()
        .f(this::filterStores)
        .c(adapter::setItems);

    c.f.a.d.a_2.a(storeEditText)
        .a(event -> storeEditText != null)
        .c(event -> StatusBarUtils.hideKeyboard(storeEditText));

    c.f.a.c.a_2.b(storeEditText)
        .m()
        .c(value -> ((HunterSubmitHost) getActivity()).goToNext());
  }

  private List<? extends NotificationItem> filterStores(CharSequence query) {
    List<Store> stores = getStores();
    // A null or empty query shows the full list again instead of filtering.
    if (TextUtils.isEmpty(query)) {
      return buildItems(stores);
    }

    return o.a(stores)
        .a(store -> store.getName()
            .toLowerCase()
            .contains(query.toString().toLowerCase()))
        .k()
        .e(this::buildItems)
        .b();
  }

  private void onStoreSelected(Store store) {
    getListener().onStoreSelected(store);
  }

  public interface SpecifyStoreListener {
    void onStoreSelected(Store store);
    void onStoreNameSubmitted(String name);
  }
}
