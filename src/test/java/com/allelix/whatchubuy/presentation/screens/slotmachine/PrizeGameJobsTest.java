/*
 * Robolectric tests drive the real prize screens against the test server that JobTestSupport
 * exposes as server, and check what that server stores afterwards. Each test sets up a player,
 * gets a spin from play or grants it on the server directly, and builds each next screen from the
 * intent the previous one started. The helpers share one pattern: act through views with click,
 * then poll with waitUntil or advance time until the asynchronous result shows. homeState reaches
 * into private fields by reflection, so it depends on the field names in MainActivity and
 * MainPresenterImpl.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.allelix.whatchubuy.presentation.screens.lose.LoseActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainPresenterImpl;
import com.allelix.whatchubuy.presentation.screens.main.state.MainState;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivity;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.SpinSlotMachineActivity;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.SpinWinResultActivity;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs.LetUsKnowDialog;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs.PhoneInputDialog;
import com.allelix.whatchubuy.presentation.screens.win.WinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import backend.Account;
import backend.Prizes;

/**
 * The prize game: a level reached gives a spin, which near prizes wins (the history then tells the
 * prize), far from them loses; a campaign win is claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeGameJobsTest extends JobTestSupport {
    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the device state prepareDevice sets up.
        prepareDevice();
    }

    /**
     * Creates the account on the server and logs in with the same email and password, so the app
     * acts as that player; the returned account is what tests grant spins to.
     */
    private static Account player(String email) {
        Account account = server.store().createAccount(email, "secret1", "Pat", "Player");
        logIn(email, "secret1");
        return account;
    }

    /** Taps spin and lets the reels run until the screen hands over to the next one. */
    private static Intent spinUntilDone(Activity screen) {
        click(screen.findViewById(R.id.button_spin));
        // The 20-second limit is measured on the wall clock, not on the time advance moves, so a
        // spin that never hands over fails after about 20 real seconds instead of looping forever.
        long end = System.currentTimeMillis() + 20000;
        // The screen starts finishing only when it hands over to the result screen, so each pass
        // moves time by 250 ms and checks again.
        while (!screen.isFinishing()) {
            advance(Duration.ofMillis(250));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the spin did not finish");
            }
        }
        // getNextStartedActivity removes the intent from the shadow's queue, so the caller gets it
        // once; it is null if nothing was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static int prizeCount(Activity screen) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.recycler_prizes)).getAdapter();
        // A list without an adapter counts as zero prizes, so waitUntil can poll before the list
        // is set up.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The state the home screen holds, as its presenter last pushed it. */
    private static MainState homeState(MainActivity home) {
        try {
            Field presenter = MainActivity.class.getDeclaredField("presenter");
            presenter.setAccessible(true);
            Field state = MainPresenterImpl.class.getDeclaredField("stateSubject");
            state.setAccessible(true);
            // getValue gives the last state the subject emitted, or null before the first one; the
            // cast assumes the presenter field holds a MainPresenterImpl.
            return (MainState) ((BehaviorSubject<?>) state.get(presenter.get(home))).getValue();
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field ends up here as a test failure rather than a crash.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aLevelReachedGivesASpinThatWinsNearPrizes() {
        // A level-1 player gets the points of a level (the search screen's debug command): home's
        // bell shows the level's spin, and the history's level-up row opens the slot machine.
        player("near@example.com");
        search(Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.search), "/gimme 100");
        // Waiting on the server's account shows that the 100 points raised the level to 2 before
        // home is built.
        waitUntil("the points", () -> server.store().accountByEmail("near@example.com").level == 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView bell = main.findViewById(R.id.image_notif_history);
        // The bell's image is checked through the resource id it was created from, which the
        // shadow drawable records.
        waitUntil("the bell's dot", () -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.ic_notif_bell_dot);
        // Home also holds the best prize near the player.
        waitUntil("the top prize", () -> homeState(main).getTopPrize() != null);
        assertEquals("Headphones", homeState(main).getTopPrize().getTitle());
        click(bell);
        NotificationsHistoryActivity history = Robolectric.buildActivity(NotificationsHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycler_notifications);
        // Exactly one row is expected: the level-up notification.
        waitUntil("the level-up row", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The RecyclerView creates its child views only after a layout pass; without it
        // getChildAt(0) would give null.
        layout(rows);
        click(rows.getChildAt(0));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it on the next line.
        waitUntil("the slot machine", () -> shadowOf(history).peekNextStartedActivity() != null);
        SlotMachineActivity slot = setUpReportingLocation(Robolectric.buildActivity(SlotMachineActivity.class,
                shadowOf(history).getNextStartedActivity()));
        waitUntil("the prizes near the player", () -> prizeCount(slot) > 0);

        // The level-2 spin wins the best level-2 prize near the player.
        Intent next = spinUntilDone(slot);
        // Near the prizes the spin leads to the win screen; the next test checks that the same
        // flow leads to the lose screen far away.
        assertEquals(WinActivity.class.getName(), next.getComponent().getClassName());
        WinActivity win = Robolectric.buildActivity(WinActivity.class, next).setup().get();
        assertEquals("Cinema ticket", ((TextView) win.findViewById(R.id.text_prize)).getText().toString());
        click(win.findViewById(R.id.button_continue));
        assertTrue(win.isFinishing());

        // The history's row now tells what the spin won, and opens no slot machine again.
        NotificationsHistoryActivity again = Robolectric.buildActivity(NotificationsHistoryActivity.class).setup().get();
        RecyclerView spent = again.findViewById(R.id.recycler_notifications);
        waitUntil("the row", () -> spent.getAdapter() != null && spent.getAdapter().getItemCount() == 1);
        assertEquals(List.of("You won Cinema ticket with your level-up spin!"), texts(spent, R.id.text_content));
        click(spent.getChildAt(0));
        // Tapping a spent row starts nothing, so nothing is queued.
        assertNull(shadowOf(again).peekNextStartedActivity());
    }

    @Test
    public void aSpinFarFromPrizesLoses() {
        // Set before the slot screen is built, so the location it reports is 10, 10, away from the
        // prizes the first test finds.
        lat = 10.0;
        lon = 10.0;
        // The level-2 spin is granted straight on the server, which skips the points and history
        // steps of the first test.
        Prizes.Spin spin = server.store().prizes.grantSpin(player("far@example.com"), 2);
        SlotMachineActivity slot = setUpReportingLocation(Robolectric.buildActivity(SlotMachineActivity.class,
                SlotMachineActivity.createIntent(app, spin.id, 2)));
        // The progress bar going away marks the end of loading; the hidden prize list then shows
        // that no prize was found nearby.
        waitUntil("the slot machine", () -> slot.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(View.GONE, slot.findViewById(R.id.recycler_prizes).getVisibility());

        Intent next = spinUntilDone(slot);
        assertEquals(LoseActivity.class.getName(), next.getComponent().getClassName());
        LoseActivity lose = Robolectric.buildActivity(LoseActivity.class, next).setup().get();
        click(lose.findViewById(R.id.button_continue));
        assertTrue(lose.isFinishing());
    }

    @Test
    public void aCampaignWinIsClaimedWithAValidPhoneNumberOnly() {
        // The campaign id and the title "Spring prizes" are given to the server and again to the
        // screen's intent.
        Prizes.SpinWin campaignSpin = server.store().prizes.grantSpinWin(player("claim@example.com"), Prizes.CAMPAIGN_ID, "Spring prizes");
        SpinSlotMachineActivity spinScreen = setUpReportingLocation(Robolectric.buildActivity(SpinSlotMachineActivity.class,
                SpinSlotMachineActivity.newIntent(app, "Spring prizes", campaignSpin.id, Prizes.CAMPAIGN_ID)));
        // Exactly the campaign's 2 prizes must be listed before spinning.
        waitUntil("the campaign's prizes", () -> prizeCount(spinScreen) == 2);

        Intent next = spinUntilDone(spinScreen);
        assertEquals(SpinWinResultActivity.class.getName(), next.getComponent().getClassName());
        SpinWinResultActivity result = Robolectric.buildActivity(SpinWinResultActivity.class, next).setup().get();
        // The prize text is filled in asynchronously, so it is polled, not read once.
        waitUntil("the prize", () -> "Gift card".equals(((TextView) result.findViewById(R.id.text_prize)).getText().toString()));

        submitPhone(result, "12ab");
        // A refusal gives no event to wait for, so a fixed 500 ms lets any request run before the
        // checks.
        advance(Duration.ofMillis(500));
        assertNull("an invalid number is refused", server.store().prizes.spinWin(campaignSpin.id).number);
        assertEquals("a refused number shows no claim info", View.GONE, result.findViewById(R.id.layout_claim_info).getVisibility());

        submitPhone(result, "+1 555 123 4567");
        // The stored number is the typed one without spaces: "+1 555 123 4567" becomes
        // "+15551234567".
        waitUntil("the redeem call", () -> "+15551234567".equals(server.store().prizes.spinWin(campaignSpin.id).number));
        waitUntil("the claim info", () -> result.findViewById(R.id.layout_claim_info).getVisibility() == View.VISIBLE);

        // Choosing to redeem later opens the let-us-know dialog, and its near-store button closes
        // the result screen.
        click(result.findViewById(R.id.layout_redeem_later));
        DialogFragment letUsKnow = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag(LetUsKnowDialog.FRAGMENT_TAG);
        click(letUsKnow.getView().findViewById(R.id.button_redeem_when_near_store));
        assertTrue(result.isFinishing());
    }

    /**
     * Each call taps redeem-now again, so the phone dialog is reopened and filled in anew for
     * every number tried.
     */
    private static void submitPhone(SpinWinResultActivity result, String number) {
        click(result.findViewById(R.id.layout_redeem_now));
        DialogFragment dialog = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag(PhoneInputDialog.FRAGMENT_TAG);
        ((EditText) dialog.getView().findViewById(R.id.edit_phone)).setText(number);
        click(dialog.getView().findViewById(R.id.button_submit));
    }
}
