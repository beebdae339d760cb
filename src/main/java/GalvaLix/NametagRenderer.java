package GalvaLix;

import client.core.modules.GalvaLix.Module;
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class NametagRenderer extends Module {
    
    // 为 true 时显示带格式的显示名，否则显示玩家名
    private boolean showName;
    
    public NametagRenderer() {
        super(StringDecoder.decrypt("", 1743127158), 0,
                Category2.RENDER);
        this.showName = true;
    }
    
    @Override
    public void render(final EntityAccess event) {
        for (final Object playerCache : GameClient.world.playerEntities) {
            final PlayerEntity player1 =
                    (PlayerEntity) playerCache;
            if (player1 != GameClient.Rendering
                    && !player1.isFriend()) {
                
                // 按渲染插值计算玩家相对摄像机的位置
                final double x =
                        player1.prevPosX
                                + (player1.posX
                                        - player1.prevPosX)
                                        * GameClient.timer.renderPartialTicks
                                - GameClient
                                        .getRenderManager().cameraX;
                final double y =
                        player1.prevPosY
                                + (player1.posY
                                        - player1.prevPosY)
                                        * GameClient.timer.renderPartialTicks
                                - GameClient
                                        .getRenderManager().cameraY;
                final double z =
                        player1.prevPosZ
                                + (player1.posZ
                                        - player1.prevPosZ)
                                        * GameClient.timer.renderPartialTicks
                                - GameClient
                                        .getRenderManager().cameraZ;
                
                this.drawNametag(player1,
                        this.showName ? player1
                                .getDisplayName()
                                .getFormattedText()
                                : player1.getName(),
                        x, y, z);
                
            }
        }
        super.render(event);
    }
    
    private void drawNametag(final PlayerEntity player,
            final String name, final double x,
            final double y, final double z) {
        final double y3 = y + (player.isCrouching() ? 0.5
                        : 0.7);
        float f = GameClient.Rendering
                .getDistanceScale((Entity) player);
        f /= 4.0F;
        if (f < 1.6F) {
            f = 1.6F;
        }
        
        int color = 16777215;
        if (!this.showName) {
            ChatBadges.parse(name);
        }
        if (ModuleRegistry2
                .hasModuleNamed(player.getName())) {
            color = new Color(4, 255, 0).hashCode();
        } else if (player.isFriend()) {
            color = 16756480;
        } else if (player.isCrouching()) {
            color = ColorConfig.instance.sneakColor;
        }
        
        final String s = player.getDisplayName()
                .getFormattedText();
        final double health =
                Math.ceil(player.getHealth()
                        + player.getAbsorptionAmount())
                        / 2.0;
        // 根据血量选择颜色
        final BooleanOptions healthColorCode;
        if (health < 5.0) {
            healthColorCode =
                    ChatBadges.HEALTH_LOW;
        } else if (health > 5.0 && health < 6.5) {
            healthColorCode =
                    ChatBadges.HEALTH_MEDIUM;
        } else {
            healthColorCode =
                    ChatBadges.HEALTH_HIGH;
        }
        // 整数血量不显示小数部分
        final String colorCode;
        if (Math.floor(health) == health) {
            colorCode = s
                    + StringDecoder.decrypt("",
                            -45273365)
                    + healthColorCode
                    + (int) Math.floor(health);
        } else {
            colorCode = s
                    + StringDecoder.decrypt("",
                            -2099338992)
                    + healthColorCode + health;
        }
        final float distance = f * 2.0f;
        float scale = 100.0f;
        scale = distance / scale;
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x,
                (float) y3 + 1.4f, (float) z);
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GL11.glRotatef(
                -GameClient.getRenderManager().renderYaw,
                0.0f, 1.0f, 0.0f);
        GL11.glRotatef(
                GameClient.getRenderManager().renderPitch,
                1.0f, 0.0f, 0.0f);
        GL11.glScalef(-scale, -scale, scale);
        RenderStates.stateHelper.setState(2896, false);
        RenderStates.stateHelper.setState(2929, false);
        final int width =
                GameClient.fontRenderer.getStringWidth(colorCode)
                        / 2;
        
        RenderStates.stateHelper.setState(3042, true);
        GL11.glBlendFunc(770, 771);
        
        // 名牌背景
        RenderStates.stateHelper.drawBackground(-width - 2,
                -(GameClient.fontRenderer
                        .fontHeight + 1),
                width + 7, 2.0F, 1.0F,
                DefaultTexture.instance.getDefaultTexture(),
                1593835520);
        GameClient.fontRenderer.drawText(colorCode, -width,
                -(GameClient.fontRenderer.fontHeight
                        - 1),
                color, true);
        GL11.glPushMatrix();
        int index = 0;
        ItemStack[] armorStacks;
        for (int length = (armorStacks =
                player.inventory.armorInventory).length,
                l = 0; l < length; ++l) {
            
            final ItemStack stack2 = armorStacks[l];
            if (stack2 != null) {
                index -= 8;
            }
        }
        
        // 手持物品
        if (player.getHeldItem() != null) {
            index -= 8;
            ItemStack stack3 =
                    player.getHeldItem().copy();
            if (stack3.isItemEmpty() && (stack3.getItem() instanceof BaseItem
                    || stack3
                            .getItem() instanceof TableCell2)) {
                stack3.amount = 1;
            }
            this.drawItemStack(stack3, index);
            index += 16;
        }
        
        // 盔甲
        ItemStack[] armorStacks2;
        for (int length = (armorStacks2 =
                player.inventory.armorInventory).length,
                l = 0; l < length; ++l) {
            ItemStack stack = armorStacks2[l];
            if (stack != null) {
                final ItemStack copiedStack =
                        stack.copy();
                
                if (copiedStack.isItemEmpty() && (copiedStack.getItem() instanceof BaseItem
                                || copiedStack.getItem() instanceof TableCell2)) {
                    copiedStack.amount = 1;
                }
                
                this.drawItemStack(copiedStack, index);
                index += 16;
            }
        }
        GL11.glPopMatrix();
        RenderStates.stateHelper.resetState();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glPopMatrix();
        
    }
    
    private void drawItemStack(final ItemStack stack,
            final int x) {
        GL11.glPushMatrix();
        GL11.glDepthMask(true);
        GlState.depthFunc(256);
        
        ResourceHub.bind();
        GameClient.getItemRenderer().zLevel = -150.0F;
        this.resetGlState();
        GameClient.getItemRenderer().renderItemInGui(stack, x,
                -26);
        GameClient.getItemRenderer().renderItemOverlays(
                GameClient.fontRenderer, stack, x, -26);
        GameClient.getItemRenderer().zLevel = 0.0F;
        ResourceHub.unbind();
        
        GlState.disableCull();
        GlState.enableAlpha();
        GlState.disableBlend();
        GlState.disableLighting();
        GlState.scale(0.5, 0.5, 0.5);
        GlState.enableTexture();
        
        drawEnchantInfo(stack, x);
        
        GlState.resetColor();
        GlState.scale(2.0F, 2.0F, 2.0F);
        GL11.glPopMatrix();
    }

    private void drawEnchantInfo(final ItemStack stack, final int x) {
        final int xPos = x * 2;
        int yPos = -50;
        final int yStep = 7;
        
        // 盔甲附魔
        if (stack.getItem() instanceof TableCell2) {
            final int protection = EnchantmentUtil.getEnchantmentLevel(Enchantment.protection.id, stack);
            final int unbreaking = EnchantmentUtil.getEnchantmentLevel(Enchantment.unbreaking.id, stack);
            final int durability = EnchantmentUtil.getEnchantmentLevel(Enchantment.durability.id, stack);
            if (protection > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", 2138411836) + protection, xPos, yPos, 16777215);
                yPos += yStep;
            }
            if (unbreaking > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", -855900662) + unbreaking, xPos, yPos, 16777215);
                yPos += yStep;
            }
            if (durability > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", 257920773) + durability, xPos, yPos, 16777215);
                yPos += yStep;
            }
        }
        // 工具附魔
        if (stack.getItem() instanceof SweepAttackEffect) {
            final int efficiency = EnchantmentUtil.getEnchantmentLevel(Enchantment.efficiency.id, stack);
            final int unbreaking = EnchantmentUtil.getEnchantmentLevel(Enchantment.toolUnbreaking.id, stack);
            final int fortune = EnchantmentUtil.getEnchantmentLevel(Enchantment.fortune.id, stack);
            final int durability = EnchantmentUtil.getEnchantmentLevel(Enchantment.durability.id, stack);
            if (efficiency > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", 2080020132) + efficiency, xPos, yPos, 16777215);
                yPos += yStep;
            }
            if (unbreaking > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", 1006506072) + unbreaking, xPos, yPos, 16777215);
                yPos += yStep;
            }
            if (fortune > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", -578223686) + fortune, xPos, yPos, 16777215);
                yPos += yStep;
            }
            if (durability > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", -959840971) + durability, xPos, yPos, 16777215);
                yPos += yStep;
            }
        }
        // 武器附魔
        if (stack.getItem() instanceof WeaponItem) {
            final int sharpness = EnchantmentUtil.getEnchantmentLevel(Enchantment.sharpness.id, stack);
            final int fireAspect = EnchantmentUtil.getEnchantmentLevel(Enchantment.fireAspect.id, stack);
            final int looting = EnchantmentUtil.getEnchantmentLevel(Enchantment.looting.id, stack);
            final int durability = EnchantmentUtil.getEnchantmentLevel(Enchantment.durability.id, stack);
            if (sharpness > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", 646743621) + sharpness, xPos, yPos, 16777215);
                yPos += yStep;
            }
            if (fireAspect > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", -896446237) + fireAspect, xPos, yPos, 16777215);
                yPos += yStep;
            }
            if (looting > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", 1947983870) + looting, xPos, yPos, 16777215);
                yPos += yStep;
            }
            if (durability > 0) {
                GameClient.fontRenderer.drawString(StringDecoder.decrypt("", -1116080935) + durability, xPos, yPos, 16777215);
            }
        }
    }
    
    private void resetGlState() {
        GlState.disableLighting();
        GlState.enableTexture();
        GlState.disableBlend();
        GlState.enableDepthMask();
        GlState.resetColor();
        GlState.disableLighting();
        GlState.enableTexture();
        GlState.disableTexture();
        GlState.enableBlend();
        GlState.disableBlend();
        GlState.disableDepthMask();
        GlState.enableAlpha();
        GlState.disableAlpha();
        GlState.enableDepthMask();
        GlState.resetColor();
    }
}
