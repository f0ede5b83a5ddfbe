/*
 * Two-button toggle for physical and online stores that shows the store count of each group and
 * which groups are selected. updateStores sets the counts, labels and mode from outside without
 * emitting anything. User clicks arrive through the listeners that StoresSwitcher_ViewBinding
 * installs; they change the mode locally and push the new mode to storesModeSubject. updateStores
 * must run before the first click, because the click handlers switch on storesMode.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

public class StoresSwitcher extends LinearLayout {

  ImageView physicalStoresCheckImageView;
  ImageView onlineStoresCheckImageView;
  TextView physicalStoresTextView;
  TextView onlineStoresTextView;
  ViewGroup physicalStoresViewGroup;
  ViewGroup onlineStoresViewGroup;

  /**
   * A PublishSubject keeps no last value, so observers see only modes chosen by clicks made after
   * they subscribe; modes set through updateStores are never emitted.
   */
  private final io.reactivex.subjects.Subject<StoresMode> storesModeSubject = io.reactivex.subjects.PublishSubject.create();

  private StoresMode storesMode;
  private int physicalStoresCount;
  private int onlineStoresCount;

  public StoresSwitcher(Context context) {
    super(context);
    init();
  }

  public StoresSwitcher(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Inflating with this as the root adds the layout's views as children before ButterKnife.bind
   * looks them up, so the view fields are usable only after init has run.
   */
  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_stores_switcher, this);
    ButterKnife.bind(this);
    setOrientation(HORIZONTAL);
  }

  private void selectBoth() {
    storesMode = StoresMode.BOTH;
    setOnlineStoresEnabled(true);
    setPhysicalStoresEnabled(true);
  }

  private void selectOnline() {
    storesMode = StoresMode.ONLINE;
    setOnlineStoresEnabled(true);
    setPhysicalStoresEnabled(false);
  }

  private void selectPhysical() {
    storesMode = StoresMode.PHYSICAL;
    setOnlineStoresEnabled(false);
    setPhysicalStoresEnabled(true);
  }

  /**
   * The selected state shows the check mark and the group's own background. The unselected state
   * hides the check with GONE, so it takes no space, and uses the shared disabled background.
   */
  private void setOnlineStoresEnabled(boolean enabled) {
    onlineStoresCheckImageView.setVisibility(enabled ? VISIBLE : GONE);
    onlineStoresViewGroup.setBackgroundResource(enabled
            ? R.drawable.bg_button_online_stores_enabled
            : R.drawable.bg_store_button_disabled);
  }

  private void setPhysicalStoresEnabled(boolean enabled) {
    physicalStoresCheckImageView.setVisibility(enabled ? VISIBLE : GONE);
    physicalStoresViewGroup.setBackgroundResource(enabled
            ? R.drawable.bg_button_physical_stores_enabled
            : R.drawable.bg_store_button_disabled);
  }

  /**
   * The counts are saved because the click handlers read them: a group with zero stores cannot be
   * added to the selection. Example: updateStores(PHYSICAL, 3, 0) selects physical only, and a
   * later online click returns without any change.
   */
  public void updateStores(StoresMode storesMode, int physicalStoresCount, int onlineStoresCount) {
    this.physicalStoresCount = physicalStoresCount;
    this.onlineStoresCount = onlineStoresCount;

    Resources res = getResources();
    physicalStoresTextView.setText(res.getString(R.string.store_switcher_physical_stores, physicalStoresCount));
    onlineStoresTextView.setText(res.getString(R.string.store_switcher_online_stores, onlineStoresCount));

    switch (storesMode) {
      case PHYSICAL:
        selectPhysical();
        break;
      case ONLINE:
        selectOnline();
        break;
      case BOTH:
        selectBoth();
        break;
    }
  }

  public io.reactivex.subjects.Subject<StoresMode> getStoresModeSubject() {
    return storesModeSubject;
  }

  // At least one store type always stays selected.
  void onOnlineStoresClick() {
    switch (storesMode) {
      case PHYSICAL:
        if (onlineStoresCount == 0) return;
        selectBoth();
        storesModeSubject.onNext(StoresMode.BOTH);
        break;
      case BOTH:
        selectPhysical();
        storesModeSubject.onNext(StoresMode.PHYSICAL);
        break;
    }
  }

  void onPhysicalStoresClick() {
    switch (storesMode) {
      case ONLINE:
        if (physicalStoresCount == 0) return;
        selectBoth();
        storesModeSubject.onNext(StoresMode.BOTH);
        break;
      case BOTH:
        selectOnline();
        storesModeSubject.onNext(StoresMode.ONLINE);
        break;
    }
  }

}
