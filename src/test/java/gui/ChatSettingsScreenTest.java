package gui;

import static gui.Screens.click;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import GalvaLix.Button;
import GalvaLix.ButtonSpec;
import GalvaLix.GameClient2;
import GalvaLix.ModuleListScreen;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The chat settings screen shows one button per chat option; a click steps the option and its label, and the done
// button goes back to the screen it came from.
class ChatSettingsScreenTest {
    @TempDir
    Path dir;

    @Test
    void optionButtonStepsTheOption() {
        GameClient2 mc = new GameClient2(dir.toFile());
        ModuleListScreen screen = new ModuleListScreen(null, mc.settings);
        mc.displayScreen(screen);
        // Ten option buttons, plus the done button at index 10.
        assertEquals(11, screen.buttonList.size());
        Button first = screen.buttonList.get(0);
        // A button's id is the ordinal of its option.
        assertEquals(ButtonSpec.BooleanHolder.ordinal(), first.id);
        String before = mc.settings.getLabel(ButtonSpec.BooleanHolder);
        click(mc, first);
        assertEquals(mc.settings.getLabel(ButtonSpec.BooleanHolder), first.displayString);
        // The label changes on one click and comes back on two, so this option steps through
        // exactly two values.
        assertEquals(false, before.equals(first.displayString));
        click(mc, first);
        assertEquals(before, first.displayString);

        click(mc, screen.buttonList.get(10));
        // The parent given was null, so done leaves no screen open.
        assertNull(mc.currentScreen);
    }
}
