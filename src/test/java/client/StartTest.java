package client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import GalvaLix.EMPTY_TEXT;
import GalvaLix.ModuleManager2;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

class StartTest {

    @Test
    void startUpBuildsTheRegistriesAndTitlesTheWindow() throws Exception {
        ClientStart.game();
        EMPTY_TEXT client = EMPTY_TEXT.getInstance;
        assertEquals(82, client.registry.getModules().size());
        assertEquals(8, ModuleManager2.modules.size());
        assertNotNull(client.fonts);
        // the title is the client's name and version, all erased to ""; the window's own default is not empty
        assertEquals("", Display.getTitle());
    }
}
