package command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.AutoWalkModule;
import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import GalvaLix.ToggleCommand;
import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import render.Gl;

// The particle command spawns as many particles of the type as asked where it says, drawn by the game's particle manager.
class ParticleCommandTest {
    @TempDir
    Path dir;

    @Test
    void particlesAreSpawnedInTheWorld() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        AutoWalkModule player = new AutoWalkModule(new GameProfile(UUID.randomUUID(), "Steve"));
        player.world = Minecraft.world;
        int before = mc.effectRenderer.count();
        new ToggleCommand().invoke(player, new String[] {"DEFAULT", "~0", "~1", "~0", "0", "0", "0", "0", "3"});
        assertEquals(before + 3, mc.effectRenderer.count());
    }
}
