// Replacement for com.jagrosh.discordipc (desktop presence client): which Discord build to connect to.
package com.jagrosh.discordipc.entities;

public enum DiscordBuild {
    ANY
}
