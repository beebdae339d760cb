package GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.AimAssist;
import client.core.modules.GalvaLix.AimAssist2;
import client.core.modules.GalvaLix.FloatValue;
import client.core.modules.GalvaLix.Module;
import java.util.ArrayList;

public class KillAura
        extends Module {
    public ArrayList targets = new ArrayList<>();
    private Timer2 timer = new Timer2();
    private boolean pending;
    public static client.core.base.GalvaLix.ChestTileEntity target;

    public KillAura() {
        super(StringDecryptor.decrypt("", 2101814939), 0, Category2.category);
    }

    @Override
    public void registerSettings() {
        RotationUtils.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", -1342421834), StringDecryptor.decrypt("", 901313486), this, 4.0, 2.0, 8.0, true));
        RotationUtils.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", 584367416), StringDecryptor.decrypt("", -1371569111), this, 700.0, 0.0, 1000.0, true));
        RotationUtils.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", 1857352086), StringDecryptor.decrypt("", -1992553935), this, false));
        super.registerSettings();
    }

    @Override
    public void onUpdate(RotationEvent event) {
        // pick an in-range chest that has not been handled yet
        for (Object o : Minecraft.theWorld.loadedTileEntityList) {
            if (!(o instanceof client.core.base.GalvaLix.ChestTileEntity) || targets.contains(o) || Minecraft.currentScreen != null || target != null || !(Minecraft.Rendering.canSee(((client.core.base.GalvaLix.ChestTileEntity)o).getPos().getX(), ((client.core.base.GalvaLix.ChestTileEntity)o).getPos().getY(), ((client.core.base.GalvaLix.ChestTileEntity)o).getPos().getZ()) < (float)RotationUtils.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", 578266229)).getValDouble())) continue;
            this.pending = false;
            this.target = (client.core.base.GalvaLix.ChestTileEntity)o;
        }
        if ((!RotationUtils.instance.moduleManager.getModule(AimAssist2.class).isEnabled() && AimAssist2.target != null || !RotationUtils.instance.moduleManager.getModule(AimAssist.class).isEnabled()) && this.target != null && !Minecraft.Rendering.isDead()) {
            float[] fs = MathUtil.getRotations(this.target.getPos());
            RotationEvent.yaw = (float)(fs[0] + (Math.random() * 10.0 - 5.0));
            RotationEvent.pitch = fs[1];
            EventDispatcher.instance.randomBetween(RotationEvent.yaw, RotationEvent.pitch);
        }
        if ((!RotationUtils.instance.moduleManager.getModule(AimAssist2.class).isEnabled() && AimAssist2.target != null || !RotationUtils.instance.moduleManager.getModule(AimAssist.class).isEnabled()) && Minecraft.objectMouseOver != null && Minecraft.objectMouseOver.label != null && this.target != null && !this.targets.contains(this.target) && !Minecraft.Rendering.isDead()) {
            if (this.pending) {
                this.targets.add(this.target);
            }
            float f = (float)(Minecraft.objectMouseOver.settings.x - this.target.getPos().getX());
            float f1 = (float)(Minecraft.objectMouseOver.settings.y - this.target.getPos().getY());
            float f2 = (float)(Minecraft.objectMouseOver.settings.z - this.target.getPos().getZ());
            if (this.timer.hasElapsed((long)RotationUtils.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", 2073024047)).getValDouble())) {
                if (RotationUtils.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", -85949998)).getValBoolean()) {
                    Minecraft.Rendering.sendQueue.addToSendQueue(new AnimationPacket());
                } else {
                    Minecraft.Rendering.resetNeighbours();
                }
                Minecraft.Rendering.sendQueue.addToSendQueue(new PlaceBlockPacket(this.target.getPos(), Minecraft.objectMouseOver.label.getIndex(), Minecraft.Rendering.inventory.getCurrentItem(), f, f1, f2));
                this.timer.reset();
            }
        }
        if (this.pending && this.target != null) {
            this.target = null;
        }
        super.onUpdate(event);
    }

    @Override
    public void onEvent(FloatValue value) {
        // a screen is open, so the current target counts as handled
        if (Minecraft.currentScreen != null) {
            this.pending = true;
        }
        super.onEvent(value);
    }

    @Override
    public void onEnable() {
        this.targets = new ArrayList();
        this.pending = true;
        super.onEnable();
    }

}
