/*
 * An empty package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.model;

class CategoriesStatePlaceholder {
}
