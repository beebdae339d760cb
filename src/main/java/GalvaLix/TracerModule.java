/*
 * Draws a marker at every loaded entity that is a FaceResult, in one of three modes chosen by a
 * setting: a box outline, a filled box, or a flat frame of four bars. initSettings registers the
 * mode option list, and onEnable appends the current mode to the module suffix. onRender reads the
 * mode, sets up GL state and shifts the world so that entity coordinates become camera-relative.
 * It then draws each entity inside its own matrix push and pop, and restores the state afterwards.
 */
package GalvaLix;

import root.mod.client.GalvaLix.FaceResult;

import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class TracerModule
        extends Module {
    /**
     * Centred on the entity's origin on x and z, 0.35 blocks wide, and rising 0.35 blocks from the
     * feet; only the outline and filled modes use it.
     */
    private BoundingBox boundingBox = new BoundingBox(-0.175,
            0.0, -0.175, 0.175, 0.35, 0.175);

    public TracerModule() {
        super(StringDecryptor.decrypt("",
                704716554), 0,
                Category2.RENDER);
    }

    @Override
    public void initSettings() {
        // Raw list of option names handed to the Setting2 below, kept in insertion order.
        ArrayList settings = new ArrayList();
        settings.add(StringDecryptor.decrypt("",
                1118453769));
        settings.add(StringDecryptor.decrypt("",
                -393913300));
        settings.add(StringDecryptor.decrypt("",
                -1998218021));
        settings.add(StringDecryptor.decrypt("",
                -572650322));
        // Registers one setting owned by this module that carries the four option strings
        // collected above.
        Client.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("",
                1881699624),
                StringDecryptor.decrypt("",
                        -1534928043), this,
                StringDecryptor.decrypt("",
                        568003552), settings));
        super.initSettings();
    }

    @Override
    public void onEnable() {
        // Only onEnable sets the suffix here, so it shows the mode that was chosen when the module
        // was switched on.
        String mode = Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                -515646472)).getMode();
        // Suffix is the prefix, then a decrypted separator, then the mode name.
        this.setSuffix(new StringBuilder(String.valueOf(this.getPrefix())).append(StringDecryptor.decrypt("",
                -1243176649)).append(mode).toString());
        super.onEnable();
    }

    @Override
    public void onRender(EntityAccess access) {
        // Read on every frame, so a mode change shows on the next frame.
        String mode = Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                -909385281)).getMode();
        int index = 0;
        // Paired with the pop after the loop, so the camera translation below does not leak into
        // later rendering.
        GL11.glPushMatrix();
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        GL11.glEnable(2848);
        GL11.glLineWidth(2.0f);
        GL11.glDisable(3553);
        GL11.glEnable(2884);
        GL11.glDisable(2929);
        // Later translations by entity positions end up relative to the viewer: a viewer at x=100
        // and an entity at x=103 give a net offset of 3.
        GL11.glTranslated(-Minecraft.getRenderViewEntity().posX,
                -Minecraft.getRenderViewEntity().posY,
                -Minecraft.getRenderViewEntity().posZ);
        // Channel settings are taken as 0 to 255 and divided into GL's 0 to 1 range, so 255 gives
        // 1.0. Alpha is fixed at 0.25, and this colour is the one the box modes draw with.
        GL11.glColor4d(Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                1166850134)).getDoubleValue() / 255.0,
                Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                        1203462944)).getDoubleValue() / 255.0,
                Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                        1841117389)).getDoubleValue() / 255.0, 0.25);
        for (Entity entity : (List<Entity>) Minecraft.theWorld.loadedEntityList) {
            // Entities of any other type are skipped.
            if (!(entity instanceof FaceResult)) continue;
            // A per-entity push keeps each entity translation from adding onto the previous one.
            GL11.glPushMatrix();
            GL11.glTranslated(entity.posX,
                    entity.posY, entity.posZ);
            // Matching ignores case; if no mode matches, nothing is drawn but the push and pop
            // still balance.
            if (mode.equalsIgnoreCase(StringDecryptor.decrypt("",
                    -1978687824))) {
                ColorHelper.instance.render(this.boundingBox);
            } else if (mode.equalsIgnoreCase(StringDecryptor.decrypt("",
                    -1612683870))) {
                ColorHelper.instance.renderFilled(this.boundingBox);
            } else if (mode.equalsIgnoreCase(StringDecryptor.decrypt("",
                    -1407364194))) {
                // Turning by the negative view yaw keeps the frame facing the viewer, and the
                // negative x and y scale makes y grow downward. A 20-unit bar span comes to about
                // 20 × 0.0267 ≈ 0.53 blocks.
                GlStateHelper.rotate(-Minecraft.getRenderViewEntity().rotationYaw,
                        0.0f, 1.0f, 0.0f);
                GlStateHelper.scale(-0.0267f,
                        -0.0267f, 0.0267f);
                // flat frame facing the camera: top, bottom, right and left bars
                Drawer.drawRectColor(-10,
                        -18, 12, -20,
                        ColorHelper.instance.getColor(new Color((int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                -405739751)).getDoubleValue() / 255.0f,
                                (int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                        66398811)).getDoubleValue() / 255.0f,
                                (int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                        -168161925)).getDoubleValue() / 255.0f).getRGB(),
                        1.0f));
                // Each colour channel is cast to int before the division, so fractional settings
                // are truncated. Red 255, green 0 and blue 128 give Color(1.0, 0.0, about 0.502).
                Drawer.drawRectColor(-10,
                        0, 12, -2,
                        ColorHelper.instance.getColor(new Color((int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                -811214967)).getDoubleValue() / 255.0f,
                                (int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                        -1237857744)).getDoubleValue() / 255.0f,
                                (int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                        -2054717109)).getDoubleValue() / 255.0f).getRGB(),
                        1.0f));
                // Vertical bar at x 10 to 12 spanning y -20 to 0.
                Drawer.drawRectColor(10,
                        -20, 12, 0,
                        ColorHelper.instance.getColor(new Color((int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                -2099513020)).getDoubleValue() / 255.0f,
                                (int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                        -225894019)).getDoubleValue() / 255.0f,
                                (int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                        2082085645)).getDoubleValue() / 255.0f).getRGB(),
                        1.0f));
                // Mirror of the previous bar on the negative x side.
                Drawer.drawRectColor(-10,
                        -20, -12, 0,
                        ColorHelper.instance.getColor(new Color((int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                -1184751529)).getDoubleValue() / 255.0f,
                                (int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                        -1031702225)).getDoubleValue() / 255.0f,
                                (int) Client.instance.settingsManager.getModule(StringDecryptor.decrypt("",
                                        1175284773)).getDoubleValue() / 255.0f).getRGB(),
                        1.0f));
            }
            // Runs for every entity that passed the type check, whichever mode matched.
            GL11.glPopMatrix();
        }
        // Resets to opaque white so that drawing done after this module is not tinted.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnable(2929);
        GL11.glEnable(3553);
        GL11.glDisable(3042);
        GL11.glDisable(2848);
        GL11.glPopMatrix();
        // Called only after the state restore, so the base class sees the restored state.
        super.onRender(access);
    }

    @Override
    public void onDisable() {
        // Clears the hitbox display flag when the module is switched off; onEnable here does not
        // set it.
        Minecraft.gameSettings.showHitboxes = false;
        super.onDisable();
    }
}
