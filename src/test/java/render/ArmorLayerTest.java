package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.FloatBuffer;

import GalvaLix.BlendMode;
import GalvaLix.GameClient2;
import GalvaLix.HostileCreature;
import GalvaLix.ItemStack;
import GalvaLix.Minecraft;
import GalvaLix.TableCell2;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

class ArmorLayerTest {

    @TempDir
    File dir;

    @Test
    void wornArmourIsDrawnOverTheMobByItsRenderersArmourLayer() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        HostileCreature zombie = zombieInView();
        game.runFrame(0.0F);
        int[] bare = pixels();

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
        assertTrue(changed > 20, changed + " pixels changed");
    }

    // An enchanted piece (the stand-in stack reads as none) draws its shine by the texture matrix and leaves both
    // matrices as it found them.
    @Test
    void enchantedArmourLeavesTheMatrixStackAndTextureMatrixAsItFoundThem() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        HostileCreature zombie = zombieInView();
        zombie.setItemInSlot(3, new ItemStack(new TableCell2(BlendMode.NONE, 0, 1)) {
            @Override
            public boolean isLoaded() {
                return true;
            }
        });
        int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        game.runFrame(0.0F);

        assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        FloatBuffer texture = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_TEXTURE_MATRIX, texture);
        assertEquals(1.0F, texture.get(0), 1.0E-6F);
    }

    // A mob that wears armour, spawned in front of the player's eyes.
    private static HostileCreature zombieInView() {
        HostileCreature zombie = new HostileCreature(Minecraft.world);
        zombie.setPosition(0, Minecraft.thePlayer.getEyeHeight() - 1.0, 2.5);
        Minecraft.world.spawnEntity(zombie);
        return zombie;
    }

    private static int[] pixels() {
        int[] all = new int[64 * 64];
        for (int i = 0; i < all.length; i++) {
            all[i] = Gl.pixel(i % 64, i / 64);
        }
        return all;
    }
}
