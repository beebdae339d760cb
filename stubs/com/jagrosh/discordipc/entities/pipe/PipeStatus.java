// Replacement for com.jagrosh.discordipc (desktop presence client): the state of the client's pipe.
package com.jagrosh.discordipc.entities.pipe;

public enum PipeStatus {
    UNINITIALIZED, CONNECTING, CONNECTED, CLOSED
}
