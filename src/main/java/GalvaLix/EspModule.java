package GalvaLix;

import client.core.modules.GalvaLix.Module;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class EspModule extends Module{

	public EspModule()
	{
		super(StringDecryptor.decrypt("", -996115092), 0, Category2.RENDER_CATEGORY);
	}
	
	@Override
	public void init()
	{
		ArrayList options = new ArrayList();
		options.add(StringDecryptor.decrypt("", -1398475672));
		options.add(StringDecryptor.decrypt("", 341312033));
		options.add(StringDecryptor.decrypt("", 1729297019));
		options.add(StringDecryptor.decrypt("", -112383018));
		Nexus.INSTANCE.settingsManager.addSetting(new Entry(StringDecryptor.decrypt("", -1298246532), StringDecryptor.decrypt("", 1076722811), this, StringDecryptor.decrypt("", -1820720932), options));
		super.init();
	}

	@Override
	public void updateInfo() {
		String preference = Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", -1189577053)).getMode();
		setDisplayName(String.valueOf(getName()) + StringDecryptor.decrypt("", 1928338453) + preference);
		super.updateInfo();
	}

	@Override
	public void onRender3D(EntityAccess d) {
		String preference = Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", 734933406)).getMode();
		if(!preference.equalsIgnoreCase(StringDecryptor.decrypt("", -2065488383)))return;
		for (AnimationBase tileEntity : (List<AnimationBase>) Minecraft.theWorld.loadedTileEntityList) {
			if(tileEntity instanceof client.core.base.GalvaLix.ChestTileEntity) {
				Minecraft.getPlayer();
				double d1 = tileEntity.getPos().getX() - Minecraft.getPlayer().posX;
				Minecraft.getPlayer();
				double d2 = tileEntity.getPos().getY() - Minecraft.getPlayer().posY;
				Minecraft.getPlayer();
				double d4 = tileEntity.getPos().getZ() - Minecraft.getPlayer().posZ;
				GL11.glPushMatrix();
				GL11.glEnable(3042);
				GL11.glBlendFunc(770, 771);
				GL11.glDisable(3553);
				GL11.glEnable(2848);
				GL11.glDisable(2929);
				GL11.glDepthMask(false);
				GL11.glColor4f((int)Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", 1157622137)).getValue() / 255.0F, (int)Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", -1020673262)).getValue() / 255.0F, (int)Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", 1842749323)).getValue() / 255.0F, 0.25F);
				RenderUtil.renderer.drawFilledBox(new BoundingBox(d1 + tileEntity.getBoundingBox().getMinX(), d2 + tileEntity.getBoundingBox().getMinY(), d4 + tileEntity.getBoundingBox().getMinZ(), d1 + tileEntity.getBoundingBox().getMaxX(), d2 + tileEntity.getBoundingBox().getMaxY(), d4 + tileEntity.getBoundingBox().getMaxZ()));
				GL11.glDisable(2848);
				GL11.glEnable(3553);
				GL11.glEnable(2929);
				GL11.glDepthMask(true);
				GL11.glDisable(3042);
				GL11.glPopMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			}
		}
		
	}

	@Override
	public void onUpdate(EventUpdate event) {
		String preference = Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", -1553684963)).getMode();
		if(preference.equalsIgnoreCase(StringDecryptor.decrypt("", 920929328))) {
			AnimationBase th = event.getEntity();
			float f = event.getRatio();
			int i = event.getCount();
			BlockPos blockPo = th.getPos();
			if(!(th instanceof client.core.base.GalvaLix.ChestTileEntity))return;
			// the chest is drawn once per outline pass
			RenderUtil.renderer.beginFirstPass();
			event.getDispatcher().renderTileEntityAt(th, blockPo.getX() - event.getOffsetX(), blockPo.getY() - event.getOffsetY(), blockPo.getZ() - event.getOffsetZ(), f, i);
			RenderUtil.renderer.beginSecondPass();
			event.getDispatcher().renderTileEntityAt(th, blockPo.getX() - event.getOffsetX(), blockPo.getY() - event.getOffsetY(), blockPo.getZ() - event.getOffsetZ(), f, i);
			RenderUtil.renderer.beginThirdPass();
			event.getDispatcher().renderTileEntityAt(th, blockPo.getX() - event.getOffsetX(), blockPo.getY() - event.getOffsetY(), blockPo.getZ() - event.getOffsetZ(), f, i);
			RenderUtil.renderer.beginFourthPass();
			RenderUtil.renderer.beginColorPass();
			GL11.glLineWidth(2.0F);
			RenderUtil.renderer.setColor(new Color((float)Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", 259626092)).getValue() / 255.0F, (float)Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", 1489284917)).getValue() / 255.0F, (float)Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", 1510357743)).getValue() / 255.0F).getRGB());
			event.getDispatcher().renderTileEntityAt(th, blockPo.getX() - event.getOffsetX(), blockPo.getY() - event.getOffsetY(), blockPo.getZ() - event.getOffsetZ(), f, i);
			RenderUtil.renderer.endOutline();
			event.cancelled = true;
		}

		super.onUpdate(event);
	}

	@Override
	public void onRender() {
		String pref = Nexus.INSTANCE.settingsManager.EMPTY_TEXT(StringDecryptor.decrypt("", -156110938)).getMode();
		if(pref.equalsIgnoreCase(StringDecryptor.decrypt("", 900979642))) {
			float pos = Minecraft.timer.renderPartialTicks;
			Minecraft.entityRenderer.setupCameraTransform(pos, 0);
			for (AnimationBase tileEntity : (List<AnimationBase>) Minecraft.theWorld.loadedTileEntityList) {
				if(tileEntity instanceof client.core.base.GalvaLix.ChestTileEntity) {
					Minecraft.entityRenderer.enableLightmap();
					TileEntityRenderDispatcher.instance.renderTileEntity(tileEntity, tileEntity.getPos().getX() - Minecraft.getPlayer().posX, tileEntity.getPos().getY() - Minecraft.getPlayer().posY, tileEntity.getPos().getZ() - Minecraft.getPlayer().posZ, pos);
				}
			}

			Minecraft.entityRenderer.enableLightmap();
			GuiRegistry.updateAll();
			Minecraft.entityRenderer.disableLightmap();
		}
		super.onRender();
	}

	@Override
	public void onDisable() {
		Minecraft.gameSettings.overlayEnabled = false;
		super.onDisable();
	}
	
}
