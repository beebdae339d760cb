// Replacement for authlib's failed sign-in error.
package com.mojang.authlib.exceptions;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
