/*
 * Drives the category step of the seeker submission as a passive view: a grid shows every
 * category, each tap goes to the presenter, and the presenter pushes back whole states through
 * render. Those states drive three mutually exclusive screens: progress, error and the category
 * list. The presenter is injected in onAttach, attached at the end of onViewCreated, and detached
 * in onDestroyView, so it only calls back while views exist. Forward and back navigation are
 * delegated to the host activity. That activity must implement both Listener and SeekerSubmitHost.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.arguments.DividerItemDecoration;
import com.allelix.whatchubuy.presentation.adapters.CategoriesAdapter;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.HasScreenId;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerSubmitHost;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.model.CategoriesViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

public class CategoriesFragment extends BaseFragment implements CategoriesView, HasScreenId {

    CategoriesPresenter presenter;
    /**
     * The lambda reads presenter at click time, not at construction, so it works even though
     * injection happens later in onAttach.
     */
    private CategoriesAdapter adapter = new CategoriesAdapter(category -> presenter.toggleCategory(category));

    RecyclerView categoriesRecyclerView;
    ViewGroup errorViewGroup;
    ViewGroup progressViewGroup;

    /**
     * The EDIT flag stored here is what isEditMode reads, so instances must be built through this
     * method or getArguments() returns null.
     */
    public static CategoriesFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        args.putBoolean("EDIT", isEdit);
        CategoriesFragment fragment = new CategoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Visibility is switched before the items are set, so the list appears even when the new list
     * is identical to the old one.
     */
    private void showCategories(List<Category> categories) {
        progressViewGroup.setVisibility(View.GONE);
        errorViewGroup.setVisibility(View.GONE);
        categoriesRecyclerView.setVisibility(View.VISIBLE);

        adapter.setItems(categories);
    }
    
    private void showErrorState() {
        progressViewGroup.setVisibility(View.GONE);
        errorViewGroup.setVisibility(View.VISIBLE);
        categoriesRecyclerView.setVisibility(View.GONE);
    }

    private void showProgressState() {
        progressViewGroup.setVisibility(View.VISIBLE);
        errorViewGroup.setVisibility(View.GONE);
        categoriesRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Shown through the base fragment's error display rather than a dialog, because it only
     * rejects a single tap.
     */
    @Override
    public void showTooManyCategoriesError() {
        showFragmentError(R.string.seeker_submission_too_many_categories);
    }

    @Override
    public void showNoCategoriesError() {
        // Blocking dialog for moving on with nothing selected; the OK handler is empty because the
        // button's default dismissal is all that is needed.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(R.string.error);
        dialog.setMessage(R.string.seeker_submission_categories_required);
        dialog.setPositiveButton(android.R.string.ok, (dialogInterface, idx) -> { });
        dialog.create().show();
    }

    public boolean isEditMode() {
        return getArguments().getBoolean("EDIT");
    }

    /**
     * Casts the activity, so a host that does not implement Listener fails here with
     * ClassCastException.
     */
    @Override
    public void next() {
        ((Listener) getActivity()).onNavigateNext();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SeekerSubmitHost) getActivity()).setLoading(false);
    }

    @Override public void onAttach(Context context) {
        // Injecting before super.onAttach means presenter is set before any later lifecycle
        // callback or adapter click can use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categories, container, false);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Detaching clears the presenter's subscriptions and its view reference, so no render
        // reaches the views after they are destroyed.
        presenter.detach();
    }

    void onNextClick() {
        // Validation happens in the presenter, which calls back either next() or
        // showNoCategoriesError().
        presenter.next();
    }

    void onPreviousClick() {
        ((SeekerSubmitHost) getActivity()).navigateBack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int columnCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columnCount);
        // Layout manager, adapter and divider are all set up before presenter.attach, because
        // attaching starts state emissions that end in adapter.setItems.
        categoriesRecyclerView.setLayoutManager(layoutManager);
        categoriesRecyclerView.setAdapter(adapter);

        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider);
        // The divider is given the same column count as the grid, so both must change together.
        categoriesRecyclerView.addItemDecoration(new DividerItemDecoration(divider, columnCount));

        presenter.attach(this);
    }

    @Override public void render(CategoriesViewModel state) {
        // Error wins over loading, and loading wins over content. For example, initial() (loading
        // true, error false) shows progress, and withError() (error true, loading false) shows the
        // error layout.
        if (state.isError()) {
            showErrorState();
        } else if (state.isLoading()) {
            showProgressState();
        } else {
            showCategories(state.getCategories());
        }
    }

    @Override public int getScreenId() {
        return 708;
    }

    /**
     * Implemented by the host activity to move past this step once at least one category is
     * selected.
     */
    public interface Listener {
        void onNavigateNext();
    }
}
