package GalvaLix;

import root.mod.client.GalvaLix.FaceResult;

// The dropped-item drawing that the getParts module switches to: the item lies flat on the ground, turned by the angle
// it was dropped at, drawn by the game's item renderer.
public class FallbackRenderer {
    public static void render(FaceResult entityItem, double x, double y, double z, float yaw, float partialTicks) {
        ItemStack stack = entityItem.getItem();
        ItemRenderer renderer = Minecraft.getItemRenderer();
        GlStateManager.pushMatrix();
        GlStateManager.translate((float) x, (float) y + 0.03125F, (float) z);
        GlStateManager.rotate(90.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(entityItem.instance * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
        GlStateManager.scale(0.5F, 0.5F, 0.5F);
        renderer.draw(stack, renderer.getSources().getSource(stack));
        GlStateManager.popMatrix();
    }
}
