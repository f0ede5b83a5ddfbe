package com.allelix.whatchubuy.presentation.screens.slotmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.allelix.whatchubuy.presentation.screens.lose.LoseActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivity;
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

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Account;
import backend.Prizes;
import backend.SocialApi;

/** The prize game: a spin near prizes wins, far from them loses; a campaign win is claimed. */
@RunWith(RobolectricTestRunner.class)
public class PrizeGameJobsTest extends JobTestSupport {
    @Before
    public void setUp() {
        prepareDevice();
    }

    private static Account player(String email) {
        Account account = server.store().createAccount(email, "secret1", "Pat", "Player");
        logIn(email, "secret1");
        return account;
    }

    /** Taps spin and lets the reels run until the screen hands over to the next one. */
    private static Intent spinUntilDone(Activity screen) {
        click(screen.findViewById(R.id.button_spin));
        long end = System.currentTimeMillis() + 20000;
        while (!screen.isFinishing()) {
            advance(Duration.ofMillis(250));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the spin did not finish");
            }
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    private static int prizeCount(Activity screen) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.recycler_prizes)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void aSpinNearPrizesWinsThePrize() {
        // A level-1 player has reached a level and earned a spin: home's notifications open the
        // history, whose level-up row opens the slot machine.
        Account account = server.store().createAccount("near@example.com", "secret1", "Pat", "Player");
        Map<String, Object> levelUp = new LinkedHashMap<>();
        levelUp.put("type", "level_up");
        levelUp.put("itemTitle", "Level 2");
        levelUp.put("spinId", server.store().prizes.grantSpin(account, 2).id);
        levelUp.put("isSpinUsed", false);
        SocialApi.addNotification(server.store(), account.id, levelUp);
        logIn("near@example.com", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.image_notif_history));
        NotificationsHistoryActivity history = Robolectric.buildActivity(NotificationsHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycler_notifications);
        waitUntil("the level-up row", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        layout(rows);
        click(rows.getChildAt(0));
        waitUntil("the slot machine", () -> shadowOf(history).peekNextStartedActivity() != null);
        SlotMachineActivity slot = setUpReportingLocation(Robolectric.buildActivity(SlotMachineActivity.class,
                shadowOf(history).getNextStartedActivity()));
        waitUntil("the prizes near the player", () -> prizeCount(slot) == 2);

        Intent next = spinUntilDone(slot);
        assertEquals(WinActivity.class.getName(), next.getComponent().getClassName());
        WinActivity win = Robolectric.buildActivity(WinActivity.class, next).setup().get();
        assertEquals("Cinema ticket", ((TextView) win.findViewById(R.id.text_prize)).getText().toString());
        click(win.findViewById(R.id.button_continue));
        assertTrue(win.isFinishing());
    }

    @Test
    public void aSpinFarFromPrizesLoses() {
        lat = 10.0;
        lon = 10.0;
        Prizes.Spin spin = server.store().prizes.grantSpin(player("far@example.com"), 2);
        SlotMachineActivity slot = setUpReportingLocation(Robolectric.buildActivity(SlotMachineActivity.class,
                SlotMachineActivity.createIntent(app, spin.id, 2)));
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
        Prizes.SpinWin campaignSpin = server.store().prizes.grantSpinWin(player("claim@example.com"), Prizes.CAMPAIGN_ID, "Spring prizes");
        SpinSlotMachineActivity spinScreen = setUpReportingLocation(Robolectric.buildActivity(SpinSlotMachineActivity.class,
                SpinSlotMachineActivity.newIntent(app, "Spring prizes", campaignSpin.id, Prizes.CAMPAIGN_ID)));
        waitUntil("the campaign's prizes", () -> prizeCount(spinScreen) == 2);

        Intent next = spinUntilDone(spinScreen);
        assertEquals(SpinWinResultActivity.class.getName(), next.getComponent().getClassName());
        SpinWinResultActivity result = Robolectric.buildActivity(SpinWinResultActivity.class, next).setup().get();
        waitUntil("the prize", () -> "Gift card".equals(((TextView) result.findViewById(R.id.text_prize)).getText().toString()));

        submitPhone(result, "12ab");
        waitUntil("the claim info", () -> result.findViewById(R.id.layout_claim_info).getVisibility() == View.VISIBLE);
        advance(Duration.ofMillis(500));
        assertNull("an invalid number is refused", server.store().prizes.spinWin(campaignSpin.id).number);

        submitPhone(result, "+1 555 123 4567");
        waitUntil("the redeem call", () -> "+15551234567".equals(server.store().prizes.spinWin(campaignSpin.id).number));

        click(result.findViewById(R.id.layout_redeem_later));
        DialogFragment letUsKnow = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag(LetUsKnowDialog.FRAGMENT_TAG);
        click(letUsKnow.getView().findViewById(R.id.button_redeem_when_near_store));
        assertTrue(result.isFinishing());
    }

    private static void submitPhone(SpinWinResultActivity result, String number) {
        click(result.findViewById(R.id.layout_redeem_now));
        DialogFragment dialog = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag(PhoneInputDialog.FRAGMENT_TAG);
        ((EditText) dialog.getView().findViewById(R.id.edit_phone)).setText(number);
        click(dialog.getView().findViewById(R.id.button_submit));
    }
}
