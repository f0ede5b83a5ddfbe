package com.allelix.whatchubuy.image2;

/**
 * Package-private class with no fields or methods.
 */
class EmptyMarkerOne {

}
