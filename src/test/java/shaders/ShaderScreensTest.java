package shaders;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.Button;
import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import wellevia.client.Blocks4;
import wellevia.client.FallbackResourceName;
import wellevia.client.MoveState;
import wellevia.client.RenderHelper;
import wellevia.client.ShaderOption;
import wellevia.client.ShaderOptionButton;
import wellevia.client.ShaderOptionsGui;
import wellevia.client.ShaderOptionsScreen;
import wellevia.client.VersionedName;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The shaders screen lists the packs, and its buttons change the shader settings, which are saved to their properties
// file; the pack options screen shows the pack's options and a click cycles a value.
class ShaderScreensTest {
    @TempDir
    Path dir;

    private static Button button(Minecraft mc, Class<?> kind, int id) {
        return mc.currentScreen.buttonList.stream().filter(b -> kind.isInstance(b) && b.id == id).findFirst().orElseThrow();
    }

    private static void click(Minecraft mc, Button b) {
        int scale = mc.scaleFactor();
        mc.mouseEvent((b.x + 1) * scale, (b.y + 1) * scale, 0, true);
        mc.mouseEvent((b.x + 1) * scale, (b.y + 1) * scale, 0, false);
    }

    @Test
    void shadersScreenSavesSettingsAndSelectsPacks() throws Exception {
        GameClient2 mc = new GameClient2(dir.toFile());
        Files.createDirectories(dir.resolve("pack"));
        RenderHelper.instance = null;
        mc.displayScreen(new ShaderOptionsScreen(null, mc.settings));
        RenderHelper.selectPack("pack");
        mc.displayScreen(new ShaderOptionsScreen(null, mc.settings));
        Button toggle = button(mc, Blocks4.class, MoveState.TOGGLE_A.ordinal());
        boolean before = RenderHelper.optionA;
        RenderHelper.noiseMode = 2;
        click(mc, toggle);
        assertEquals(!before, RenderHelper.optionA);
        mc.runTick();

        RenderHelper.optionA = before;
        RenderHelper.noiseMode = 0;
        RenderHelper.init();
        assertEquals(!before, RenderHelper.optionA);
        assertEquals(2, RenderHelper.noiseMode);
        assertTrue(RenderHelper.listPacks().contains("pack"));
    }

    @Test
    void optionsScreenCyclesAnOptionsValue() {
        GameClient2 mc = new GameClient2(dir.toFile());
        ShaderOption option = new VersionedName("", null, "1", new String[]{"1", "2", "3"}, null);
        mc.displayScreen(new ShaderOptionsScreen(null, mc.settings));
        RenderHelper.options = new ShaderOption[]{option};
        RenderHelper.screens = null;
        click(mc, button(mc, Button.class, 203));
        ShaderOptionButton shown = (ShaderOptionButton) button(mc, ShaderOptionButton.class, 100);
        assertEquals(option, shown.getOption());
        click(mc, shown);
        assertEquals("2", option.getValue());
        click(mc, shown);
        click(mc, shown);
        assertEquals("1", option.getValue());
    }

    // A page option opens a sub-screen with the options the pack lists for that page; Done goes back.
    @Test
    void pageOptionOpensItsSubScreen() {
        GameClient2 mc = new GameClient2(dir.toFile());
        ShaderOption inner = new VersionedName("", null, "1", new String[]{"1", "2"}, null);
        mc.displayScreen(new ShaderOptionsScreen(null, mc.settings));
        RenderHelper.options = new ShaderOption[]{new FallbackResourceName("page")};
        RenderHelper.screens = Map.of("page", new ShaderOption[]{inner});
        click(mc, button(mc, Button.class, 203));
        ShaderOptionsGui main = (ShaderOptionsGui) Minecraft.currentScreen;
        click(mc, button(mc, ShaderOptionButton.class, 100));
        assertEquals(inner, ((ShaderOptionButton) button(mc, ShaderOptionButton.class, 100)).getOption());
        click(mc, button(mc, Button.class, 200));
        assertEquals(main, Minecraft.currentScreen);
        RenderHelper.screens = null;
    }

    // An option read from no file yet takes the files another pack file declares it in, each file once.
    @Test
    void optionWithoutFilesTakesEachAddedFileOnce() {
        ShaderOption option = new VersionedName("", null, "1", new String[]{"1", "2"}, null);
        option.addUserValues(new String[]{"a.fsh", "a.fsh"});
        assertArrayEquals(new String[]{"a.fsh"}, option.getUserValues());
    }
}
