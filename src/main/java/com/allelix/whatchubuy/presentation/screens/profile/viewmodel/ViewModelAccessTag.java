/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.presentation.screens.profile.viewmodel;

class ViewModelAccessTag {

}
