package app.client.core.GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;
import GalvaLix.*;

import java.util.ArrayList;

public class SpeedModule extends Module {

	private Timer2 timer = new Timer2();
	
	public SpeedModule() {
		super(StringDecoder.decrypt("", -1395637608), 0, Category2.MOVEMENT);
	}
	
	@Override
	public void initSettings() {
		ArrayList<String> timer = new ArrayList<String>();
		timer.add(StringDecoder.decrypt("", 1224189450));
		timer.add(StringDecoder.decrypt("", -2046143148));
		Client.instance.settingsManager.addSetting(new Setting2(StringDecoder.decrypt("", -1149436385), StringDecoder.decrypt("", -143432938), this, StringDecoder.decrypt("", -667013095), timer));
		Client.instance.settingsManager.addSetting(new Setting2(StringDecoder.decrypt("", -264744750), StringDecoder.decrypt("", 1883236748), this, 0.8, 0.1, 5.0, false));
		Client.instance.settingsManager.addSetting(new Setting2(StringDecoder.decrypt("", -1742656296), StringDecoder.decrypt("", -2133909930), this, false));
		super.initSettings();
	}
	
	@Override
	public void onUpdate() {
		String timer = Client.instance.settingsManager.module(StringDecoder.decrypt("", 373735312)).getTimer();
		setDisplayName(getName() + StringDecoder.decrypt("", 232047656) + timer);
		if (timer.equalsIgnoreCase(StringDecoder.decrypt("", 1179275681))) {
			if (Minecraft.Rendering.onGround && this.timer.hasElapsed(500L)) {
				Minecraft.Rendering.motionY = Client.instance.settingsManager.module(StringDecoder.decrypt("", 1829604420)).getValue();
				this.timer.reset();
			}
		}
		else if (timer.equalsIgnoreCase(StringDecoder.decrypt("", 878254783))) {
			if(!Minecraft.Rendering.onGround && !Minecraft.Rendering.isOnLadder() && !Minecraft.Rendering.isInLiquid()) {
				Minecraft.timer.timerSpeed = 0.38f;
				// only move when the block at the target position has the expected material
				if (Minecraft.world.getBlockState(new BlockPos(Minecraft.Rendering.posX, Minecraft.Rendering.posY + (Minecraft.Rendering.motionY > 0.0 ? Minecraft.Rendering.motionY * 5.0 : Minecraft.Rendering.motionY * 0.07), Minecraft.Rendering.posZ)).getBlock().getMaterial() == Material4.instance) {
					Minecraft.Rendering.setPosition(Minecraft.Rendering.posX, Minecraft.Rendering.posY + (Minecraft.Rendering.motionY > 0.0 ? Minecraft.Rendering.motionY * 5.0 : Minecraft.Rendering.motionY * 0.07), Minecraft.Rendering.posZ);
				}
			}
			if(Minecraft.Rendering.onGround) {
				Minecraft.timer.timerSpeed = 1f;
			}
		}
		super.onUpdate();
	}

	@Override
	public void onTick() {
		if (Client.instance.settingsManager.module(StringDecoder.decrypt("", 9928322)).isEnabled() && Minecraft.Rendering.onGround) {
			RenderUtil.instance.setSpeed(0.5);
		}
		super.onTick();
	}
	
}
