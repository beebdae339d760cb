/*
 * Draws and handles clicks for an entry that can be moved between two lists held by a
 * HelpLinkScreen and reordered within its own list. drawButton paints a 32-pixel icon with text
 * beside it and, when the entry is enabled and either hovered or the shared initTime setting is
 * on, overlays control icons chosen by where the pointer sits. handleClick applies the matching
 * action using the same 16- and 32-pixel zones. Locked versus draggable comes from the parent's
 * isButtonVisible, and up/down moves depend on the enabled state of the neighbour in
 * getButtonList. Every successful action calls markInitialized on the parent.
 */
package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;

import java.util.List;

public abstract class AbstractDraggableButton implements HudElement {
   /**
    * Built once in the static block and shared by every instance.
    */
   private static final ResourceLocation emptyText;
   private static final ChatMessage3 titleText;
   private static final ChatMessage3 subtitleText;
   private static final ChatMessage3 altSubtitleText;
   /**
    * Shared handle from BallastKeeper.stage() that supplies the settings, renderer, font renderer
    * and dialog processing used below.
    */
   protected final BallastKeeper random;
   protected final HelpLinkScreen parentScreen;

   public AbstractDraggableButton(HelpLinkScreen parent) {
      this.parentScreen = parent;
      this.random = BallastKeeper.stage();
   }

   @Override
   public void drawButton(int id, int x, int y, int width, int height, int mouseX, int mouseY, boolean hovered) {
      // Mode 1 draws no border and keeps the entry's own text, while any other value draws the
      // border and, on hover, swaps in the shared titles.
      int alt = this.getMode();
      String title;
      String subtitle;
      if (alt != 1) {
         GlStateHelper.setColor(1.0F, 1.0F, 1.0F, 1.0F);
         Drawer.drawRect(x - 1, y - 1, x + width - 9, y + height + 1, -8978432);
      }

      // Runs the refresh hook before the text is read, so an override can update what getText and
      // getSubtext return in the same frame.
      this.refreshText();
      GlStateHelper.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      Drawer.drawAtlasRegion(x, y, 0.0F, 0.0F, 32, 32, 32.0F, 32.0F);
      title = this.getText();
      subtitle = this.getSubtext();
      if ((this.random.settings.initTime || hovered) && this.isEnabled()) {
         this.random.getRenderer().setLabel(emptyText);
         Drawer.drawRect(x, y, x + 32, y + 32, -1601138544);
         GlStateHelper.setColor(1.0F, 1.0F, 1.0F, 1.0F);
         // Offsets from the element's origin pick the hover zones. For example, a pointer at
         // (x+20, y+5) gives relX 20 and relY 5, which highlights only the move-up icon.
         int relX = mouseX - x;
         int relY = mouseY - y;
         if (alt < 1) {
            title = titleText.getFormattedText();
            subtitle = subtitleText.getFormattedText();
         } else if (alt > 1) {
            title = titleText.getFormattedText();
            subtitle = altSubtitleText.getFormattedText();
         }

         // Locked and draggable are opposites because both read isButtonVisible, so exactly one of
         // these two branches applies.
         if (this.isLocked()) {
            if (relX < 32) {
               Drawer.drawAtlasRegion(x, y, 0.0F, 32.0F, 32, 32, 256.0F, 256.0F);
            } else {
               Drawer.drawAtlasRegion(x, y, 0.0F, 0.0F, 32, 32, 256.0F, 256.0F);
            }
         } else {
            if (this.isDraggable()) {
               if (relX < 16) {
                  Drawer.drawAtlasRegion(x, y, 32.0F, 32.0F, 32, 32, 256.0F, 256.0F);
               } else {
                  Drawer.drawAtlasRegion(x, y, 32.0F, 0.0F, 32, 32, 256.0F, 256.0F);
               }
            }

            if (this.canMoveUp()) {
               // A pointer exactly on relX 16 or relY 16 falls outside both the up and down zones.
               if (relX < 32 && relX > 16 && relY < 16) {
                  Drawer.drawAtlasRegion(x, y, 96.0F, 32.0F, 32, 32, 256.0F, 256.0F);
               } else {
                  Drawer.drawAtlasRegion(x, y, 96.0F, 0.0F, 32, 32, 256.0F, 256.0F);
               }
            }

            if (this.canMoveDown()) {
               if (relX < 32 && relX > 16 && relY > 16) {
                  Drawer.drawAtlasRegion(x, y, 64.0F, 32.0F, 32, 32, 256.0F, 256.0F);
               } else {
                  Drawer.drawAtlasRegion(x, y, 64.0F, 0.0F, 32, 32, 256.0F, 256.0F);
               }
            }
         }
      }

      // shorten an over-long title so the suffix still fits in 157 pixels
      if (this.random.fontRenderer.measureWidth(title) > 157) {
         title = new StringBuilder(String.valueOf(this.random.fontRenderer.trimToWidth(title, 157 - this.random.fontRenderer.measureWidth(StringDecoder.decode("", 1498400638))))).append(StringDecoder.decode("", -1890239114)).toString();
      }

      this.random.fontRenderer.drawText(title, x + 32 + 2, y + 1, 16777215);
      // Only the first two wrapped lines are drawn, at y+12 and y+22, so any further wrapped text
      // is dropped.
      List list = this.random.fontRenderer.wrapText(subtitle, 157);

      for (int line = 0; line < 2 && line < list.size(); ++line) {
         this.random.fontRenderer.drawText((String) list.get(line), x + 32 + 2, y + 12 + 10 * line, 8421504);
      }

   }

