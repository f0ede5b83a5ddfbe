/*
 * Lets the user type or pick a price, a color and a size, shows the values held by
 * SpecifyItemPresenter, and saves them when the user moves on. The presenter is injected in
 * onAttach and the views are bound by SpecifyItemFragment_ViewBinding. onViewCreated then wires up
 * focus and the hint listeners and attaches the presenter last; the presenter pushes view models
 * into showItem. The hosting activity must implement both SeekerSubmitHost and NavigationListener,
 * because the handlers cast getActivity() to them.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.image2.CategoryGroups;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.HasScreenId;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerSubmitHost;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.viewmodel.SpecifyItemViewModel;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.widget.HintsLayout;

import dagger.android.support.AndroidSupportInjection;

/**
 * Wizard step in which the user specifies the desired price, color and size of an item.
 */
public class SpecifyItemFragment extends BaseFragment implements SpecifyItemView, HasScreenId {

    /**
     * Set by SpecifyItemFragment_MembersInjector during onAttach.
     */
    SpecifyItemPresenter presenter;

    /**
     * These six fields are assigned by SpecifyItemFragment_ViewBinding and set back to null by its
     * unbind.
     */
    EditText priceEditText;
    HintsLayout pricesHintsLayout;

    EditText colorEditText;
    HintsLayout colorsHintsLayout;

    EditText sizeEditText;
    HintsLayout sizesHintsLayout;

    /**
     * Kept on the fragment rather than on the view, so the price field gets focus at most once per
     * fragment instance, even if the view is rebuilt.
     */
    private boolean focusRequested;

    public static SpecifyItemFragment newInstance(final boolean edit) {

        final Bundle args = new Bundle();
        // Read back by isEditMode.
        args.putBoolean("EDIT", edit);

        final SpecifyItemFragment fragment = new SpecifyItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_specify_item, container, false);
    }

    @Override
    public void onAttach(final Context context) {
        // Injecting before super.onAttach makes the presenter available to every later callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SeekerSubmitHost) getActivity()).setLoading(true);
    }

    private void setupHintListeners() {
        // Each chosen hint is appended with a space on either side, and the cursor moves to the
        // end; for example, text "10" plus hint "USD" gives "10 USD ".
        pricesHintsLayout.setOnHintSelectListener((hint) -> {
            this.priceEditText.setText(String.format("%s %s ", priceEditText.getText(), hint));
            priceEditText.setSelection(priceEditText.length());
        });

        colorsHintsLayout.setOnHintSelectListener((hint) -> {
            this.colorEditText.setText(String.format("%s %s ", colorEditText.getText(), hint));
            colorEditText.setSelection(colorEditText.length());
        });

        sizesHintsLayout.setOnHintSelectListener((hint) -> {
            this.sizeEditText.setText(String.format("%s %s ", sizeEditText.getText(), hint));
            sizeEditText.setSelection(sizeEditText.length());
        });
    }

    void onNextClick() {
        // Empty or blank fields are saved as the any-price, any-color or any-size strings.
        presenter.saveSelection(getPriceText(), getColorText(), getSizeText());

        // Throws ClassCastException if the activity does not implement NavigationListener.
        NavigationListener listener = (NavigationListener) getActivity();
        listener.proceed();
    }

    void onPreviousClick() {
        ((SeekerSubmitHost) getActivity()).navigateBack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, the presenter stops its subscriptions and drops its view
        // reference.
        presenter.detach();
    }

    @Override
    public int getScreenId() {
        return 233;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // skipInitialValue drops the focus state reported on subscribe, so only later gains or
        // losses of focus reach the host.
        com.jakewharton.rxbinding2.view.RxView.focusChanges(priceEditText)
                .skipInitialValue()
                .subscribe((v) -> { ((SeekerSubmitHost) getActivity()).onFlowComplete(); });

        focusPriceField();
        setupHintListeners();
        // Runs last because the presenter replays its latest model into showItem at once, and
        // showItem needs the bound fields and hint layouts in place.
        presenter.attach(this);
    }

    private void focusPriceField() {
        if (focusRequested) {
            return;
        }
        // post defers the focus request to a later pass of the main thread's message loop, after
        // the view is attached.
        priceEditText.post(() -> {
            // the view may already be unbound when the post runs
            if (priceEditText == null) {
                return;
            }
            StatusBarUtils.requestFocus(priceEditText);
            // Set only after focus was really requested, so a run that found the view unbound lets
            // a rebuilt view try again.
            focusRequested = true;
        });
    }

    @Override
    public void showItem(final SpecifyItemViewModel viewModel) {
        String price = viewModel.getPrice();
        // A value equal to the field's hint is not written, so the field stays empty and the hint
        // shows; TextUtils.equals also treats two nulls as equal.
        if (!TextUtils.equals(price, priceEditText.getHint())) {
            priceEditText.setText(price);
            // Of the three fields, only the price field moves its cursor to the end on refresh.
            priceEditText.setSelection(priceEditText.length());
        }

        String color = viewModel.getColor();
        if (!TextUtils.equals(color,colorEditText.getHint())) {
            colorEditText.setText(color);
        }

        String size = viewModel.getSize();
        if (!TextUtils.equals(size, sizeEditText.getHint())) {
            sizeEditText.setText(size);
        }

        CategoryGroups hints = viewModel.getHints();
        // Without hints the text fields are still updated, but the hint rows keep whatever they
        // showed before.
        if (hints == null) {
            return;
        }
        pricesHintsLayout.setHints(hints.getMiddleCategories());
        colorsHintsLayout.setHints(hints.getLeafCategories());
        sizesHintsLayout.setHints(hints.getRootCategories());
    }

    private String getPriceText() {
        // For example, "  12 " becomes "12", while "   " becomes empty and textOrDefault replaces
        // it with the any_price string.
        String price = priceEditText.getText().toString().trim();
        return textOrDefault(price, R.string.any_price);
    }

    private String getColorText() {
        String color = colorEditText.getText().toString().trim();
        return textOrDefault(color, R.string.any_color);
    }

    private String getSizeText() {
        String size = sizeEditText.getText().toString().trim();
        return textOrDefault(size, R.string.any_size);
    }

    private String textOrDefault(String text, int defaultResId) {
        // TextUtils.isEmpty counts both null and "" as empty.
        return TextUtils.isEmpty(text) ? getString(defaultResId) : text;
    }

    public boolean isEditMode() {
        // getArguments returns null unless the fragment came from newInstance, in which case this
        // call throws.
        return getArguments().getBoolean("EDIT");
    }

    /**
     * Implemented by the host activity; proceed is called after the selection has been saved.
     */
    public interface NavigationListener {

        void proceed();
    }

}
