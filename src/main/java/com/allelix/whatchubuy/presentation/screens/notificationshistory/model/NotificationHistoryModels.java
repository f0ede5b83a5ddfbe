/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.model;

class NotificationHistoryModels {

}
