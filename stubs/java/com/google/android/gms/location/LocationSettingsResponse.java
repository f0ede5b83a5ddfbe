// Stand-in for play-services-location (com.google.android.gms.location): the answer of a successful settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
