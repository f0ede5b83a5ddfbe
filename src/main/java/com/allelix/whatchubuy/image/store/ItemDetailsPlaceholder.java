/*
 * Declares ItemDetailsPlaceholder, an empty package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.image.store;

class ItemDetailsPlaceholder {
}
