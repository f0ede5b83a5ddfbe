/*
 * Unchecked base exception with no fields; LocationNotAvailableException extends it.
 */
package com.allelix.whatchubuy.domain.googleservices.exceptions;

public class GoogleServicesException extends RuntimeException {

}
