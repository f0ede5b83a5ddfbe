/*
 * Implements an elevated search field of at most 30 characters that publishes trimmed search
 * strings on an RxJava stream. A keyboard search action emits the current trimmed text, and
 * tapping clear empties the field and emits an empty string. A text-change subscription shows or
 * hides the clear icon and adjusts the right padding to match.
 */
package com.allelix.whatchubuy.presentation.widgets.edit;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class SearchInput extends RelativeLayout {

    EditText editText;

    ImageView searchImageView;

    ImageView clearImageView;

    /**
     * Receives both keyboard searches and clear taps; observers see only what arrives after they
     * subscribe.
     */
    private Subject<String> searchSubject;

    public SearchInput(Context context) {
        super(context);
        // Must be created before init, because init subscribes this subject to the editor-action
        // stream.
        this.searchSubject = PublishSubject.create();
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_search_input, this);
        ButterKnife.bind(this);

        setBackgroundResource(R.drawable.bg_search_input);
        ViewCompat.setElevation(this, getResources().getDimensionPixelSize(R.dimen.elevation_large));
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        // RxTextView.textChanges emits the current text on subscribe, so the clear icon and
        // padding are set once at creation as well. The emptiness check is untrimmed, so spaces
        // keep the icon visible.
        RxTextView.textChanges(editText)
                .map(text -> text.toString().isEmpty())
                .subscribe(empty -> setClearVisible(!empty));

        // Only the search action is consumed and turned into a search query
        RxTextView.editorActions(editText, action -> action == EditorInfo.IME_ACTION_SEARCH)
                .doOnNext(action -> StatusBarUtils.hideKeyboard(editText))
                .map(action -> getSearch())
                .subscribe(searchSubject);
    }

    public SearchInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.searchSubject = PublishSubject.create();
        init(context);
    }

    public Observable<String> observeSearch() {
        // hide keeps callers from casting the stream back to a Subject and pushing their own
        // values.
        return searchSubject.hide();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHint(int hintRes) {
        editText.setHint(hintRes);
    }

    public void setSearch(String search) {
        editText.setText("");
        editText.append(search);
    }

    public String getSearch() {
        return editText.getText().toString().trim();
    }

    /**
     * With the icon visible the text keeps padding_search_horizontal on the right; without it the
     * right padding drops to 0.
     */
    private void setClearVisible(boolean clearVisible) {
        if (clearVisible) {
            clearImageView.setVisibility(VISIBLE);
            int rightPadding = getResources().getDimensionPixelOffset(R.dimen.padding_search_horizontal);
            editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), rightPadding, editText.getPaddingBottom());
        } else {
            clearImageView.setVisibility(GONE);
            editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), 0, editText.getPaddingBottom());
        }
    }

    /**
     * Emits after clearing, so observers receive "" and can reset their results.
     */
    void onClearClick() {
        editText.getText().clear();
        hideKeyboard();
        searchSubject.onNext(getSearch());
    }

    public void hideKeyboard() {
        StatusBarUtils.hideKeyboard(editText);
    }

    public void showKeyboard() {
        StatusBarUtils.showKeyboard(editText);
    }
}
