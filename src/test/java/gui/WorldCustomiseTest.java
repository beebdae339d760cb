package gui;

import static gui.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.game.gui.GalvaLix.ChatContext;
import client.game.gui.GalvaLix.ClickGuiScreen;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import render.Gl;

// From the world list, create world: the superflat customise screen lists the preset's layers, a picked layer is removed
// and done hands the preset back; the customised world's preset picker puts a picked preset in its field and uses it.
class WorldCustomiseTest {
    @TempDir
    Path dir;

    @Test
    void flatLayersAreRemovedAndAPresetIsUsed() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        // A fixed 854 by 480 display keeps the list rows at the points clicked below.
        mc.displayWidth = 854;
        mc.displayHeight = 480;
        mc.loadWorld(null);
        mc.displayScreen(null);
        // Button 1 opens the world list, button 3 opens create world, and button 8 opens the
        // superflat customise screen.
        press(mc, 1);
        press(mc, 3);
        CreateWorldScreen create = assertInstanceOf(CreateWorldScreen.class, Minecraft.currentScreen);
        press(mc, 8);
        HotbarScreen flat = assertInstanceOf(HotbarScreen.class, Minecraft.currentScreen);
        int layers = HotbarScreen.getHotbarModel(flat).getEntries().size();
        assertTrue(layers > 1);
        // One frame lays out the layer list before the click.
        mc.runFrame(1.0F);
        assertFalse(button(2).enabled, "no layer picked");
        // The first layer row is 43 + 4 + 5 = 52 units down. Picking it enables remove, which is
        // button 2.
        click(mc, flat.width / 2, 43 + 4 + 5);
        assertTrue(button(2).enabled);
        press(mc, 2);
        assertEquals(layers - 1, HotbarScreen.getHotbarModel(flat).getEntries().size());
        press(mc, 0);
        assertSame(create, Minecraft.currentScreen);
        // Done hands the preset back in its string form as generatorOptions.
        assertEquals(HotbarScreen.getHotbarModel(flat).toString(), create.generatorOptions);

        // Button 5 steps the world type, and button 8 then opens that type's customise screen.
        press(mc, 5);
        press(mc, 8);
        ChatContext customise = assertInstanceOf(ChatContext.class, Minecraft.currentScreen);
        // Button 303 opens the preset picker.
        press(mc, 303);
        ClickGuiScreen presets = assertInstanceOf(ClickGuiScreen.class, Minecraft.currentScreen);
        mc.runFrame(1.0F);
        // The first preset row is 80 + 4 + 10 = 94 units down. Picking it enables button 0.
        click(mc, presets.width / 2, 80 + 4 + 10);
        assertTrue(button(0).enabled);
        press(mc, 0);
        assertSame(customise, Minecraft.currentScreen);
        // The picked preset fills the customise screen's input.
        assertFalse(customise.getInput().isEmpty());
    }
}
