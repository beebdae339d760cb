package gui;

import static gui.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import render.Gl;

// The controls screen, opened from the options screen, lists the key bindings; clicking a binding's key button and
// pressing a key rebinds it, and its reset button puts the default back.
class ControlsScreenTest {
    @TempDir
    Path dir;

    @Test
    void keyButtonRebindsAndResetRestores() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        Minecraft.level = null;
        mc.displayScreen(new ClickGuiScreen(null, mc.settings));
        // Button 100 on the options screen opens the controls screen.
        press(mc, 100);
        MenuScreen screen = assertInstanceOf(MenuScreen.class, Minecraft.currentScreen);
        // The screen is drawn first so the list rows lie where the clicks below land.
        screen.drawScreen(0, 0, 0.0F);

        // the first binding's row comes after the heading row; its key button stands 105 to the right of the row
        int rowX = screen.width / 2 - (220 + 32) / 2 + 2;
        int rowY = 63 + 4 + 20;
        click(mc, rowX + 105 + 1, rowY + 1);
        assertSame(mc.settings.keyBindings[0], screen.selectedBinding);
        // A key press while a binding is selected rebinds it and clears the selection.
        mc.keyEvent(Keyboard.KEY_UP, '\0', true);
        assertEquals(Keyboard.KEY_UP, mc.settings.keyBindings[0].getKeyCode());
        assertNull(screen.selectedBinding);

        screen.drawScreen(0, 0, 0.0F);
        // The reset button stands 190 to the right of the row. The fresh draw puts the row back in
        // place before the click.
        click(mc, rowX + 190 + 1, rowY + 1);
        assertEquals(mc.settings.keyBindings[0].getDefaultKeyCode(), mc.settings.keyBindings[0].getKeyCode());
    }
}
