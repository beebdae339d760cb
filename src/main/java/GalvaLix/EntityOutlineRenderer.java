/*
 * Draws a translucent filled box and an opaque outline around the block at the player's position,
 * but only while the player is in the overworld. Each render call picks either a time-based
 * rainbow colour or three numeric settings, turns the block's bounds into camera-relative
 * coordinates, draws the fill and then the outline, and restores the GL state it changed. Enabling
 * the module registers a boolean setting before the base enable runs.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Level;
import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class EntityOutlineRenderer
extends Module
{
    public EntityOutlineRenderer() {
        super(StringDecryptor.decrypt("", 2126201917), 0, Category2.RENDER);
    }

    @Override
    public void onEnable() {
        Client.instance.settings.addSetting(new Setting2(StringDecryptor.decrypt("", -1180978333), StringDecryptor.decrypt("", 58540980), this, false));
        super.onEnable();
    }

    @Override
    public void onRender(EntityAccess event) {
        RenderUtil renderUtil = RenderUtil.instance;
        // The hue is taken from System.nanoTime(), so it shifts from frame to frame; the alpha of
        // 1 set on the next line is later replaced through withAlpha.
        Color rainbow = RenderUtil.getRainbow(System.nanoTime(), 1.0f, 0.6f);
        Color rainbowColor = new Color(rainbow.getRed(), rainbow.getGreen(), rainbow.getBlue(), 1);
        if (Minecraft.player != null && Minecraft.player.dimension == Level.OVERWORLD) {
            BlockPos blockPos = Minecraft.player.getPosition();
            BlockState blockState = Minecraft.world.getBlockState(blockPos).getBlock();
            // The bounds are refreshed here so that the min and max reads below describe the
            // current block.
            blockState.updateBounds();
            // Subtracting the camera position places the box relative to the viewer, so block x
            // 100 with camera x 99.5 gives relX 0.5.
            double relX = blockPos.getX() - Minecraft.getRenderManager().cameraX;
            double relY = blockPos.getY() - Minecraft.getRenderManager().cameraY;
            double relZ = blockPos.getZ() - Minecraft.getRenderManager().cameraZ;
            // Each state change from here is reversed after the outline is drawn, and this push is
            // paired with the pop further down.
            GL11.glPushMatrix();
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 771);
            GL11.glDisable(3553);
            GL11.glEnable(2848);
            GL11.glDisable(2929);
            GL11.glDepthMask(false);
            if (Client.instance.settings.getSetting(StringDecryptor.decrypt("", 89581186)).isEnabled()) {
                OutlineShader.instance.setColor(OutlineShader.instance.withAlpha(rainbowColor.getRGB(), 0.25f));
            } else {
                // Setting values are read as channels from 0 to 255, so 128 becomes about 0.502;
                // the fill alpha is fixed at 0.25.
                GL11.glColor4f((float)Client.instance.settings.getSetting(StringDecryptor.decrypt("", 1870601026)).getValue() / 255.0f, (float)Client.instance.settings.getSetting(StringDecryptor.decrypt("", 581115541)).getValue() / 255.0f, (float)Client.instance.settings.getSetting(StringDecryptor.decrypt("", -2108190701)).getValue() / 255.0f, 0.25f);
            }
            // Liquids and block id 134 start the box at the block origin instead of their own minimum bounds
            double offsetX = !(blockState instanceof LiquidBlock) && (BlockState.getId(blockState) != 134) ? blockState.getMinX() : 0.0;
            double offsetY = !(blockState instanceof LiquidBlock) && (BlockState.getId(blockState) != 134) ? blockState.getMinY() : 0.0;
            double offsetZ = !(blockState instanceof LiquidBlock) && (BlockState.getId(blockState) != 134) ? blockState.getMinZ() : 0.0;
            // The fill and the outline use identical corners, so the outline traces the fill's
            // edges.
            OutlineShader.instance.drawFilledBox(new BoundingBox(relX + offsetX, relY + offsetY, relZ + offsetZ, relX + blockState.getMaxX(), relY + blockState.getMaxY(), relZ + blockState.getMaxZ()));
            if (Client.instance.settings.getSetting(StringDecryptor.decrypt("", 406571006)).isEnabled()) {
                OutlineShader.instance.setColor(OutlineShader.instance.withAlpha(rainbowColor.getRGB(), 1.0f));
            } else {
                // Same channels as the fill, but with alpha 1.0 so the outline stays opaque over
                // the translucent box.
                GL11.glColor4f((float)Client.instance.settings.getSetting(StringDecryptor.decrypt("", -182975559)).getValue() / 255.0f, (float)Client.instance.settings.getSetting(StringDecryptor.decrypt("", 360870097)).getValue() / 255.0f, (float)Client.instance.settings.getSetting(StringDecryptor.decrypt("", -684851077)).getValue() / 255.0f, 1.0f);
            }
            GL11.glLineWidth(0.5f);
            OutlineShader.instance.drawOutline(new BoundingBox(relX + offsetX, relY + offsetY, relZ + offsetZ, relX + blockState.getMaxX(), relY + blockState.getMaxY(), relZ + blockState.getMaxZ()));
            GL11.glDisable(2848);
            GL11.glEnable(3553);
            GL11.glEnable(2929);
            GL11.glDepthMask(true);
            GL11.glDisable(3042);
            GL11.glPopMatrix();
            // Resetting to opaque white keeps later drawing from inheriting this tint.
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        }
        // The base handler runs whether or not a box was drawn.
        super.onRender(event);
    }
}
