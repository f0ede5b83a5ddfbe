/*
 * Connects the dialog to its inflated layout. The constructor finds each required view by id,
 * stores three of them in the dialog's fields, and attaches debounced click listeners to the three
 * buttons. unbind reverses this once, nulling the dialog's view fields and removing the listeners
 * so the views no longer reference the dialog; a second call throws.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.text.RichTextView;

public class GroupsSelectionDialog_ViewBinding implements Unbinder {

    private GroupsSelectionDialog target;
    private View looksGoodView;
    private View selectAllView;
    private View clearView;

    public GroupsSelectionDialog_ViewBinding(GroupsSelectionDialog target, View source) {
        this.target = target;
        // Each lookup fails with an exception if the layout lacks the id or the view has the wrong
        // type.
        target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'categoriesRecyclerView'", RecyclerView.class);

        // The looks-good button is both a field and a click target, so it is looked up untyped,
        // then cast for the field and kept for unbind.
        View looksGoodButton = Utils.findRequiredView(source, R.id.button_looks_good, "field 'looksGoodButton' and method 'onLooksGoodClick'");
        target.looksGoodButton = Utils.castView(looksGoodButton, R.id.button_looks_good, "field 'looksGoodButton'", Button.class);
        this.looksGoodView = looksGoodButton;
        looksGoodButton.setOnClickListener(new LooksGoodClickListener(this, target));

        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'errorTextView'", RichTextView.class);

        // Select-all and clear are click targets only; the dialog has no field for them, so only
        // this binding keeps them to detach their listeners.
        View selectAllButton = Utils.findRequiredView(source, R.id.button_select_all, "method 'onSelectAllClick'");
        this.selectAllView = selectAllButton;
        selectAllButton.setOnClickListener(new SelectAllClickListener(this, target));

        View clearButton = Utils.findRequiredView(source, R.id.button_clear, "method 'onClearClick'");
        this.clearView = clearButton;
        clearButton.setOnClickListener(new ClearClickListener(this, target));
    }

    @Override
    public void unbind() {
        GroupsSelectionDialog target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoriesRecyclerView = null;
        target.looksGoodButton = null;
        target.errorTextView = null;

        this.looksGoodView.setOnClickListener(null);
        this.looksGoodView = null;
        this.selectAllView.setOnClickListener(null);
        this.selectAllView = null;
        this.clearView.setOnClickListener(null);
        this.clearView = null;
    }
}
