/*
 * Single-method callback, onDismiss, taking no arguments and returning nothing.
 */
package com.allelix.whatchubuy.listener;

public interface DismissListener {
	void onDismiss();
}
