package com.allelix.whatchubuy.presentation.screens.searchdetails.viewmodel;

/**
 * Intentionally empty class.
 */
class SearchDetailsPlaceholder {
}
