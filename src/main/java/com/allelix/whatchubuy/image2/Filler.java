/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.image2;

class Filler {
}
