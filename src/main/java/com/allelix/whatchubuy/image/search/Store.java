/*
 * Declares Store, an empty package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.image.search;

class Store {
}
