/*
 * Empty package-private class that declares no fields, methods or behaviour.
 */
package com.allelix.whatchubuy.presentation.screens.listings.filter;

class ListingsPlaceholder {
}
