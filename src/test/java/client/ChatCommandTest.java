package client;

import GalvaLix.ChatMessagePacket;
import GalvaLix.ConfigFileManager;
import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import GalvaLix.ModuleRegistry2;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ChatCommandTest {

    // The commands' names are erased to "", so a line whose first word is empty runs the first command: friend.
    @Test
    void aCommandLineAddsAFriendAndTheFriendsFileHoldsIt() throws Exception {
        GameClient2 game = ClientStart.game();
        game.sendChatLine("  bob");
        assertTrue(ModuleRegistry2.hasModuleNamed("bob"));
        assertFalse(Minecraft.Rendering.sendQueue.sent.stream().anyMatch(p -> p instanceof ChatMessagePacket));

        ConfigFileManager friends = new ConfigFileManager("friends", true, false, true);
        friends.getFile().getParentFile().mkdirs();
        friends.load();
        assertTrue(Files.readString(friends.getFile().toPath()).contains("bob"));
    }

    @Test
    void anyOtherLineGoesToTheServerAsChat() throws Exception {
        GameClient2 game = ClientStart.game();
        game.sendChatLine("hello there");
        assertTrue(Minecraft.Rendering.sendQueue.sent.stream()
                .anyMatch(p -> p instanceof ChatMessagePacket && ((ChatMessagePacket) p).message.equals("hello there")));
    }
}
