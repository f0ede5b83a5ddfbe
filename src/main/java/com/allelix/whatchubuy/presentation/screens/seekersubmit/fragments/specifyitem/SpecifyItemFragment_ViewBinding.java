/*
 * Connects a SpecifyItemFragment to its layout. The constructor assigns the three text fields and
 * the three hint rows and attaches click listeners to the next and previous buttons; unbind
 * reverses all of this. The binding keeps the two buttons so it can remove their listeners later.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.widget.HintsLayout;

public class SpecifyItemFragment_ViewBinding implements Unbinder {
    private SpecifyItemFragment target;

    private View nextButtonView;
    private View previousButtonView;

    public SpecifyItemFragment_ViewBinding(final SpecifyItemFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field name in its message if the id is missing or the view
        // has another type, so the layout must contain all eight ids.
        target.priceEditText = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'priceEditText'", EditText.class);
        target.pricesHintsLayout = Utils.findRequiredViewAsType(source, R.id.layout_prices, "field 'pricesHintsLayout'", HintsLayout.class);
        target.colorEditText = Utils.findRequiredViewAsType(source, R.id.edit_color, "field 'colorEditText'", EditText.class);
        target.colorsHintsLayout = Utils.findRequiredViewAsType(source, R.id.layout_colors, "field 'colorsHintsLayout'", HintsLayout.class);
        target.sizeEditText = Utils.findRequiredViewAsType(source, R.id.edit_size, "field 'sizeEditText'", EditText.class);
        target.sizesHintsLayout = Utils.findRequiredViewAsType(source, R.id.layout_sizes, "field 'sizesHintsLayout'", HintsLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
        nextButtonView = view;
        // Taps go through NextClickListener, which calls onNextClick on the fragment.
        view.setOnClickListener(new NextClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.button_previous, "method 'onPreviousClick'");
        previousButtonView = view;
        // Taps go through PreviousClickListener, which calls onPreviousClick.
        view.setOnClickListener(new PreviousClickListener(this, target));
    }

    @Override
    public void unbind() {
        SpecifyItemFragment target = this.target;
        // A second unbind throws; the target is dropped before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priceEditText = null;
        target.pricesHintsLayout = null;
        target.colorEditText = null;
        target.colorsHintsLayout = null;
        target.sizeEditText = null;
        target.sizesHintsLayout = null;

        // Removing the listeners stops a late tap from calling into a fragment whose view fields
        // are now null.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        previousButtonView.setOnClickListener(null);
        previousButtonView = null;
    }
}
