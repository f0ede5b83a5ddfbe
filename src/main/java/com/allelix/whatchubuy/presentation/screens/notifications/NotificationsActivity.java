/*
 * Provides the full-screen pager of notification cards. It is started with one initial event
 * carried in the intent, and later events arrive through onNewIntent or the presenter's stream.
 * The presenter owns the list and pushes each new view model to showNotifications. That method
 * refills the adapter, jumps to the first card and animates the container height to fit it. Page
 * changes and dismissals flow back through PageChangeListener and onDismiss, and the presenter
 * closes the screen when the last card is dismissed.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.viewpager.widget.ViewPager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.event.model.Event;
import com.allelix.whatchubuy.presentation.screens.notifications.callbacks.DismissListener;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.arguments.PageTransformer;

import java.util.List;
import java.util.UUID;

import me.relex.circleindicator.CircleIndicator;

public class NotificationsActivity extends BaseActivity implements NotificationsView, DismissListener {

    /**
     * Both fields are set by NotificationsActivity_MembersInjector during AndroidInjection.inject.
     */
    NotificationsPresenter presenter;
    ActivityNavigator analytics;

    /**
     * These three are assigned by NotificationsActivity_ViewBinding.
     */
    ViewPager viewPager;
    CircleIndicator indicator;
    ViewGroup notificationsViewGroup;

    /**
     * Created in setupViewPager; PageChangeListener reads it directly to find the selected page's
     * view.
     */
    NotificationsPagerAdapter pagerAdapter;

    public static void start(Context context, Event notification) {
        context.startActivity(createIntent(context, notification));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public Event getInitialNotification() {
        // The extra key must match the one written in createIntent and read in onNewIntent.
        return getIntent().getParcelableExtra("INITIAL_NOTIFICATION");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that presenter and analytics exist before
        // anything in the base class or restored fragments can use them.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, android.R.color.black);
        // The adapter must exist before presenter.attach, because attach subscribes
        // showNotifications, which fills the adapter.
        setupViewPager();
        analytics.onNotificationsOpened();
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's subscriptions and view reference so that no update
        // reaches this destroyed activity.
        presenter.detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A notification delivered to the running screen is appended to the current list rather
        // than replacing it.
        presenter.addNotification(intent.getParcelableExtra("INITIAL_NOTIFICATION"));
    }

    private void setupViewPager() {
        pagerAdapter = new NotificationsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new PageTransformer());
        // The side padding with clipToPadding off lets neighbouring cards show at the edges; the
        // gap between cards is half that padding.
        int padding = getResources().getDimensionPixelOffset(R.dimen.padding_normal);
        viewPager.setPadding(padding, 0, padding, 0);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(padding / 2);
        ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        indicator.setViewPager(viewPager);
        // Keeps the indicator's dot count in step with the adapter whenever the notification list
        // changes.
        pagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        // Posted so that it runs after the first layout, when the page fragment has been
        // instantiated and the pager has a width. ViewPager does not report a selection for the
        // page shown at start, so this call sizes the container for that page.
        viewPager.post(() -> pageChangeListener.onPageSelected(viewPager.getCurrentItem()));
    }

    /**
     * Measures at exactly the pager's width with unlimited height, giving the content's natural
     * height; the pager must already be laid out, or its width is 0.
     */
    private int measureHeight(View view) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notifications;
    }

    public static Intent createIntent(Context context, Event notification) {
        Intent intent = new Intent(context, NotificationsActivity.class);
        intent.putExtra("INITIAL_NOTIFICATION", notification);
        return intent;
    }

    /**
     * Does nothing for a null view, which getFragmentView returns when the page's fragment is not
     * instantiated yet.
     */
    void animateTo(View newView) {
        if (newView == null) {
            return;
        }

        int initialHeight = notificationsViewGroup.getHeight();
        // The target height includes the indicator so that the dots stay visible below the card.
        int newHeight = measureHeight(newView) + indicator.getHeight();
        // The signed change from the current height. For example, a current 500 and a target 300 +
        // 40 = 340 give -160, so the container shrinks by 160.
        int heightDelta = (initialHeight - newHeight) * -1;

        Animation animation = new HeightAnimation(this, initialHeight, heightDelta);
        animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        notificationsViewGroup.startAnimation(animation);
    }

    @Override
    public void showNotifications(NotificationsViewModel viewModel) {
        List<Event> notifications = viewModel.getNotificationEvents();
        pagerAdapter.setNotifications(notifications);
        // Each new model resets to the first card and resizes for it, even if another card was
        // selected.
        viewPager.setCurrentItem(0);
        animateTo(pagerAdapter.getFragmentView(0));
    }

    @Override
    public void onDismiss(UUID uuid) {
        presenter.dismissNotification(uuid);
    }

    @Override
    public void handleEvent(Event event) {

    }
}
