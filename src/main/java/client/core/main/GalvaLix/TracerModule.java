package client.core.main.GalvaLix;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.Setting2;
import GalvaLix.*;

import org.lwjgl.opengl.GL11;

public class TracerModule extends Module {

    public TracerModule() {
        super(StringDecryptor.decrypt("", -136234375), 0, Category2.RENDER);
    }

    @Override
    public void setupSettings() {
        Client.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", 460885995), StringDecryptor.decrypt("", -1784219107), this, true));
        Client.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", -904470775), StringDecryptor.decrypt("", -1467793545), this, false));
        Client.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", 255829086), StringDecryptor.decrypt("", 1945610061), this, false));
        super.setupSettings();
    }

    @Override
    public void onRender(EntityAccess partialRenderTicks) {
        for (Object o : Wrapper.world.loadedEntities) {
            if (o instanceof LivingEntity) {
                LivingEntity e = (LivingEntity) (o);
                if (!isValidTarget(e)) continue;
                drawTracer(e);
            }
        }
        super.onRender(partialRenderTicks);
    }

    private void drawTracer(LivingEntity e) {
        // Interpolated entity position relative to the camera
        double x = e.prevPosX + (e.posX - e.prevPosX) * Wrapper.timer.partialTicks - Wrapper.getRenderManager().cameraX;
        double y = e.prevPosY + (e.posY - e.prevPosY) * Wrapper.timer.partialTicks - Wrapper.getRenderManager().cameraY;
        double z = e.prevPosZ + (e.posZ - e.prevPosZ) * Wrapper.timer.partialTicks - Wrapper.getRenderManager().cameraZ;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(770, 771);
        GL11.glLineWidth(1.5f);
        float distance = Wrapper.player.getDistanceToEntity((Entity) e);
        if (distance <= 200) GL11.glColor3f(1f, (distance / 40f), 0.f);
        GL11.glLoadIdentity();
        // View bobbing is turned off while the camera is set up so the line starts at the view centre
        boolean s = Wrapper.gameSettings.viewBobbing;
        Wrapper.gameSettings.viewBobbing = false;
        Wrapper.entityRenderer.orientCamera(Wrapper.timer.partialTicks);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(0, Wrapper.player.getEyeHeight(), 0);
        GL11.glVertex3d(x, y, z);
        GL11.glVertex3d(x, y + e.getEyeHeight(), z);
        GL11.glEnd();
        Wrapper.gameSettings.viewBobbing = s;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    private boolean isValidTarget(LivingEntity e) {
        if (e == Wrapper.player || !(e.getHealth() >= 0.0F)) return false;
        if (e instanceof PlayerEntity && Client.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", 2038505576)).isEnabled()) return true;
        if (e instanceof EntityAnimal && Client.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", 966922142)).isEnabled()) return true;
        if (e instanceof Vehicle && Client.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", -1371650709)).isEnabled()) return true;
        if (e instanceof EntityVillager && Client.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", 881932948)).isEnabled()) return true;
        if (e instanceof EntityFilter && Client.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", -1112096071)).isEnabled()) return true;
        return false;
    }

}
