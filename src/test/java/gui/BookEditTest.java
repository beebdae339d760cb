package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import render.Gl;

// Using a book and quill opens the book screen: typed text goes on the page, done sends the book to the server, and
// signing it with a title makes it a written book.
class BookEditTest {
    @TempDir
    Path dir;

    private static void click(GameClient2 mc, int id) {
        // Skips buttons that are not visible, and throws if no visible button has the id.
        Screens.click(mc, Minecraft.currentScreen.buttonList.stream().filter(x -> x.id == id && x.visible).findFirst().orElseThrow());
    }

    private static void type(GameClient2 mc, String text) {
        for (char c : text.toCharArray()) {
            // Each character comes as a key press with key code 0, so only the typed character
            // counts.
            mc.keyEvent(0, c, true);
        }
    }

    private ItemStack useBook(GameClient2 mc) {
        ItemStack book = new ItemStack(Blocks.WRITABLE_BOOK);
        Minecraft.thePlayer.inventory.mainInventory[Minecraft.thePlayer.inventory.currentItem] = book;
        // A right-click press and release uses the held book, which opens the book screen.
        mc.mouseEvent(10, 10, 1, true);
        mc.mouseEvent(10, 10, 1, false);
        assertInstanceOf(ChatScreen.class, Minecraft.currentScreen);
        mc.runFrame(1.0F);
        return book;
    }

    @Test
    void aWrittenPageIsSentAndASignedBookBecomesWritten() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayScreen(null);
        ClientConnection connection = Minecraft.thePlayer.sendQueue;

        ItemStack book = useBook(mc);
        // The section sign is dropped from the typed text, so the page reads "hi!".
        type(mc, "hi\u00a7!");
        click(mc, 0);
        assertNull(Minecraft.currentScreen);
        assertEquals("hi!", book.getTagCompound().getList("", 8).getString(0));
        assertInstanceOf(DataPacket.class, connection.sent.get(connection.sent.size() - 1));

        book = useBook(mc);
        type(mc, "x");
        // Button 3 starts signing. The next typed text is the title, and button 5 signs the book.
        click(mc, 3);
        type(mc, "T");
        click(mc, 5);
        assertNull(Minecraft.currentScreen);
        assertSame(Blocks.SIGNED_BOOK, book.getItem());
        assertInstanceOf(DataPacket.class, connection.sent.get(connection.sent.size() - 1));
        assertEquals("T", book.getTagCompound().getString(""));
    }
}
