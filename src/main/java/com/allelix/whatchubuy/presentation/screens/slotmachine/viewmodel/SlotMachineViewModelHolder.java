/*
 * Declares a package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine.viewmodel;

class SlotMachineViewModelHolder {
}
