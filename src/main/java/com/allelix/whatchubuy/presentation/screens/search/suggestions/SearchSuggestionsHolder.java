/*
 * Declares an empty package-private class with no members.
 */
package com.allelix.whatchubuy.presentation.screens.search.suggestions;

class SearchSuggestionsHolder{}
