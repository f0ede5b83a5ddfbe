/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.allelix.whatchubuy.e.g.upload;

class EmptyStubH {
}
