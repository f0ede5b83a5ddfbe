/*
 * Provides a text field of at most 30 characters with a clear icon that is visible only while the
 * field holds text. A search action with non-empty trimmed input is passed to a
 * TextSubmitListener. The clear icon's tap reaches onClearClick through CleanableClearListener,
 * which empties the field and reopens the keyboard.
 */
package com.allelix.whatchubuy.presentation.widgets.edit;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.arguments.TextViewTextChangeObservable;
import com.allelix.whatchubuy.helpers.StatusBarUtils;

import io.reactivex.Observable;

public class CleanableInputLayout extends RelativeLayout {

    private TextSubmitListener submitListener;

    /**
     * Package-private so CleanableInputLayout_ViewBinding can assign it during ButterKnife.bind.
     */
    ImageView clearImageView;

    ImageView searchImageView;

    EditText editText;

    public CleanableInputLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Uses getLayoutId, so a subclass can supply its own layout, but that layout must still
        // contain image_clear, image_search and edit_text, or the binding throws.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        ButterKnife.bind(this);

        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard is hidden for every editor action, including ones that are then not
            // consumed.
            StatusBarUtils.hideKeyboard(editText);
            String input = editText.getText().toString().trim();
            // Returning false leaves non-search actions, blank or all-space input, and the
            // no-listener case to the default handling. For example, input "  shoes " submits
            // "shoes", but "   " submits nothing.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || TextUtils.isEmpty(input)
                    || submitListener == null) {
                return false;
            }

            submitListener.onSubmit(input);
            return true;
        });

        // The clear icon follows the untrimmed text, so a field holding only spaces still shows
        // it.
        textChanges().subscribe(this::updateClearVisibility);
    }

    public CleanableInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected int getLayoutId() {
        return R.layout.layout_cleanable_edit;
    }

    private void updateClearVisibility(CharSequence text) {
        clearImageView.setVisibility(text.length() > 0 ? VISIBLE : GONE);
    }

    public Observable<CharSequence> textChanges() {
        return TextViewTextChangeObservable.from(editText);
    }

    /**
     * Order matters: the field is emptied and focused before showSoftInput, which needs the
     * focused view to open the keyboard for it.
     */
    void onClearClick() {
        clearImageView.playSoundEffect(SoundEffectConstants.CLICK);
        editText.getText().clear();
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs after super.onMeasure on every pass, so the right padding stays at padding_largest
        // whatever the layout file sets.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int rightPadding = getResources().getDimensionPixelOffset(R.dimen.padding_largest);
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), rightPadding, editText.getPaddingBottom());
    }

    public void setHint(int hint) {
        editText.setHint(hint);
    }

    /**
     * Replaces any earlier listener; passing null makes search actions unconsumed.
     */
    public void setOnEditorActionListener(TextSubmitListener textSubmitListener) {
        this.submitListener = textSubmitListener;
    }

    public void setText(String text) {
        // Clearing first and then appending leaves the cursor after the new text.
        editText.setText("");
        editText.append(text);
    }

    /**
     * Trimmed, so it can differ from what the field shows, and it is empty for a field of spaces.
     */
    public String getText() {
        return editText.getText().toString().trim();
    }

    public interface TextSubmitListener {
        void onSubmit(String text);
    }
}
