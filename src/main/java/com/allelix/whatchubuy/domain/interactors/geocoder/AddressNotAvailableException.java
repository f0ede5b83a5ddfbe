package com.allelix.whatchubuy.domain.interactors.geocoder;

/**
 * Unchecked exception with no fields and only the default constructor.
 */
public class AddressNotAvailableException extends RuntimeException {

}
