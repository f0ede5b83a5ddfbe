/*
 * Declares an empty class visible only within this package.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.viewmodel;

class UnusedPlaceholderC {

}
