/*
 * Unchecked GoogleServicesException subtype that adds no fields or constructors.
 */
package com.allelix.whatchubuy.domain.googleservices.exceptions;

public class LocationNotAvailableException extends GoogleServicesException {

}
