/*
 * Declares a public class with no fields or methods.
 */
package com.allelix.whatchubuy.api.request2;

public class ActivityResponse {
}
