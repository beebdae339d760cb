// Replacement for com.jagrosh.discordipc (desktop presence client): no Discord client listens on this machine.
package com.jagrosh.discordipc.exceptions;

public class NoDiscordClientException extends Exception {
}
