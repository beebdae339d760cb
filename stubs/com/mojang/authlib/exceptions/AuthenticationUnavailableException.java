// Replacement for authlib's error when the sign-in service can't be reached.
package com.mojang.authlib.exceptions;

public class AuthenticationUnavailableException extends AuthenticationException {
    public AuthenticationUnavailableException(String message) {
        super(message);
    }
}
