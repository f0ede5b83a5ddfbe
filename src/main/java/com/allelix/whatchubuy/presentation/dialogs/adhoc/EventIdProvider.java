/*
 * Lets the presenter read the shown event's id without depending on the dialog class.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

interface EventIdProvider {

    long getEventId();
}
