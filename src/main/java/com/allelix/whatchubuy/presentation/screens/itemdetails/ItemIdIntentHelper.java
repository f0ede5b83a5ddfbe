/*
 * Reads an item id from the itemId query parameter of an intent's data uri; callers check
 * hasItemId before calling getItemIdFrom.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import android.content.Intent;
import android.net.Uri;

import com.allelix.whatchubuy.io.ImageMapper;

import java.util.Objects;

public final class ItemIdIntentHelper {

    public static long getItemIdFrom(Intent intent) {
        // Throws when the intent has no data or the parameter is not a decimal long. A uri ending
        // in ?itemId=42 yields 42.
        return Long.parseLong(Objects.requireNonNull(
                intent.getData()).getQueryParameter("itemId"));
    }

    public static boolean hasItemId(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        } else {
            return ImageMapper.hasValue(data.getQueryParameter("itemId"));
        }
    }
}
