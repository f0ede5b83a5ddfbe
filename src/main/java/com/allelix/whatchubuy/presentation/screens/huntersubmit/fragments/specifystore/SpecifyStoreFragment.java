/*
 * Second step of a submission flow: shows the stores passed in through arguments as a list that
 * ends with a create-store row, and filters it as the user types. Store taps go to the hosting
 * activity through SpecifyStoreListener. A tap on the create row sends the trimmed typed name. The
 * activity must implement both SpecifyStoreListener and StepHost, because it is cast to each.
 */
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
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.HasStepNumber;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.StepHost;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore.adapters.StoresAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SpecifyStoreFragment extends BaseFragment implements HasStepNumber {

  EditText storeEditText;
  RecyclerView storesRecyclerView;

  /**
   * The second callback is this fragment's submitStoreName, so tapping the create-store row
   * submits whatever text is typed in the field.
   */
  private final StoresAdapter adapter = new StoresAdapter(this::onStoreSelected,
      this::submitStoreName);

  public static SpecifyStoreFragment newInstance(List<Store> stores) {
    Bundle args = new Bundle();
    // Copied into an ArrayList because putParcelableArrayList takes that type; getStores reads it
    // back under the same key.
    args.putParcelableArrayList("STORES", new ArrayList<>(stores));
    SpecifyStoreFragment fragment = new SpecifyStoreFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The CreateStoreItem is always appended last, so the create row stays even when no store
   * matches; a filter with zero matches yields a list of just that one row.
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

  private void submitStoreName() {
    // Trimmed, so "  Corner Shop " is submitted as "Corner Shop"; only whitespace gives an empty
    // name.
    String storeName = storeEditText.getText().toString().trim();
    SpecifyStoreFragment.this.getListener().onStoreNameSubmitted(storeName);
  }

  private SpecifyStoreListener getListener() {
    // Throws ClassCastException if the host activity does not implement SpecifyStoreListener.
    return (SpecifyStoreListener) getActivity();
  }

  private List<Store> getStores() {
    return getArguments().getParcelableArrayList("STORES");
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((StepHost) getActivity()).setProgressVisible(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_specify_store, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    storesRecyclerView.setNestedScrollingEnabled(false);
    storesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    storesRecyclerView.setAdapter(adapter);
    // Fills the list with every store before any typing, since the text-change stream below skips
    // the field's starting value.
    adapter.setItems(buildItems(getStores()));

    // Each text change rebuilds the list through filterStores.
    com.jakewharton.rxbinding2.widget.RxTextView.textChanges(storeEditText)
        .skipInitialValue()
        .map(this::filterStores)
        .subscribe(adapter::setItems);

    // Any editor action on the field, such as pressing done on the keyboard, hides the keyboard.
    com.jakewharton.rxbinding2.widget.RxTextView.editorActions(storeEditText)
        .filter(event -> storeEditText != null)
        .subscribe(event -> StatusBarUtils.hideKeyboard(storeEditText));

    // Every focus change after the initial one, whether gaining or losing focus, moves the host to
    // the next step.
    com.jakewharton.rxbinding2.view.RxView.focusChanges(storeEditText)
        .skipInitialValue()
        .subscribe(value -> ((StepHost) getActivity()).goToNext());
  }

  /**
   * A store matches when its lowercased name contains the lowercased query, e.g. "mart" matches
   * "SuperMart". Blocking is safe here because the source is an in-memory list. An empty query
   * returns every store.
   */
  private List<? extends NotificationItem> filterStores(CharSequence query) {
    List<Store> stores = getStores();
    if (TextUtils.isEmpty(query)) {
      return buildItems(stores);
    }

    return Observable.fromIterable(stores)
        .filter(store -> store.getName()
            .toLowerCase()
            .contains(query.toString().toLowerCase()))
        .toList()
        .map(this::buildItems)
        .blockingGet();
  }

  private void onStoreSelected(Store store) {
    getListener().onStoreSelected(store);
  }

  public interface SpecifyStoreListener {
    void onStoreSelected(Store store);
    void onStoreNameSubmitted(String name);
  }
}
