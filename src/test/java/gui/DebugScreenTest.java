package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import render.Gl;

// F3 in play turns the debug overlay on and off; its left side draws, and reduced debug information leaves out where the
// player is. (Its right side asks for a system property under an erased name, which throws, so no frame is drawn here.)
class DebugScreenTest {
    @TempDir
    Path dir;

    /**
     * Gives the test the overlay's left-side lines and the drawing of the left side only.
     */
    private static final class Lines extends DebugOverlay {
        Lines(BallastKeeper mc) {
            super(mc);
        }

        List<String> left() {
            return getLeftLines();
        }

        void drawLeft() {
            renderLeft();
        }
    }

    @Test
    void f3TogglesTheOverlayAndReducedDebugHidesThePosition() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayScreen(null);
        mc.keyEvent(Keyboard.KEY_F3, '\0', true);
        assertTrue(Minecraft.settings.overlayEnabled);
        mc.keyEvent(Keyboard.KEY_F3, '\0', true);
        assertFalse(Minecraft.settings.overlayEnabled);

        Lines lines = new Lines(mc);
        // Only the left side is drawn. The full line count is taken after this draw.
        lines.drawLeft();
        int full = lines.left().size();
        // thePlayer is static, so the finally block resets the flag even when an assertion fails.
        Minecraft.thePlayer.reducedDebug = true;
        try {
            // The same overlay is asked again, so the count follows the flag and not the earlier
            // draw.
            assertEquals(8, lines.left().size());
            assertTrue(full > 8);
        } finally {
            Minecraft.thePlayer.reducedDebug = false;
        }
    }
}
