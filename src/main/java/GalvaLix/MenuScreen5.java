/*
 * Container screen for two inventories. The menu is built from both inventories and the game from
 * GameClient2.maxPriority(), and each title is drawn over a centred background texture.
 */
package GalvaLix;

public class MenuScreen5 extends ContainerScreen {
   private static final ResourceLocation renderer = new ResourceLocation(StringCipher.decrypt("", 1632320774));
   private Inventory startPoint;
   private Inventory endPoint;

   public MenuScreen5(ChangeSet startInventory, Inventory endInventory) {
      super(new ContainerMenu(startInventory, endInventory, GameClient2.maxPriority().game));
      this.startPoint = startInventory;
      this.endPoint = endInventory;
      this.Module2 = false;
      // 133 is the frame height, used both for centring and to place the lower title.
      this.PlayerTickModule = 133;
   }

   @Override
   protected void drawHeader(int mouseX, int mouseY) {
      ModuleRegistry.drawString(this.endPoint.getTitle().getText(), 8.0F, 6.0F, 4210752);
      // With a height of 133, the lower title sits at y = 133 - 96 + 2 = 39.
      ModuleRegistry.drawString(this.startPoint.getTitle().getText(), 8.0F, PlayerTickModule - 96 + 2, 4210752);
   }

   @Override
   protected void drawFrame(float partialTicks, int mouseX, int mouseY) {
      GlStateHelper.color(1.0F, 1.0F, 1.0F, 1.0F);
      ModuleButton.getTextureManager().bindTexture(renderer);
      int x = (ConfigValue - AimAssistModule2) / 2;
      int y = (BooleanHolder - PlayerTickModule) / 2;
      this.drawTexturedRect(x, y, 0, 0, AimAssistModule2, PlayerTickModule);
   }
}
