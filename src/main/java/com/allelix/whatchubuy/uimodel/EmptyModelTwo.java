/*
 * Declares an empty package-private class with only the default constructor.
 */
package com.allelix.whatchubuy.uimodel;

class EmptyModelTwo {
}
