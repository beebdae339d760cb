package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import GalvaLix.GameClient2;
import GalvaLix.ResourceLocation;
import app.core.runtime.GalvaLix.WeightedKeys;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A random-mob texture rule picks among the numbered textures a pack gives, by weight.
class RandomMobTexturesTest {

    @TempDir
    File dir;

    @Test
    void picksTheNumberedTexturesByWeight() throws Exception {
        File mob = new File(dir, "assets/minecraft/mob");
        mob.mkdirs();
        Files.write(new File(mob, "cow2.png").toPath(), new byte[0]);
        Files.write(new File(mob, "cow3.png").toPath(), new byte[0]);
        new GameClient2(dir);
        ResourceLocation cow = new ResourceLocation("mob/cow.png");
        WeightedKeys rule = new WeightedKeys(cow, new int[] {1, 2, 3}, new int[] {1, 2}, null, null);

        assertTrue(rule.initialize("cow.properties"));
        // the missing third weight is the average of the others
        assertEquals(4, rule.total);
        assertEquals("mob/cow.png", rule.pick(cow, 0).getPath());
        assertEquals("mob/cow2.png", rule.pick(cow, 2).getPath());
        assertEquals("mob/cow3.png", rule.pick(cow, 3).getPath());
        assertEquals("mob/cow3.png", rule.pick(cow, 11).getPath());
    }

    @Test
    void aMissingNumberedTextureFailsTheRule() {
        new GameClient2(dir);
        ResourceLocation pig = new ResourceLocation("mob/pig.png");
        assertFalse(new WeightedKeys(pig, new int[] {1, 2}, null, null, null).initialize("pig.properties"));
    }
}
