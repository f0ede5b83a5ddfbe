/*
 * Package-private class with no members and no behavior.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.viewmodel;

class SpecifyItemViewModels {}
