/*
 * Rewards screen listing prize groups in a vertical RecyclerView, with loading, error and empty
 * states. The SearchesScreen presenter and the PrizesGroupsAdapter are injected in onViewCreated
 * rather than onAttach. The list is set up before the presenter is attached. The presenter then
 * delivers AbstractRewardsViewModel snapshots to onSearchSelected, which shows exactly one of the
 * four views. View fields are filled by RewardsFragment_ViewBinding.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.presentation.screens.hunter.adapters.PrizesGroupsAdapter;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.SearchesListener;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.SearchesScreen;
import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractRewardsViewModel;

import dagger.android.support.AndroidSupportInjection;

public class RewardsFragment extends BaseFragment implements SearchesListener{

    public static final String TAG = RewardsFragment.class.getCanonicalName();

    public static RewardsFragment newInstance() {
        return new RewardsFragment();
    }

    SearchesScreen presenter;
    /**
     * Injected, so it is null until onViewCreated runs AndroidSupportInjection, and it outlives
     * each view.
     */
    PrizesGroupsAdapter adapter;

    RecyclerView prizesRecyclerView;
    ProgressBar progressBar;
    ViewGroup emptyViewGroup;
    TextView errorTextView;

    private void showPrizesGroups(AbstractRewardsViewModel viewModel) {
        prizesRecyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        emptyViewGroup.setVisibility(View.GONE);
        errorTextView.setVisibility(View.GONE);

        adapter.updateGroups(viewModel.getPrizesGroups());
    }

    /**
     * Public so callers outside onSearchSelected can show an error; the text comes from
     * getErrorMessage for the given type.
     */
    public void showError(int errorType) {
        prizesRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        emptyViewGroup.setVisibility(View.GONE);

        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(getErrorMessage(errorType));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rewards, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView release its holders, because the injected
        // adapter outlives this view.
        prizesRecyclerView.setAdapter(null);
        super.onDestroyView();
        presenter.detach();
    }

    private void setupRecyclerView() {
        prizesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        prizesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onSearchSelected(AbstractRewardsViewModel viewModel) {
        // Precedence is loading, then error, then empty, then content. For example, a model that
        // is both loading and in error shows only the progress bar.
        if (viewModel.isLoading()) {
            showLoading();
        } else if (viewModel.isError()) {
            showError(viewModel.getErrorType());
        } else if (viewModel.getPrizesGroups().isEmpty()){
            showEmpty();
        } else {
            showPrizesGroups(viewModel);
        }
    }

    private void showEmpty() {
        prizesRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        emptyViewGroup.setVisibility(View.VISIBLE);
        errorTextView.setVisibility(View.GONE);
    }

    private void showLoading() {
        prizesRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        emptyViewGroup.setVisibility(View.GONE);
        errorTextView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injects only when presenter is still null, so a recreated view reuses the existing
        // presenter and adapter.
        if (presenter == null) {
            AndroidSupportInjection.inject(this);
        }
        // The list gets its layout manager and adapter before attach, so it is ready when the
        // first state arrives.
        setupRecyclerView();

        presenter.attach(this);
    }
}
