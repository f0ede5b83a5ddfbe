/*
 * Connects the activity's layout to SearchDetailsActivity. The constructor assigns each view field
 * through a required lookup by id and installs five click listeners, each given both this binding
 * and the activity. unbind() then clears the same fields and listeners and can run only once.
 * Views that carry only a click handler are kept in this binding, not in the activity.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.comments.CommentsLayout;
import com.allelix.whatchubuy.presentation.widgets.imagesflipper.ImageFlipper;
import com.allelix.whatchubuy.presentation.widgets.tags.CategoriesLayout;

/**
 * Binds layout views by id into the activity's fields and wires click handlers to its methods. unbind()
 * reverses all of it.
 */
public class SearchDetailsActivity_ViewBinding implements Unbinder {
    /**
     * A null target shows that unbind() has already run.
     */
    private SearchDetailsActivity target;
    /**
     * These fields hold the views that got click listeners. unbind() needs them to unset each
     * listener.
     */
    private View wishlistView;
    private View backView;
    private View addCommentView;
    private View noView;
    private View yesView;

    /**
     * Each Utils lookup fails with an exception built from its description string when the id is
     * missing from the layout or the view has the wrong type, so a layout change shows up here at
     * bind time rather than as a later null field.
     */
    public SearchDetailsActivity_ViewBinding(SearchDetailsActivity searchDetailsActivity, View view) {
        this.target = searchDetailsActivity;
        searchDetailsActivity.contentViewGroup = Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'contentViewGroup'", ViewGroup.class);
        searchDetailsActivity.hunterActionsViewGroup = Utils.findRequiredViewAsType(view, R.id.layout_hunter_actions, "field 'hunterActionsViewGroup'", ViewGroup.class);
        searchDetailsActivity.contentView = Utils.findRequiredView(view, R.id.view_content, "field 'contentView'");
        searchDetailsActivity.toolbarTitleTextView = Utils.findRequiredViewAsType(view, R.id.text_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
        searchDetailsActivity.imageFlipper = Utils.findRequiredViewAsType(view, R.id.flipper_images, "field 'imageFlipper'", ImageFlipper.class);
        searchDetailsActivity.loadingViewGroup = Utils.findRequiredViewAsType(view, R.id.layout_loading, "field 'loadingViewGroup'", ViewGroup.class);
        searchDetailsActivity.errorTextView = Utils.findRequiredViewAsType(view, R.id.text_error, "field 'errorTextView'", TextView.class);
        // The view is looked up once, then used both as the typed wishlistTextView field and as
        // the click target. The untyped reference is kept so unbind() can remove its listener.
        View viewA = Utils.findRequiredView(view, R.id.text_edit_wish_list, "field 'wishlistTextView' and method 'onEditWishListClick'");
        // castView reuses the view already found, so one lookup serves both the typed field and
        // the listener.
        searchDetailsActivity.wishlistTextView = Utils.castView(viewA, R.id.text_edit_wish_list, "field 'wishlistTextView'", TextView.class);
        this.wishlistView = viewA;
        viewA.setOnClickListener(new EditWishListClickListener(this, searchDetailsActivity));
        searchDetailsActivity.colorTextView = Utils.findRequiredViewAsType(view, R.id.text_color, "field 'colorTextView'", TextView.class);
        searchDetailsActivity.sizeTextView = Utils.findRequiredViewAsType(view, R.id.text_size, "field 'sizeTextView'", TextView.class);
        searchDetailsActivity.priceTextView = Utils.findRequiredViewAsType(view, R.id.text_price, "field 'priceTextView'", TextView.class);
        searchDetailsActivity.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.text_description, "field 'descriptionTextView'", TextView.class);
        searchDetailsActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        searchDetailsActivity.titleTextView = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'titleTextView'", TextView.class);
        searchDetailsActivity.searchDateTextView = Utils.findRequiredViewAsType(view, R.id.text_search_date, "field 'searchDateTextView'", TextView.class);
        searchDetailsActivity.categoriesLayout = Utils.findRequiredViewAsType(view, R.id.layout_tags, "field 'categoriesLayout'", CategoriesLayout.class);
        searchDetailsActivity.hintViewGroup = Utils.findRequiredViewAsType(view, R.id.layout_hint, "field 'hintViewGroup'", ViewGroup.class);
        searchDetailsActivity.hintTextView = Utils.findRequiredViewAsType(view, R.id.text_hint, "field 'hintTextView'", TextView.class);
        searchDetailsActivity.commentsLayout = Utils.findRequiredViewAsType(view, R.id.layout_comments, "field 'commentsLayout'", CommentsLayout.class);
        // The back, add-comment, no and yes views get only listeners, so they are stored in this
        // class alone and the activity has no fields for them.
        View viewB = Utils.findRequiredView(view, R.id.image_back, "method 'onBackClick'");
        this.backView = viewB;
        viewB.setOnClickListener(new BackClickListener(this, searchDetailsActivity));
        View viewC = Utils.findRequiredView(view, R.id.text_add_comment, "method 'onAddCommentClick'");
        this.addCommentView = viewC;
        viewC.setOnClickListener(new AddCommentClickListener(this, searchDetailsActivity));
        View viewD = Utils.findRequiredView(view, R.id.button_no, "method 'onNoClick'");
        this.noView = viewD;
        viewD.setOnClickListener(new NoClickListener(this, searchDetailsActivity));
        View viewE = Utils.findRequiredView(view, R.id.button_yes, "method 'onYesClick'");
        this.yesView = viewE;
        viewE.setOnClickListener(new YesClickListener(this, searchDetailsActivity));
    }

    @Override
    public void unbind() {
        SearchDetailsActivity searchDetailsActivity = this.target;
        if (searchDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        searchDetailsActivity.contentViewGroup = null;
        searchDetailsActivity.hunterActionsViewGroup = null;
        searchDetailsActivity.contentView = null;
        searchDetailsActivity.toolbarTitleTextView = null;
        searchDetailsActivity.imageFlipper = null;
        searchDetailsActivity.loadingViewGroup = null;
        searchDetailsActivity.errorTextView = null;
        searchDetailsActivity.wishlistTextView = null;
        searchDetailsActivity.colorTextView = null;
        searchDetailsActivity.sizeTextView = null;
        searchDetailsActivity.priceTextView = null;
        searchDetailsActivity.descriptionTextView = null;
        searchDetailsActivity.progressBar = null;
        searchDetailsActivity.titleTextView = null;
        searchDetailsActivity.searchDateTextView = null;
        searchDetailsActivity.categoriesLayout = null;
        searchDetailsActivity.hintViewGroup = null;
        searchDetailsActivity.hintTextView = null;
        searchDetailsActivity.commentsLayout = null;
        // Removing each listener stops a view that outlives the binding from calling methods on
        // the activity whose view fields are now null.
        this.wishlistView.setOnClickListener(null);
        this.wishlistView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.addCommentView.setOnClickListener(null);
        this.addCommentView = null;
        this.noView.setOnClickListener(null);
        this.noView = null;
        this.yesView.setOnClickListener(null);
        this.yesView = null;
    }
}
