package com.allelix.whatchubuy.presentation.screens.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;

/**
 *
 * A single page of the guide.
 *
 *
 */

public class GuideFragment extends BaseFragment {

    /**
     * Creates a new Instance of the fragment with its arguments set.
     *
     * @param isLastPage          whether this is the last page of the guide.
     * @param showCrowdhunterIcon whether the head image is shown.
     * @param imageResId          the main image of the page.
     * @param descriptionResId    the caption text of the page.
     * @return the instance of the fragment.
     */
    public static GuideFragment newInstance(boolean isLastPage, boolean showCrowdhunterIcon,
                                            int imageResId, int descriptionResId) {

        // Settings travel in the arguments bundle, which the framework keeps when it re-creates
        // the fragment, rather than in fields.
        Bundle args = new Bundle();
        args.putBoolean("LAST", isLastPage);
        args.putBoolean("SHOW_HEAD_IMAGE", showCrowdhunterIcon);
        args.putInt("IMAGE", imageResId);
        args.putInt("TEXT", descriptionResId);

        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned by GuideFragment_ViewBinding; null once it is unbound.
     */
    ImageView crowdhuntImageView;

    ImageView mainImageView;

    TextView captionTextView;

    Button actionButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    /**
     * The bound views must already exist here. A fragment not created through newInstance has no
     * arguments, and getArguments() then returns null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        boolean showHeadImage = args.getBoolean("SHOW_HEAD_IMAGE");
        crowdhuntImageView.setVisibility(showHeadImage ? View.VISIBLE : View.GONE);
        mainImageView.setImageResource(args.getInt("IMAGE"));
        captionTextView.setText(args.getInt("TEXT"));

        boolean lastPage = args.getBoolean("LAST");
        // The last page's button reads as the start action; every other page reads as continue.
        actionButton.setText(lastPage ? R.string.guide_lets_get_started : R.string.guide_continue);
    }

    /**
     * Reports the click only if the hosting activity implements OnGuideActionListener; otherwise
     * the click does nothing. The last-page flag tells the host whether to finish or advance.
     */
    void onActionClick() {
        FragmentActivity activity = getActivity();
        if (activity instanceof OnGuideActionListener) {
            boolean lastPage = getArguments().getBoolean("LAST");
            ((OnGuideActionListener) activity).onGuideAction(lastPage);
        }
    }

    /**
     * Notifies when the user clicks on the action button of the guiding.
     */
    public interface OnGuideActionListener {
        /**
         * Called when the user clicks on action button, Let's get started in last page or when
         * the user wants to switch pages.
         *
         * @param lastPage indicates whether the clicked page is the last one.
         */
        void onGuideAction(boolean lastPage);
    }

}
