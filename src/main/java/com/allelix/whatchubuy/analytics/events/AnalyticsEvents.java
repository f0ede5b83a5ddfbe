/*
 * Defines the app's analytics events, one method per event with its attributes as parameters. App
 * calls logAppLaunched at startup, and AnswersAnalytics sends each event to Answers.
 */
package com.allelix.whatchubuy.analytics.events;

public interface AnalyticsEvents {
    void logAppLaunched();
    void logLogin(boolean success, String method);
    void logPrizesExpanded(int numPrizes);
    void logPrizesOpened();
    void logKnowsWhereToBuy(boolean knows);
    void logIsInStore(boolean knows);
    void logHunterFeedOpened();
    void logSearchCommented(String role);
    void logSearchDetailsViewed(long id, String productName);
    void logSearchSubmitted(String productName);
    void logListingSubmitted(String endpoint);
    void logSearch(String method, String endpoint);
}
