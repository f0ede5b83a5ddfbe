/*
 * Activity showing a campaign's prize list and a slot machine. It reads its title, win id and
 * campaign id from the extras that newIntent writes. It attaches the injected presenter at the end
 * of onCreate and detaches it in onDestroy. The presenter pushes states through handleResultEvent.
 * When the win's item detail arrives, showWinResult spins the reels and opens
 * SpinWinResultActivity once they stop.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import androidx.transition.TransitionManager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.domain.model.spin.ItemDetail;
import com.allelix.whatchubuy.domain.model.spin.Prize;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.viewmodel.SpinSlotMachineViewModel;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.SpinWinResultActivity;
import com.allelix.whatchubuy.presentation.screens.visitslotmachine.adapters.WinPrizesAdapter;
import com.allelix.whatchubuy.presentation.widgets.slotmachine.SlotMachine2;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.StatusBarUtils;

import dagger.android.AndroidInjection;

import java.util.List;

public class SpinSlotMachineActivity extends BaseActivity implements SpinSlotMachineView {
    ViewGroup contentViewGroup;
    TextView titleTextView;
    SlotMachine2 slotMachine;
    TextView prizesListTextView;
    TextView prizesCountTextView;
    RecyclerView prizesRecyclerView;
    ProgressBar progressBar;
    Group contentGroup;
    private final WinPrizesAdapter prizesAdapter = new WinPrizesAdapter();

    SpinSlotMachinePresenter presenter;

    /**
     * These extra keys must match the ones read by setupTitle, getWinId and getCampaignId.
     */
    public static Intent newIntent(Context context, String title, long winId, long campaignId) {
        Intent intent = new Intent(context, SpinSlotMachineActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("WIN_ID", winId);
        intent.putExtra("CAMPAIGN_ID", campaignId);
        return intent;
    }

    public static void start(Context context, String title, long winId, long campaignId) {
        context.startActivity(newIntent(context, title, winId, campaignId));
    }

    void onBackClick() { finish(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection sets presenter through SpinSlotMachineActivityMembersInjector, and
        // presenter.attach at the end of onCreate depends on it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setupTitle();
        setupPrizesRecyclerView();
        setupSlotMachine();
        StatusBarUtils.setProgressBarColor(progressBar, android.R.color.white);
        // Runs last, after the views are configured, because attaching makes the presenter start
        // rendering state and loading prizes into them.
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        slotMachine.resetSpin();
        // Clears the presenter's subscriptions and drops its view reference, so fetches still
        // running cannot call back into this destroyed activity.
        presenter.detach();
    }

    /**
     * Returns 0 when the extra is absent, as for any start that did not go through newIntent;
     * getWinId behaves the same way.
     */
    @Override
    public long getCampaignId() {
        return getIntent().getLongExtra("CAMPAIGN_ID", 0);
    }

    @Override
    public long getWinId() {
        return getIntent().getLongExtra("WIN_ID", 0);
    }

    @Override
    protected int getLayoutResId() {return R.layout.activity_spin_slot_machine;}

    private void setupSlotMachine() {
        // The machine holds no win of its own; the reels move only when showWinResult calls spin.
        // Tapping start only triggers getResult.
        slotMachine.setWin(false);
        slotMachine.setOnStartSpinClickListener(() -> this.presenter.getResult());
    }

    private void setupPrizesRecyclerView() {
        prizesRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        prizesRecyclerView.setAdapter(prizesAdapter);
    }

    private void setupTitle() {
        titleTextView.setText(getIntent().getStringExtra("TITLE"));
    }

    /**
     * An empty list hides the heading, the list and the count. Otherwise all three are shown, and
     * with three prizes, for example, the count text is prizes_count formatted with 3.
     */
    private void showPrizes(List<Prize> prizes) {
        if (prizes.isEmpty()) {
            prizesListTextView.setVisibility(View.GONE);
            prizesRecyclerView.setVisibility(View.GONE);
            prizesCountTextView.setVisibility(View.GONE);
        } else {
            prizesListTextView.setVisibility(View.VISIBLE);
            prizesRecyclerView.setVisibility(View.VISIBLE);
            prizesAdapter.setItems(prizes);
            prizesCountTextView.setVisibility(View.VISIBLE);
            prizesCountTextView.setText(getString(R.string.prizes_count, prizes.size()));
        }
    }

    @Override
    public void handleResultEvent(SpinSlotMachineViewModel viewModel) {
        // Started before the visibility changes below, so those changes fade in instead of
        // switching at once.
        TransitionManager.beginDelayedTransition(contentViewGroup, new androidx.transition.Fade());
        // While the page is loading, only the progress bar is shown. The prizes and the machine's
        // loading flag are updated only from a non-loading state.
        if (viewModel.isLoading()) {
            progressBar.setVisibility(View.VISIBLE);
            contentGroup.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            contentGroup.setVisibility(View.VISIBLE);
            showPrizes(viewModel.getPrizes());
            slotMachine.setLoading(viewModel.isSlotMachineLoading());
        }
    }

    @Override
    public void showWinResult(ItemDetail itemDetail) {
        // When the reels stop, the listener opens the result screen for this win's item and
        // finishes this activity, so back does not return to the machine.
        slotMachine.spin(true);
        slotMachine.setOnSpinFinishListener(() -> {
            SpinWinResultActivity.start(this, getWinId(), itemDetail);
            finish();
        });
    }
}
