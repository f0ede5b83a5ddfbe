/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.presentation.screens.editprofile.state;

class EditProfileStates {

}
