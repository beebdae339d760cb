// Replacement for authlib's error for credentials the sign-in service refuses.
package com.mojang.authlib.exceptions;

public class InvalidCredentialsException extends AuthenticationException {
    public InvalidCredentialsException(String message) {
        super(message);
    }
}
