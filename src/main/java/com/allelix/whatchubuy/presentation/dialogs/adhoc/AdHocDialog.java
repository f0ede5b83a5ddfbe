/*
 * Shows an ad-hoc event from the fragment arguments as a dialog in one of two layouts: a full-page
 * image with buttons under it, or a title and an HTML body in a WebView. onCreateView binds the
 * views, picks the layout by event.isFullPage(), adds one button per event button and tracks the
 * showing. onViewCreated then attaches the presenter, and onDestroyView detaches it and clears the
 * bindings. Each button, and the back key, sends a reply to the presenter and logs it; EMAIL
 * buttons also open an e-mail reply through AdHocNotifier.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import androidx.emoji.text.EmojiCompat;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.helpers.CustomTabsHelper;
import com.allelix.whatchubuy.helpers.DialogSizing;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.model.adhoc.AdHocButton;
import com.allelix.whatchubuy.model.adhoc.Event;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import java.nio.charset.StandardCharsets;

public class AdHocDialog extends AppCompatDialogFragment implements EventIdProvider {

    AdHocPresenter presenter;
    ActivityNavigator analytics;

    /**
     * The view fields below are filled by AdHocDialog_ViewBinding when onCreateView binds the
     * layout. unbind sets them back to null in onDestroyView.
     */
    ViewGroup headerViewGroup;
    TextView titleTextView;

    WebView webView;
    LinearLayout buttonsLinearLayout;
    ViewGroup contentViewGroup;
    ImageView contentImageView;

    private Unbinder unbinder;

    /**
     * This is the only path that stores the event argument, and getEvent reads it back under the
     * same key. A dialog built with the plain constructor has no arguments and fails on first use.
     */
    public static AdHocDialog newInstance(Event event) {
        Bundle b = new Bundle();
        b.putParcelable("AD_HOCK_EVENT", event);

        AdHocDialog popup = new AdHocDialog();
        popup.setArguments(b);
        return popup;
    }

    private void showImageContent(Event event) {
        // Hide other content
        headerViewGroup.setVisibility(View.GONE);
        contentViewGroup.setVisibility(View.GONE);

        // Show only image and buttons
        contentImageView.setVisibility(View.VISIBLE);

        // Display button layout under the image
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) buttonsLinearLayout.getLayoutParams();
        // The rules are edited on the existing params, and setLayoutParams applies them again. The
        // buttons are then stacked under the image instead of pinned to the parent's bottom.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.image_content);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonsLinearLayout.setLayoutParams(layoutParams);

        // Display image
        int cornerRadius = getResources().getDimensionPixelOffset(R.dimen.radius_large);
        ImageLoader.loadTopRounded(contentImageView, event.getImageUrl(), cornerRadius);
    }

    /** Loads the HTML via a web view */
    private void showWebContent(Event event) {
        // Title
        if (event.getTitle()!=null) {
            // A null title leaves the layout's own text in place.
            titleTextView.setText(EmojiCompat.get().process(event.getTitle()));
        }

        // Web view. Base64, so that "#" and "%" in the HTML are not read as URL syntax.
        webView.loadData(
                Base64.encodeToString(event.getBody().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64");

        webView.setWebViewClient(createWebViewClient());
    }

    private WebViewClient createWebViewClient() {
        return new AdHocWebViewClient(this);
    }

    private Event getEvent() {
        return getArguments().getParcelable("AD_HOCK_EVENT");
    }

    private void registerBackKeyListener() {
        // Registered in onResume, when getDialog() is available. A later call replaces the earlier
        // listener.
        getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Listen for back key presses
            if (keyCode!=KeyEvent.KEYCODE_BACK) {
                return false;
            }
            // Send back signal
            presenter.sendReply(getEventId(), "Back");
            analytics.trackAction("Back");
            dismiss();
            // Returning true consumes the back key, so the dialog's default handling does not also
            // run after the dismiss above.
            return true;
        });
    }

    private void sendEmail() {
        Event event = getEvent();
        // Passes the raw HTML body; AdHocNotifier builds both the HTML and the plain-text e-mail
        // bodies from it.
        AdHocNotifier.showNotification(requireContext(), event.getActivityId(), event.getTitle(), event.getBody());
    }

    @Override
    public long getEventId() {
        return getEvent().getActivityId();
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so that presenter and analytics are set before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Runs for taps on the content image. With no image link, the tap does nothing.
     */
    void onContentImageClick() {
        String imageLink = getEvent().getImageLink();
        if (imageLink!=null) {
            CustomTabsHelper.openUrl(getContext(), imageLink);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSizing.makeBackgroundTransparent(getDialog());
        View v = inflater.inflate(R.layout.dialog_ad_hoc, container, false);
        // Binding fills the view fields used by the show methods and addButtons below. The
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        Event event = getEvent();
        boolean isImageContent = event.isFullPage();

        // Show custom layout
        if (isImageContent) {
            showImageContent(event);
        } else {
            showWebContent(event);
        }

        // Add buttons
        addButtons(event.getButtons());
        analytics.trackShown();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        // Unbinding nulls the view fields and removes the image click listener, so no view may be
        // touched after this.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBackKeyListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this dialog to the presenter as an EventIdProvider. AdHocPresenterImpl reads the
        // event id at once, so getEvent must already work here.
        presenter.attach(this);
    }

    /**
     * Appends one full-width button of fixed height per entry, in iteration order, each with equal
     * top and bottom margins. An empty list adds no buttons.
     */
    private void addButtons(Iterable<AdHocButton> allButtons){
        int buttonHeight = getResources().getDimensionPixelSize(R.dimen.height_ad_hoc_button);
        int buttonVerticalMargin = getResources().getDimensionPixelOffset(R.dimen.margin_tiniest);

        for (AdHocButton actionButton : allButtons) {
            Button b = createButton(actionButton);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight);
            layoutParams.topMargin = buttonVerticalMargin;
            layoutParams.bottomMargin = buttonVerticalMargin;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            b.setLayoutParams(layoutParams);
            buttonsLinearLayout.addView(b);
        }
    }

    private Button createButton(final AdHocButton button){
        Button b = new Button(getContext());

        // Text
        b.setText(EmojiCompat.get().process(button.getTitle()));

        // Style
        b.setBackgroundResource(R.drawable.bg_button_blue_bordered);
        b.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue));
        b.setPadding(0, 0, 0, 0);
        StatusBarUtils.applyButtonStyle(b);

        // Action
        b.setOnClickListener(v -> {
            // Track button press
            analytics.trackAction(button.getTitle());
            // Pass the reply to the presenter
            Event event = getEvent();
            presenter.sendReply(event.getActivityId(), button.getTitle());

            // Setup option actions
            switch (button.getAction()){
                case EMAIL:
                    // The e-mail intent is started before dismiss, while requireContext still has
                    // a context to return.
                    sendEmail();
                    dismiss();
                    break;
                case DISMISS:
                    dismiss();
                    break;
            }
        });

        return b;
    }

    public void show(androidx.fragment.app.FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), AdHocDialog.class.getName());
    }
}
