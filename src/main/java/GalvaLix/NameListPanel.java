/*
 * Shows a panel for the names held by a ToggleSetting. The constructor looks up each name as a
 * PlayerEntry through the current target and picks one entry at random to supply the skin texture,
 * or uses a placeholder when none is found. renderTo and hasNames work from the looked-up entries.
 * drawWithAlpha paints a square tinted by the setting's prefix colour, then the chosen skin.
 */
package GalvaLix;

import GalvaLix.spectator.RenderContext;

import GalvaLix.chat.Renderable2;
import GalvaLix.playerinfo.PlayerEntry;
import GalvaLix.skin.Placeholder;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Random;

public class NameListPanel implements EntryCollection {
  private final ToggleSetting setting;
  private final ResourceLocation skin;
  private final List players;

  final RenderContext context;

  public NameListPanel(RenderContext entityESP, ToggleSetting calculatorSetting) {
    this.context = entityESP;
    this.setting = calculatorSetting;
    this.players = Lists.newArrayList();
    // Names with no PlayerEntry are dropped, so players can hold fewer entries than the listener
    // collection.
    for (String str : (Collection<String>) calculatorSetting.getListeners()) {
      PlayerEntry info = GameClient2.getInstance().getCurrentTarget().getPlayerInfo(str);
      if (info != null) {
        this.players.add(info);
      }
    }
    if (!this.players.isEmpty()) {
      PlayerEntry chosen = (PlayerEntry) this.players.get(new Random().nextInt(this.players.size()));
      String name = chosen.getProfile().getName();
      this.skin = PlayerEntity.getSkin(name);
      PlayerEntity.setSkin(skin, name);
    } else {
      this.skin = Placeholder.getDefault();
    }
  }

  @Override
  public void renderTo(Canvas2 canvas) {
    canvas.add(new SortedEntryList(this.players));
  }

  @Override
  public Renderable2 measure() {
    return new TextNode(this.setting.getName());
  }

  @Override
  public void drawWithAlpha(float alpha, int prevHandler) {
    int rgb = -1;
    String filterChat = NameValidator.stripFormatting(this.setting.getPrefix());
    // The colour code is the second character of the stripped prefix; a shorter prefix leaves rgb
    // at -1, which skips the tinted square.
    if (filterChat.length() >= 2) {
      rgb = GameClient2.getInstance().fontRenderer.getColorCode(
          filterChat.charAt(1));
    }
    if (rgb >= 0) {
      // For example, rgb 0xFF5555 gives red 1.0 and green and blue about 0.333, each then scaled
      // by alpha; prevHandler becomes the top byte.
      float red = ((rgb >> 16) & 255) / 255.0f;
      float green = ((rgb >> 8) & 255) / 255.0f;
      float blue = (rgb & 255) / 255.0f;
      Drawer.drawRect(1, 1, 15, 15, MathHelper.rgb(alpha * red,
          alpha * green, alpha * blue) | (prevHandler << 24));
    }
    GameClient2.getInstance().getTextureManager().bindTexture(this.skin);
    GlStateManager.setColorRGBA(alpha, alpha, alpha, prevHandler / 255.0f);
    Drawer.drawScaledAtlasRegion(2, 2, 8.0f, 8.0f, 8, 8, 12, 12, 64.0f, 64.0f);
    // This uses the same destination as the previous draw, so this region is layered over the
    // first.
    Drawer.drawScaledAtlasRegion(2, 2, 40.0f, 8.0f, 8, 8, 12, 12, 64.0f, 64.0f);
  }

  @Override
  public boolean hasNames() {
    return !this.players.isEmpty();
  }
}
