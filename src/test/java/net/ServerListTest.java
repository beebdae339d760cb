package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.ButtonMode;
import GalvaLix.GameClient2;
import GalvaLix.PresetStore;
import client.core.gui.GalvaLix.GuiContext;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The saved server list goes to its file and comes back. Every key and file name decodes to "", so the file is the
// game directory's own path and each entry's fields share one key: the last written (address, or the pack policy) stays.
class ServerListTest {
    @TempDir
    Path dir;

    @Test
    void savedListIsReadBackFromItsFile() {
        GameClient2 client = new GameClient2(dir.resolve("servers").toFile());
        PresetStore store = new PresetStore(client);
        store.add(new GuiContext("first", "localhost"));
        GuiContext second = new GuiContext("second", "127.0.0.1");
        second.setMode(ButtonMode.TOGGLE);
        store.add(second);
        store.save();

        PresetStore read = new PresetStore(client);
        assertEquals(2, read.size());
        assertEquals("localhost", read.get(0).value);
        assertEquals(ButtonMode.PRESS, read.get(0).getMode());
        assertEquals(ButtonMode.TOGGLE, read.get(1).getMode());
    }

    @Test
    void anEntryInHoldModeKeepsItThroughItsTag() {
        GuiContext entry = new GuiContext("server", "localhost");
        entry.setMode(ButtonMode.HOLD);
        assertEquals(ButtonMode.HOLD, GuiContext.fromTag(entry.toTag()).getMode());
    }
}
