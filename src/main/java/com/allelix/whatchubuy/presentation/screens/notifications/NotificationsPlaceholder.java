/*
 * An empty package-private class with no members and no behaviour.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

class NotificationsPlaceholder {
}
