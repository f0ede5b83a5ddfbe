/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories.selection;

class CategoryPlaceholder {

}
