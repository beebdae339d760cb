/*
 * Draws the item an entity holds, inside one pushed matrix that is popped after drawing so its
 * transforms stay local to this item. The placement changes with the renderer's child style,
 * whether the entity is a player, the player's handedness and sneaking. A player with a pending
 * heldItemTask has a default-item stack drawn in place of the real one.
 */
package GalvaLix;

import client.core.base.GalvaLix.RenderBuffer;

public class HeldItemRenderer {

	public void renderHeldItem(Entity2 entity, AbstractEntityRenderer renderer) {
		ItemStack stack = entity.getHeldItem();

		if (stack != null) {
			// Paired with popMatrix at the end; every translate, rotate and scale below applies
			// only to this draw.
			GlStateHelper.pushMatrix();

			// Child style shifts up 0.625, tilts, then halves the size on all three axes.
			if (renderer.getStyle().isChild) {
				float scale = 0.5f;
				GlStateHelper.translate(0, 0.625f, 0);
				GlStateHelper.rotate(-20, -1, 0, 0);
				GlStateHelper.scale(scale, scale, scale);
			}

			if (!(entity instanceof PlayerEntity)) {
				((BaseModel) renderer.getStyle()).setScale(1 / 16F);
				// For non-players the offset is (-1, 7, 1) sixteenths of a block, matching the
				// 1/16 model scale.
				GlStateHelper.translate(-0.0625F, 0.4375F, 0.0625F);
			} else {
				// Left-handed players share a 0.0325 model scale, a 1.05 enlargement and one
				// rotation; sneaking only moves the offset, e.g. x -0.58 and y 0.32 instead of
				// -0.45 and 0.25.
				if (((PlayerEntity) entity).isLeftHanded()) {

					if (entity.isSneaking()) {
						((BaseModel) renderer.getStyle()).setScale(0.0325F);
						GlStateHelper.scale(1.05f, 1.05f, 1.05f);
						GlStateHelper.translate(-0.58F, 0.32F, -0.07f);
						GlStateHelper.rotate(-24405f, 137290f, -2009900f, -2654900f);
					} else {
						((BaseModel) renderer.getStyle()).setScale(0.0325F);
						GlStateHelper.scale(1.05f, 1.05f, 1.05f);
						GlStateHelper.translate(-0.45F, 0.25F, -0.07f);
						GlStateHelper.rotate(-24405f, 137290f, -2009900f, -2654900f);
					}
				} else {
					((BaseModel) renderer.getStyle()).setScale(1 / 16F);
				}

				// Right-handed players get their own offset and tilt, while left-handed ones reuse
				// the (-1, 7, 1) sixteenths offset.
				if (!((PlayerEntity) entity).isLeftHanded()) {
					GlStateHelper.translate(-0.0855F, 0.4775F, 0.1585F);
					GlStateHelper.rotate(-19, 20, 0, -6);
				} else {
					if (((PlayerEntity) entity).isLeftHanded()) {
						GlStateHelper.translate(-1 / 16F, 7 / 16F, 1 / 16F);
					}
				}
			}

			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).heldItemTask != null) {
				stack = new ItemStack(Constants.defaultItem, 0);
			}

			Item item = stack.getItem();
			GameClient2 client = GameClient2.getInstance();

			// The negative x and y scale of 3/8 mirrors the item on those two axes while shrinking
			// it.
			if (item instanceof AbstractTargetTask && Block.getBlockFromItem(item).getRenderType() == 2) {
				GlStateHelper.translate(0, 3 / 16F, -5 / 16F);
				GlStateHelper.rotate(20, 1, 0, 0);
				GlStateHelper.rotate(45, 0, 1, 0);
				float scale = 3 / 8F;
				GlStateHelper.scale(-scale, -scale, scale);
			}

			if (entity.isSneaking()) {
				// 0.203125 is 13/64, applied on y after all other placement.
				GlStateHelper.translate(0, 0.203125F, 0.0F);
			}

			// Drawn with the shared scratch buffer before the matrix is restored.
			client.getItemRenderer().renderItem(entity, stack, RenderBuffer.scratchBuffer);
			GlStateHelper.popMatrix();
		}
	}
}
