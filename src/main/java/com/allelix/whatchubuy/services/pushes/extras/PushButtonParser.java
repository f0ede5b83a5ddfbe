/*
 * Turns a JSON array of objects that have "title" and "action" fields into AdHocButtons in array
 * order, mapping each action string through ButtonAction.parse.
 */
package com.allelix.whatchubuy.services.pushes.extras;

import com.google.gson.Gson;
import com.allelix.whatchubuy.model.adhoc.AdHocButton;
import com.allelix.whatchubuy.model.adhoc.ButtonAction;
import com.allelix.whatchubuy.services.pushes.extras.model.PushButton;

import java.util.ArrayList;
import java.util.List;

public final class PushButtonParser {

    public static List<AdHocButton> parse(String buttonsJson) {
        Gson gson = new Gson();
        // Gson returns null for null input, and the next line then fails on pushButtons.length,
        // while an empty array "[]" gives an empty list.
        PushButton[] pushButtons = gson.fromJson(buttonsJson, PushButton[].class);
        List<AdHocButton> buttons = new ArrayList<AdHocButton>(pushButtons.length);
        for (PushButton pushButton : pushButtons) {
            AdHocButton button = new AdHocButton(pushButton.getTitle(), ButtonAction.parse(pushButton.getAction()));
            buttons.add(button);
        }
        return buttons;
    }
}
