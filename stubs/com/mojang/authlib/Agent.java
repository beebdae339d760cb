// Replacement for authlib's game agent named in a sign-in request.
package com.mojang.authlib;

public class Agent {
    public static final Agent MINECRAFT = new Agent();
}
