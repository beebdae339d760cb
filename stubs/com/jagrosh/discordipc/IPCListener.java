// Replacement for com.jagrosh.discordipc (desktop presence client): the listener a client hands its events to.
package com.jagrosh.discordipc;

public interface IPCListener {
}
