/*
 * Shows a dialog where the user picks categories from a four-column grid and saves them as
 * favorites. The fragment only relays input: taps on grid cells and on the clear, select-all and
 * looks-good buttons go to the presenter. The presenter pushes back view models, and render turns
 * each into error text, list items and the looks-good enabled state. The presenter is injected in
 * onAttach, attached once the activity is created, and detached when the view is destroyed, before
 * the bound views are released. After a save, the hosting activity is told if it implements Host,
 * and the dialog closes.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.arguments.DividerItemDecoration;
import com.allelix.whatchubuy.helpers.DialogSizing;
import com.allelix.whatchubuy.presentation.adapters.CategoriesAdapter;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.model.GroupsSelectionViewModel;
import com.allelix.whatchubuy.presentation.widgets.text.RichTextView;

import dagger.android.support.AndroidSupportInjection;

public class GroupsSelectionDialog extends AppCompatDialogFragment implements GroupsSelectionView {

    // -------------------------------------------------------------------------
    // Interfaces
    // -------------------------------------------------------------------------

    public interface Host {
        /**
         * Called on the hosting activity after a save finishes, just before the dialog dismisses;
         * an activity that does not implement Host gets no call.
         */
        void onGroupsSelectionComplete();
    }

    // -------------------------------------------------------------------------
    // Variables
    // -------------------------------------------------------------------------

    Button looksGoodButton;
    /**
     * These views are assigned by the view binding in onCreateView and set back to null by unbind
     * in onDestroyView, so they are usable only in between.
     */
    RecyclerView categoriesRecyclerView;
    RichTextView errorTextView;

    /**
     * Set by the members injector during onAttach.
     */
    GroupsSelectionPresenter presenter;

    /**
     * Created with the fragment and kept across view recreations; the lambda reads presenter when
     * a cell is tapped, not when the adapter is built, so the field can still be null here.
     */
    private CategoriesAdapter categoriesAdapter = new CategoriesAdapter(category -> {
        presenter.toggleCategory(category);
    });

    private Unbinder unbinder;

    // -------------------------------------------------------------------------
    // Instantiation
    // -------------------------------------------------------------------------

    public static GroupsSelectionDialog newInstance() {
        return new GroupsSelectionDialog();
    }

    // -------------------------------------------------------------------------
    // Private
    // -------------------------------------------------------------------------

    private void setupCategoriesRecyclerView() {
        // Four columns; the divider decoration below is given the same count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        categoriesRecyclerView.setLayoutManager(gridLayoutManager);
        categoriesRecyclerView.setAdapter(categoriesAdapter);

        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider);
        categoriesRecyclerView.addItemDecoration(new DividerItemDecoration(divider, 4));
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public void onSelectionFinished() {
        FragmentActivity activity = getActivity();

        // getActivity may return null or an activity that is not a Host; instanceof is false for
        // both, so neither is called back.
        if (activity instanceof Host) {
            ((Host) activity).onGroupsSelectionComplete();
        }
        // Closed once the choice is saved: closing detaches the presenter, which drops the save.
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here, after onCreateView has bound the views, so render has views to fill when
        // the presenter's subscription delivers the current state.
        presenter.attach(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so presenter is set before any later callback or
        // click uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    void onClearClick() {
        presenter.clearSelection();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        DialogSizing.makeBackgroundTransparent(dialog);
        View view = inflater.inflate(R.layout.dialog_groups_selection, container, false);
        // Binding must happen before setupCategoriesRecyclerView, which uses the bound
        // categoriesRecyclerView; the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setupCategoriesRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before unbinding cancels pending renders before unbind nulls the view fields
        // they would touch.
        presenter.detach();
        unbinder.unbind();
    }

    void onLooksGoodClick() {
        presenter.confirmSelection();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        DialogSizing.fitToScreen(dialog);
    }

    void onSelectAllClick() {
        // selectAll must come first: confirmSelection reads the latest state, so swapping the
        // calls would save the previous selection.
        presenter.selectAll();
        presenter.confirmSelection();
    }

    // -------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------

    public void show(FragmentActivity activity) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

        // Showing commits a fragment transaction, which the fragment manager rejects with an
        // exception once its state is saved, so the request is dropped instead.
        if (supportFragmentManager.isStateSaved()) {
            return;
        }

        show(supportFragmentManager, GroupsSelectionDialog.class.getName());
    }

    // -------------------------------------------------------------------------
    // Rendering
    // -------------------------------------------------------------------------

    @Override
    public void render(GroupsSelectionViewModel viewModel) {
        // An error hides the grid and disables confirming. Otherwise the grid gets the categories,
        // and confirming is enabled only while at least one category is selected.
        if (viewModel.hasError()) {
            errorTextView.setVisibility(View.VISIBLE);
            categoriesRecyclerView.setVisibility(View.GONE);
            looksGoodButton.setEnabled(false);
        } else {
            errorTextView.setVisibility(View.GONE);
            categoriesRecyclerView.setVisibility(View.VISIBLE);
            categoriesAdapter.setItems(viewModel.categories());
            looksGoodButton.setEnabled(viewModel.hasSelection());
        }
    }
}
