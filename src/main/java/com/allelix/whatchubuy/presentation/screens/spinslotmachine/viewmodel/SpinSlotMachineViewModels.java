/*
 * Package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine.viewmodel;

class SpinSlotMachineViewModels {
}
