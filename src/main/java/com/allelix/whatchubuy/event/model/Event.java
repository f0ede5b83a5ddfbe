/*
 * Gives each event a UUID identity and makes it Parcelable.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcelable;

import java.util.UUID;

public interface Event extends Parcelable {
    UUID getUuid();
}
