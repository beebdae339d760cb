package gui;

import static gui.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import render.Gl;

// The pause menu's statistics button opens the statistics screen; its item and mob tabs are open only while the player
// has such statistics (no block places an item here, so the block tab stays closed), and each list draws and sorts by a
// clicked column.
class StatisticsScreenTest {
    @TempDir
    Path dir;

    /**
     * Reopened after each change, so the tabs are checked against the statistics as they stand.
     */
    private static void openStatistics(GameClient2 mc) {
        mc.displayScreen(null);
        mc.keyEvent(Keyboard.KEY_ESCAPE, '\0', true);
        // Button 6 of the pause menu opens the statistics screen.
        press(mc, 6);
        assertInstanceOf(ClosePanelAction.class, Minecraft.currentScreen);
    }

    @Test
    void tabsOpenForRecordedStatisticsAndListsSort() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        SettingsListenerBase stats = Minecraft.thePlayer.runBenchmark();
        openStatistics(mc);
        // Buttons 2, 3 and 4 are the block, item and mob tabs.
        assertFalse(button(2).enabled || button(3).enabled || button(4).enabled, "nothing recorded yet");

        RankedItem first = ClientStarter.useStats.get(0), second = ClientStarter.useStats.get(1);
        stats.addToCounter(Minecraft.thePlayer, first, 3);
        stats.addToCounter(Minecraft.thePlayer, ClientStarter.zeroTypeKeys[Item.toIndex(second.getIndex())], 5);
        Placement pig = new Placement(90);
        // Registers a mob under 90 so it has a kill statistic. The finally block removes it and
        // leaves the shared registry as it was.
        EntityRegistry.placements.put(90, pig);
        try {
            openStatistics(mc);
            assertTrue(button(3).enabled);
            assertFalse(button(2).enabled);
            assertFalse(button(4).enabled, "no mob killed yet");
            stats.addToCounter(Minecraft.thePlayer, pig.text, 1);
            openStatistics(mc);
            assertTrue(button(4).enabled);

            ClosePanelAction screen = (ClosePanelAction) Minecraft.currentScreen;
            // 32 + 4 + 5 = 41 units down is the header row. The column lies 180 + 2 to the right
            // of the list's left edge.
            int headerY = 32 + 4 + 5;
            int columnX = screen.width / 2 - 110 + 2 + 180;
            for (int tab : new int[] {3, 4}) {
                click(mc, button(tab).x + 1, button(tab).y + 1);
                mc.runFrame(1.0F);
                // The same header is clicked twice in each tab, and then the list is drawn.
                click(mc, columnX, headerY);
                click(mc, columnX, headerY);
                mc.runFrame(1.0F);
            }
            // Button 0 returns to the pause menu.
            press(mc, 0);
            assertInstanceOf(HudPanel.class, Minecraft.currentScreen);
        } finally {
            EntityRegistry.placements.remove(90);
        }
    }
}
