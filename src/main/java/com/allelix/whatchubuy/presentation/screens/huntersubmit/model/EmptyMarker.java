/*
 * Declares a package-private class with no members.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.model;

class EmptyMarker {
    // Intentionally empty
}
