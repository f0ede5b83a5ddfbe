/*
 * Unchecked exception extending RuntimeException directly, so catching GoogleServicesException
 * misses it.
 */
package com.allelix.whatchubuy.domain.googleservices.exceptions;

public class LocationPermissionException extends RuntimeException {

}
