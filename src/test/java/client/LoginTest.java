package client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.AuthSession;
import GalvaLix.GameClient2;
import app.client.core.GalvaLix.ClickListener2;

import org.junit.jupiter.api.Test;

class LoginTest {

    // The sign-in service can't be reached, so the game's session becomes an offline one with the typed name.
    @Test
    void anUnreachableSignInLeavesAnOfflineSessionWithTheTypedName() throws Exception {
        GameClient2 game = ClientStart.game();
        AuthSession before = game.getSession();
        try {
            ClickListener2.login("Steve", "secret");
            assertEquals("Steve", game.getSession().getUsername());
        } finally {
            game.cleanupSlot = before;
        }
    }
}
