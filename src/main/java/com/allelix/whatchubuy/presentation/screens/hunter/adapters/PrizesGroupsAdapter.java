/*
 * Shows prize groups as expandable headers with their Post children below, built on the
 * bignerdranch ExpandableRecyclerAdapter. updateGroups() refills the parent list. The library then
 * calls the create and bind callbacks, which inflate a layout and pass the model to the holder's
 * bind(). PrizesGroupViewHolder remembers its bound group, keeps its arrow drawable in step with
 * expansion, and logs through the injected prizeListener when toggled with expanded false.
 * PrizeViewHolder fills the title, description, sponsor logo and image flipper from a Post, hiding
 * each part whose data is null or empty.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.core.model.PrizeGroup;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Post;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.imagezoom.ImagesActivity;
import com.allelix.whatchubuy.presentation.widgets.imagesflipper.ImageFlipper;
import com.allelix.whatchubuy.presentation.widgets.text.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class PrizesGroupsAdapter extends ExpandableRecyclerAdapter<PrizeGroup, Post, PrizesGroupsAdapter.PrizesGroupViewHolder, PrizesGroupsAdapter.PrizeViewHolder> {

    /**
     * Set by PrizesGroupsAdapterMembersInjector. It must be present before any group header
     * toggles, because onExpansionToggled() logs through it.
     */
    AnalyticsEvents prizeListener;

    PrizesGroupsAdapter() {
        // The list starts empty, so nothing shows until updateGroups() runs. It must accept
        // clear() and addAll(), which updateGroups() applies through getParentList().
        super(new ArrayList<>());
    }

    @NonNull
    @Override
    public PrizeViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflating with attachToRoot false lets the row take its layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_prize_details, parent, false);
        return new PrizeViewHolder(view);
    }

    @NonNull
    @Override
    public PrizesGroupViewHolder onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prize_group, parent, false);
        return new PrizesGroupViewHolder(view);
    }

    /**
     * The list from getParentList() is refilled in place instead of being replaced. Later changes to the
     * prizeGroups list itself do not reach the adapter.
     */
    public void updateGroups(List<PrizeGroup> prizeGroups) {
        List<PrizeGroup> adapterItems = getParentList();
        // The list is cleared before it is refilled, so passing the parent list itself as
        // prizeGroups would leave it empty after addAll().
        adapterItems.clear();
        adapterItems.addAll(prizeGroups);
        notifyParentDataSetChanged(false);
    }

    @Override
    public void onBindParentViewHolder(@NonNull PrizesGroupViewHolder holder, int groupIndex, @NonNull PrizeGroup prizeGroup) {
        holder.bind(prizeGroup);
    }

    @Override
    public void onBindChildViewHolder(@NonNull PrizeViewHolder holder, int groupIndex, int itemIndex, @NonNull Post prize) {
        holder.bind(prize);
    }

    /**
     * Static, so it holds no adapter reference; all its data comes from the Post passed to bind().
     */
    static class PrizeViewHolder extends ChildViewHolder<Post> {
        TextView titleTextView;

        ExpandableTextView descriptionTextView;

        ImageFlipper prizesImageFlipper;

        ImageView sponsorImageView;

        ViewGroup sponsorViewGroup;

        PrizeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        private void bindTitle(Post post) {
            // The post's description serves as the sponsor name and its thumbnail URL as the prize
            // title. A null sponsor leaves just the plain title.
            String sponsorName = post.getDescription();
            String prizeName = post.getThumbnailUrl();

            if (sponsorName == null) {
                titleTextView.setText(prizeName);
            } else {
                Resources resources = itemView.getResources();
                String sponsorFromText = resources.getString(R.string.prize_from, sponsorName);
                SpannableStringBuilder titleWithSponsor = new SpannableStringBuilder(prizeName).append(" ")
                                                                                               .append(sponsorFromText);
                // The span runs from the separating space to the end of the builder, shrinking the
                // space and the sponsor text to 80%. Example: the title "Mug" (3 chars) and a
                // sponsor text of 8 chars give a length of 12 and a span from 3 to 12. This branch
                // reads prizeName.length(), so it needs a non-null title.
                titleWithSponsor.setSpan(new RelativeSizeSpan(0.8f), prizeName.length(),
                                         prizeName.length() + sponsorFromText.length() + 1,
                                         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleTextView.setText(titleWithSponsor);
            }
        }

        private void bindSponsor(Post prize) {
            String imageUrl = prize.getUrl();

            // Both branches set visibility because holders are recycled: a row hidden for one
            // prize must show again for the next prize that has a logo.
            if (imageUrl == null) {
                sponsorViewGroup.setVisibility(View.GONE);
            } else {
                sponsorViewGroup.setVisibility(View.VISIBLE);
                ImageLoader.loadWithGreyPlaceholder(sponsorImageView, imageUrl);
            }
        }

        void bind(Post prize) {
            bindTitle(prize);

            // getName() supplies the description text. As with the sponsor, visibility is reset in
            // both branches for recycled rows.
            String description = prize.getName();
            if (description == null) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setText(description);
            }

            bindSponsor(prize);

            List images = prize.getImages();
            if (!images.isEmpty()) {
                prizesImageFlipper.setVisibility(View.VISIBLE);
                // The listener converts the images to URLs only when one is tapped, then opens
                // ImagesActivity at the tapped position. It captures the images list of this bind.
                prizesImageFlipper.setOnImageClickListener(position -> {
                    List<String> imageUrls = ImagePair.toImageUrls(images);
                    ImagesActivity.Companion.start(itemView.getContext(), imageUrls, position);
                });
                prizesImageFlipper.setImages(images);
            } else {
                prizesImageFlipper.setVisibility(View.GONE);
                // Clearing the listener keeps a recycled row from opening the previous prize's
                // images.
                prizesImageFlipper.setOnImageClickListener(null);
            }
        }
    }

    /**
     * Inner rather than static, so onExpansionToggled() can reach the enclosing adapter's
     * prizeListener.
     */
    class PrizesGroupViewHolder extends ParentViewHolder<PrizeGroup, Post> {
        TextView levelTextView;

        TextView itemsCount;

        ImageView arrowImageView;

        private PrizeGroup prizeGroup;

        PrizesGroupViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * prizeGroup is stored so that onExpansionToggled() can log its level. If it runs before any bind, it
         * dereferences a null group.
         */
        void bind(PrizeGroup prizeGroup) {
            this.prizeGroup = prizeGroup;

            Resources resources = itemView.getResources();

            // The arrow drawable follows isExpanded(), using the same pair of resources that
            // onExpansionToggled() switches between.
            int arrowDrawable = isExpanded() ? R.drawable.ic_animated_arrow_down : R.drawable.ic_animated_arrow_up;
            arrowImageView.setImageResource(arrowDrawable);

            String level = resources.getString(R.string.prize_level, prizeGroup.getLevel());
            levelTextView.setText(level);
            int itemsCountInt = prizeGroup.getChildList().size();
            // The child count is passed twice, once to choose the quantity string and once as its
            // format argument, so a group of 3 posts shows 3 in the matching plural text.
            String itemsCountStr = resources.getQuantityString(R.plurals.prize_items_count, itemsCountInt, itemsCountInt);
            itemsCount.setText(itemsCountStr);
        }

        /**
         * super.onExpansionToggled runs first, then the arrow animates. Only a call with expanded false logs
         * logPrizesExpanded with the group's level.
         */
        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);

            // Trace: with expanded true, arrow_down is set and animated, then replaced by arrow_up
            // when the animation ends. With expanded false, arrow_up animates and ends as
            // arrow_down. bind() picks arrow_down whenever isExpanded() is true.
            int targetResource = expanded ? R.drawable.ic_animated_arrow_down : R.drawable.ic_animated_arrow_up;
            arrowImageView.setImageResource(targetResource);
            Drawable drawable = arrowImageView.getDrawable();
            // Once the arrow animation ends, switch to the static drawable for the new state.
            StatusBarUtils.startAnimation(drawable, () -> {
                int res = expanded ? R.drawable.ic_animated_arrow_up : R.drawable.ic_animated_arrow_down;
                arrowImageView.setImageResource(res);
            });
            if (!expanded) {
                prizeListener.logPrizesExpanded(prizeGroup.getLevel());
            }
        }
    }
}
