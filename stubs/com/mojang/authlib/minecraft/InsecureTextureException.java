// Replacement for authlib's refusal of profile textures that are not signed.
package com.mojang.authlib.minecraft;

public class InsecureTextureException extends RuntimeException {
    public InsecureTextureException(String message) {
        super(message);
    }
}
