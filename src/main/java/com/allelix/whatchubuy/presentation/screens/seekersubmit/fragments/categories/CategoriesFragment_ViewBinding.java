/*
 * Binds the fragment to its inflated layout. It looks up the progress, error and list views by id,
 * assigns them to the fragment's fields, and wires the next and previous buttons to debounced
 * listeners. The button views are kept so unbind can detach their listeners and null every field.
 * unbind may run only once per binding.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
    private CategoriesFragment target;

    private View nextButton;
    private View previousButton;

    public CategoriesFragment_ViewBinding(final CategoriesFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view has a different type,
        // so a layout change fails at bind time.
        target.progressViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'progressViewGroup'", ViewGroup.class);
        target.errorViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorViewGroup'", ViewGroup.class);
        target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'categoriesRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
        nextButton = view;
        view.setOnClickListener(new NextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.button_previous, "method 'onPreviousClick'");
        previousButton = view;
        view.setOnClickListener(new PreviousClickListener(this, target));
    }

    @Override
    public void unbind() {
        CategoriesFragment target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressViewGroup = null;
        target.errorViewGroup = null;
        target.categoriesRecyclerView = null;

        // Clearing the listeners drops the buttons' references to the fragment through the
        // listener objects.
        nextButton.setOnClickListener(null);
        nextButton = null;
        previousButton.setOnClickListener(null);
        previousButton = null;

    }
}
