package com.allelix.whatchubuy.domain.users.exceptions;

/**
 * Unchecked exception with no fields and only the default constructor.
 */
public class NotLoggedInException extends RuntimeException {

}
