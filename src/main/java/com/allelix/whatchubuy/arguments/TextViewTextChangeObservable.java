/*
 * Exposes a TextView's text changes as an RxJava Observable: each subscriber first gets the
 * current text, then the new text after every edit. Each subscription registers its own
 * TextWatcher, and RxAndroid's MainThreadDisposable removes it from the view when the subscriber
 * disposes.
 */
package com.allelix.whatchubuy.arguments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@Deprecated
public final class TextViewTextChangeObservable extends Observable<CharSequence> {
	private final TextView textView;

	private TextViewTextChangeObservable(TextView textView) {
		this.textView = textView;
	}

	public static TextViewTextChangeObservable from(TextView textView) {
		return new TextViewTextChangeObservable(textView);
	}

	@Override
	protected void subscribeActual(Observer<? super CharSequence> observer) {
		TextChangeDisposable disposable = new TextChangeDisposable(textView, observer);
		// onSubscribe runs before the watcher is added and the first value is sent, so the
		// observer can dispose before any emission.
		observer.onSubscribe(disposable);
		textView.addTextChangedListener(disposable);
		observer.onNext(textView.getText());
	}

	private static final class TextChangeDisposable extends MainThreadDisposable implements TextWatcher {
		private final TextView textView;
		private final Observer<? super CharSequence> observer;

		TextChangeDisposable(TextView textView, Observer<? super CharSequence> observer) {
			this.textView = textView;
			this.observer = observer;
		}

		@Override
		protected void onDispose() {
			textView.removeTextChangedListener(this);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Edits that arrive after disposal but before the watcher has been removed on the main
			// thread are dropped here.
			if (!isDisposed()) {
				observer.onNext(s);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}
}
