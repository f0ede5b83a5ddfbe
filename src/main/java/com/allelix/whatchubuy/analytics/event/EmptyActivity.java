/*
 * Declares a package-private class with no members, visible only inside this package.
 */
package com.allelix.whatchubuy.analytics.event;

class EmptyActivity {
}
