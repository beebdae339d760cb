package render;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import GalvaLix.BlendMode;
import GalvaLix.GameClient2;
import GalvaLix.HostileCreature;
import GalvaLix.ItemStack;
import GalvaLix.Minecraft;
import GalvaLix.TableCell2;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArmorLayerTest {

    @TempDir
    File dir;

    @Test
    void wornArmourIsDrawnOverTheMobByItsRenderersArmourLayer() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        HostileCreature zombie = new HostileCreature(Minecraft.world);
        // The mob stands 2.5 blocks ahead, one block below eye level, so its body fills the frame.
        zombie.setPosition(0, Minecraft.thePlayer.getEyeHeight() - 1.0, 2.5);
        Minecraft.world.spawnEntity(zombie);
        game.runFrame(0.0F);
        int[] bare = pixels();

        // Slot s gets piece 4 - s: slot 1 gets 3 and slot 4 gets 0.
        for (int slot = 1; slot <= 4; slot++) {
            zombie.setItemInSlot(slot, new ItemStack(new TableCell2(BlendMode.NONE, 0, 4 - slot)));
        }
        Gl.open();
        game.runFrame(0.0F);

        int[] dressed = pixels();
        int changed = 0;
        for (int i = 0; i < bare.length; i++) {
            changed += bare[i] != dressed[i] ? 1 : 0;
        }
        // More than 20 of the 4096 pixels must change, so a few stray differences don't pass.
        assertTrue(changed > 20, changed + " pixels changed");
    }

    private static int[] pixels() {
        // Reads 64 by 64 pixels: row i / 64, column i % 64, so i = 130 reads (2, 2).
        int[] all = new int[64 * 64];
        for (int i = 0; i < all.length; i++) {
            all[i] = Gl.pixel(i % 64, i / 64);
        }
        return all;
    }
}
