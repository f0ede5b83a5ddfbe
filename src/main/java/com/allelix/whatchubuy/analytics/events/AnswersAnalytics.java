/*
 * Implements AnalyticsEvents by sending each call to the Answers singleton. Most calls become a
 * CustomEvent with a fixed name and attributes, while login and search use Answers' typed
 * LoginEvent and SearchEvent. The class keeps no state, and it relies on Fabric having started the
 * Answers kit, as App.initCrashReporting does, before any call.
 */
package com.allelix.whatchubuy.analytics.events;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SearchEvent;

public class AnswersAnalytics implements AnalyticsEvents {

    @Override
    public void logKnowsWhereToBuy(boolean knows) {
        // The boolean is sent as the string "true" or "false", not as a number attribute.
        Answers.getInstance().logCustom(
            new CustomEvent("Knows where to buy item")
                .putCustomAttribute("Knows", String.valueOf(knows))
        );
    }

    @Override
    public void logIsInStore(boolean knows) {
        Answers.getInstance().logCustom(
            new CustomEvent("Is in store")
                .putCustomAttribute("Is in store", String.valueOf(knows))
        );
    }

    @Override
    public void logHunterFeedOpened() {
        Answers.getInstance().logCustom(
            new CustomEvent("Hunter Feed opened")
        );
    }

    @Override
    public void logSearchCommented(String role) {
        Answers.getInstance().logCustom(new CustomEvent("Search commented")
            .putCustomAttribute("Role", role)
        );
    }


    /**
     * The method goes into the query field and the endpoint goes under the "Screen" attribute.
     */
    @Override
    public void logSearch(String method, String endpoint) {
        Answers.getInstance().logSearch(new SearchEvent()
            .putQuery(method)
            .putCustomAttribute("Screen", endpoint)
        );
    }

    @Override
    public void logListingSubmitted(String endpoint) {
        // The endpoint is stored under the attribute key "Name".
        Answers.getInstance().logCustom(new CustomEvent("Listing submitted")
            .putCustomAttribute("Name", endpoint)
        );
    }

    @Override
    public void logPrizesOpened() {
        Answers.getInstance().logCustom(new CustomEvent("Prizes opened"));
    }

    @Override
    public void logLogin(boolean success, String method) {
        Answers.getInstance().logLogin(new LoginEvent()
            .putMethod(method)
            .putSuccess(success)
        );
    }

    @Override
    public void logSearchDetailsViewed(long id, String name) {
        // The long id uses the Number overload, so it is sent as a numeric attribute, while the
        // name is sent as a string.
        final CustomEvent evt = new CustomEvent("Search details viewed")
            .putCustomAttribute("Id", id)
            .putCustomAttribute("Name", name);

        Answers.getInstance().logCustom(evt);
    }

    @Override
    public void logSearchSubmitted(String type) {
        // The parameter carries the interface's productName and is sent under "Name".
        final CustomEvent evt = new CustomEvent("Search submitted")
            .putCustomAttribute("Name", type);

        Answers.getInstance().logCustom(evt);
    }

    @Override
    public void logAppLaunched() {
        Answers.getInstance().logCustom(new CustomEvent("App launched"));
    }

    @Override
    public void logPrizesExpanded(int numPrizes) {
        // The prize count is sent as a numeric attribute under the key "Level".
        Answers.getInstance().logCustom(new CustomEvent("Prizes expanded")
            .putCustomAttribute("Level", numPrizes)
        );
    }
}
