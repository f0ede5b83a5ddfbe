/*
 * An empty package-private class that declares no fields, methods or behavior.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.viewmodel;

class MapStoreViewModelsHolder {
}
