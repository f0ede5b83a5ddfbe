/*
 * Slot machine screen: it shows the prizes for the level passed in its Intent, lets the user spin,
 * then opens the win or lose screen. The injected presenter is attached in onCreate once the list
 * and slot machine are set up. The presenter then pushes each SlotMachineViewModel into
 * handleResultEvent and calls showSpinResult when a spin result arrives. The slot machine's start
 * click calls presenter.getResult, onDestroy detaches the presenter, and every pause resets the
 * spin.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.event.model.Event;
import com.allelix.whatchubuy.image2.Post;
import com.allelix.whatchubuy.presentation.screens.lose.LoseActivity;
import com.allelix.whatchubuy.presentation.screens.slotmachine.viewmodel.SlotMachineViewModel;
import com.allelix.whatchubuy.presentation.screens.win.WinActivity;
import com.allelix.whatchubuy.presentation.widgets.slotmachine.SlotMachine2;

import java.util.List;

public class SlotMachineActivity extends BaseActivity implements SlotMachineView {

    private static final String INTENT_EXTRAS_SPIN_ID = "SPIN_ID";
    private static final String INTENT_EXTRAS_NEW_LEVEL = "NEW_LEVEL";

    SlotMachinePresenter presenter;

    Group contentGroup;
    ProgressBar progressBar;
    RecyclerView prizesRecyclerView;
    SlotMachine2 slotMachine;
    TextView prizesTitleTextView;
    TextView prizesCountTextView;

    /**
     * One adapter for the activity's whole life; setupRecyclerView attaches it and showPrizes
     * refills it.
     */
    private final PrizesAdapter prizesAdapter = new PrizesAdapter();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_slot_machine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so presenter is set before anything below uses it;
        // the view fields must also be assigned by the time super.onCreate returns, as the setup
        // calls read them next.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setupRecyclerView();
        setupSlotMachine();

        // Attaching last means the states the presenter emits find the list and the slot machine
        // already set up.
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();

        slotMachine.resetSpin();
    }

    public static Intent createIntent(Context context, long spinId, int newLevel) {
        Intent intent = new Intent(context, SlotMachineActivity.class);
        intent.putExtra(INTENT_EXTRAS_SPIN_ID, spinId);
        intent.putExtra(INTENT_EXTRAS_NEW_LEVEL, newLevel);

        return intent;
    }

    public static void start(Context context, long spinId, int newLevel) {
        context.startActivity(createIntent(context, spinId, newLevel));
    }

    @Override
    public void handleEvent(Event event) {

    }

    @Override
    public int getNewLevel() {
        // Gives -1 when the extra is absent; intents built by createIntent always carry both
        // extras.
        return getIntent().getIntExtra(INTENT_EXTRAS_NEW_LEVEL, -1);
    }

    @Override
    public long getSpinId() {
        return getIntent().getLongExtra(INTENT_EXTRAS_SPIN_ID, -1);
    }

    @Override
    public void handleResultEvent(SlotMachineViewModel viewModel) {
        // While loading, only the progress bar shows; the prize list and the slot-machine loading
        // flag are updated only from a non-loading state.
        if (viewModel.getLoading()) {
            progressBar.setVisibility(View.VISIBLE);
            contentGroup.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            contentGroup.setVisibility(View.VISIBLE);

            showPrizes(viewModel.getPrizes());
            slotMachine.setLoading(viewModel.getSlotMachineLoading());
        }
    }

    private void showPrizes(List<Post> prizes) {
        // On an empty list the adapter keeps its previous rows and only the three views are
        // hidden.
        if (prizes.isEmpty()) {
            prizesRecyclerView.setVisibility(View.GONE);
            prizesCountTextView.setVisibility(View.GONE);
            prizesTitleTextView.setVisibility(View.GONE);
        } else {
            prizesRecyclerView.setVisibility(View.VISIBLE);
            prizesCountTextView.setVisibility(View.VISIBLE);
            prizesTitleTextView.setVisibility(View.VISIBLE);

            prizesTitleTextView.setText(getString(R.string.slot_machine_list_of_prizes, getNewLevel()));
            prizesAdapter.setPrizes(prizes);
            // For example, three prizes give prizes_count formatted with 3; the title above is
            // formatted with getNewLevel().
            prizesCountTextView.setText(getString(R.string.prizes_count, prizes.size()));
        }
    }

    @Override
    public void showSpinResult(com.allelix.whatchubuy.image2.Event result) {
        slotMachine.spin(result.hasGroupId());
        // The finish listener is registered right after spin() starts, so this relies on the spin
        // not finishing within that call.
        slotMachine.setOnSpinFinishListener(() -> onSpinFinished(result));
    }

    private void onSpinFinished(com.allelix.whatchubuy.image2.Event result) {
        if (result.hasGroupId()) {
            WinActivity.start(this, result);
        } else {
            LoseActivity.start(this);
        }
        // Finishing in both branches takes this screen off the back stack once a result screen
        // opens.
        finish();
    }

    private void setupRecyclerView() {
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, so dividers are drawn between
        // columns.
        prizesRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        prizesRecyclerView.setAdapter(prizesAdapter);
    }

    private void setupSlotMachine() {
        slotMachine.setTryItVisible(false);
        slotMachine.setOnStartSpinClickListener(() -> presenter.getResult());
    }
}