   /**
    * Default chain getMode, getStackSize, getVersion yields 0, which selects the border and the
    * subtitleText variant.
    */
   protected int getMode() {
      return getStackSize();
   }

   protected int getStackSize() {
      return getVersion();
   }

   protected int getVersion() {
      return 0;
   }

   protected String getSubtext() {
      return getDescription();
   }

   protected String getDescription() {
      return readConfigText();
   }

   /**
    * Returns null unless overridden, and drawButton passes the result straight to the font
    * renderer.
    */
   protected String readConfigText() {
      return null;
   }

   protected String getText() {
      return getTitle();
   }

   protected String getTitle() {
      return getDefaultName();
   }

   protected String getDefaultName() {
      return null;
   }

   protected void refreshText() {
      performAction();
   }

   protected void performAction() {
      saveConfig();
   }

   /**
    * Empty by default, so refreshText does nothing unless a subclass overrides one link of the
    * chain.
    */
   protected void saveConfig() {
   }

   protected boolean isEnabled() {
      return isCompressed();
   }

   /**
    * The default of true also makes every neighbour count as enabled for canMoveUp and
    * canMoveDown.
    */
   protected boolean isCompressed() {
      return true;
   }

   protected boolean isLocked() {
      return isEncrypted();
   }

   protected boolean isEncrypted() {
      return !this.parentScreen.isButtonVisible(this);
   }

   protected boolean isDraggable() {
      return isCached();
   }

   protected boolean isCached() {
      return this.parentScreen.isButtonVisible(this);
   }

   protected boolean canMoveUp() {
      return isValid();
   }

   protected boolean isValid() {
      List list = this.parentScreen.getButtonList(this);
      int idx = list.indexOf(this);
      // An index of 0, or -1 when the entry is absent, gives false. Otherwise the decision rests
      // on the previous entry, which must itself be an AbstractDraggableButton for the cast.
      return idx <= 0?false:((AbstractDraggableButton)list.get(idx - 1)).isEnabled();
   }

   protected boolean canMoveDown() {
      return isSaveNeeded();
   }

   protected boolean isSaveNeeded() {
      List list = this.parentScreen.getButtonList(this);
      int idx = list.indexOf(this);
      // With three entries, index 2 is last and gives false, while index 1 checks the entry at
      // index 2.
      return idx < 0?false:(idx >= list.size() - 1?false:((AbstractDraggableButton)list.get(idx + 1)).isEnabled());
   }

   @Override
   public boolean handleClick(int id, int x, int y, int button, int mouseX, int mouseY) {
      // Here mouseX and mouseY are compared with the same 16 and 32 thresholds that drawButton
      // applies to pointer offsets.
      if(this.isEnabled() && mouseX <= 32) {
         List list;
         int idx;
         if(this.isLocked()) {
            this.parentScreen.markInitialized();
            idx = this.getMode();
            // Any mode other than 1 asks for confirmation through a ConfirmDialog, and the message
            // key suffix depends on whether the mode is above 1. Mode 1 moves the entry at once.
            if(idx != 1) {
               String title = ClientFonts.translate(StringDecoder.decode("", -1128151510));
               String message = ClientFonts.translate(new StringBuilder(StringDecoder.decode("", -1773961565)).append(idx > 1?StringDecoder.decode("", -1330523406):StringDecoder.decode("", -1385361220)).toString());
               this.random.process(new ConfirmDialog(new ButtonCallback(this), title, message, 0));
            } else {
               this.parentScreen.getButtonList(this).remove(this);
               this.parentScreen.getVisibleButtons().add(0, this);
            }

            return true;
         }

         if(mouseX < 16 && this.isDraggable()) {
            this.parentScreen.getButtonList(this).remove(this);
            this.parentScreen.getAllButtons().add(0, this);
            this.parentScreen.markInitialized();
            return true;
         }

         if(mouseX > 16 && mouseY < 16 && this.canMoveUp()) {
            list = this.parentScreen.getButtonList(this);
            idx = list.indexOf(this);
            list.remove(this);
            // Removing first shifts the list, so index 2 reinserted at 1 swaps places with its
            // predecessor.
            list.add(idx - 1, this);
            this.parentScreen.markInitialized();
            return true;
         }

         if(mouseX > 16 && mouseY > 16 && this.canMoveDown()) {
            list = this.parentScreen.getButtonList(this);
            idx = list.indexOf(this);
            list.remove(this);
            // With three entries, index 1 is removed, leaving two, and is reinserted at 2, so it
            // swaps places with the entry that followed it.
            list.add(idx + 1, this);
            this.parentScreen.markInitialized();
            return true;
         }
      }

      return false;
   }

   @Override
   public void onDrag(int id, int x, int y, int button, int mouseX, int mouseY) {
   }

   @Override
   public void onMouseReleased(int x, int y, int id) {
   }

   static {
      // Each text is decoded once at class load, not per frame.
      emptyText = new ResourceLocation(StringDecoder.decode("", 527726475));
      titleText = new ChatMessage3(StringDecoder.decode("", 1341654374));
      subtitleText = new ChatMessage3(StringDecoder.decode("", 941708481));
      altSubtitleText = new ChatMessage3(StringDecoder.decode("", 348328544));
   }
}
