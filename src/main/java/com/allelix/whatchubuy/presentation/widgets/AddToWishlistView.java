/*
 * A vertical form with a public-item checkbox, a desire slider with a number label and a notes
 * field, all read and written through its getters and setters. The slider holds desire minus one,
 * so the label, getDesire and setDesire all work with the one-based value.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

public class AddToWishlistView extends LinearLayout {

    CheckBox publicItemCheckBox;
    SeekBar desireSeekBar;
    TextView desireValueTextView;
    EditText wishListNotesEditText;

    public AddToWishlistView(Context context) {
        super(context);
        init();
    }

    public AddToWishlistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The layout is inflated before bind so the fields can be found, and the listener goes on
     * before setProgress(4) so that change updates the label, which then reads 5.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_add_to_wishlist, this);
        ButterKnife.bind(this);
        desireSeekBar.setOnSeekBarChangeListener(new DesireSeekBarListener(this));
        desireSeekBar.setProgress(4);
    }

    /**
     * Takes a color resource id, not a color value, and uses it as the tint in every state.
     */
    public void setPublicItemColor(int color) {
        ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), color));
        CompoundButtonCompat.setButtonTintList(publicItemCheckBox, colorStateList);
    }

    public boolean isPublicItemChecked() {
        return publicItemCheckBox.isChecked();
    }

    /**
     * Example: setDesire(3) stores progress 2, and this returns 3 again.
     */
    public int getDesire() {
        return desireSeekBar.getProgress() + 1;
    }

    public String getNotes() {
        // Surrounding whitespace is dropped, so notes of only spaces come back as an empty string.
        return wishListNotesEditText.getText().toString().trim();
    }

    public void setDesire(int desire) {
        desireSeekBar.setProgress(desire - 1);
    }

    public void setNotes(String notes) {
        wishListNotesEditText.setText(notes);
        wishListNotesEditText.setSelection(wishListNotesEditText.length());
    }

    public void setNotesEditTextBackground(int drawable) {
        wishListNotesEditText.setBackgroundResource(drawable);
    }

    public void setPublicItem(boolean isPublic) {
        publicItemCheckBox.setChecked(isPublic);
    }
}
