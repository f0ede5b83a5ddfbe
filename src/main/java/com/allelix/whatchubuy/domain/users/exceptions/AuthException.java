package com.allelix.whatchubuy.domain.users.exceptions;

/**
 * Unchecked exception whose only constructor requires a message for RuntimeException.
 */
public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }
}
