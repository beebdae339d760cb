package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A message shown to the local player lands in the in-game chat; with the chat open, the text under the mouse on the
// bottom line is that message's line, and with the chat closed nothing is picked.
class ChatHudTest {
    @TempDir
    Path dir;

    @Test
    void messageToThePlayerShowsInTheChat() {
        GameClient2 mc = new GameClient2(dir.toFile());
        TextNode message = new TextNode("hello there");
        Minecraft.thePlayer.addMessage(message);
        ChatHud chat = mc.ingameGui.getChatGUI();
        // Picking works in real pixels, so the scaled point is multiplied by the GUI scale factor.
        int scale = new Clock(mc).getScaleFactor();
        // Nothing is picked while the chat is closed, even at the point the bottom line takes once
        // it opens.
        assertNull(chat.getComponentAt(4 * scale, 28 * scale));

        mc.displayScreen(new ChatInputScreen());
        TextNode picked = (TextNode) chat.getComponentAt(4 * scale, 28 * scale);
        assertTrue(picked.getText().startsWith("hello there"));
        // 40 scaled units down is outside the message lines.
        assertNull(chat.getComponentAt(4 * scale, 40 * scale));
    }
}
