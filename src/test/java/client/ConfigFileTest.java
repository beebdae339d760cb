package client;

import GalvaLix.EMPTY_TEXT;
import GalvaLix.PairFileStore;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ConfigFileTest {

    // The module states file is written (by load(), its writing side) with one line for each module.
    @Test
    void theStatesFileHasALineForEachModule() throws Exception {
        ClientStart.game();
        PairFileStore states = new PairFileStore("states", true, false, true);
        states.getFile().getParentFile().mkdirs();
        states.load();
        assertEquals(EMPTY_TEXT.getInstance.registry.getModules().size(), Files.readAllLines(states.getFile().toPath()).size());
    }
}
