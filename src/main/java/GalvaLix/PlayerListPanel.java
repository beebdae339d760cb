/*
 * Shows a title and a header text wrapped into lines, with a button that returns to the owner
 * screen. rebuildEntries adds the button and re-wraps the header, and render draws the title, then
 * the wrapped lines, then the buttons through super.render. setCountdown disables all buttons and
 * tick counts down to re-enable them.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class PlayerListPanel extends BaseScreen2 {
  private BaseScreen2 owner;
  private String title;
  private String header;
  /**
   * Wrapped header lines, refilled by rebuildEntries and read by render.
   */
  private final List entries = Lists.newArrayList();
  protected String placeholder ;
  // Ticks left until the buttons are enabled again
  private int countdown;

  public PlayerListPanel(BaseScreen2 owner, String title, String header) {
    this.owner = owner;
    this.title = title;
    this.header = header;
    this.placeholder = TextUtil.translate(StringDecoder.decrypt("", -1943969237));
  }

  @Override
  public void rebuildEntries() {
    buttons.add(new ValueSetting(0, width / 2 - 74, height / 6 + 96, placeholder));
    // Cleared first so that a repeated rebuild replaces the lines instead of appending duplicates.
    this.entries.clear();
    this.entries.addAll(this.textRenderer.wrapText(this.header, this.width - 50));
  }

  @Override
  protected void onEvent(Button button) {
    // Every button press returns to the owner screen, because the button is never checked.
    ClientUtil.getMinecraft().displayScreen(this.owner);
  }

  @Override
  public void render(int mouseX, int mouseY, float partialTicks) {
    this.drawBackground();
    this.drawString(this.textRenderer, this.title, this.width / 2, 70, 16777215);
    int lineY = 90;

    // Lines stack downward from y 90, so with a lineHeight of 9 they are drawn at 90, 99, 108 and
    // so on.
    for(Iterator iterator = this.entries.iterator(); iterator.hasNext(); lineY += this.textRenderer.lineHeight) {
      String entry = (String)iterator.next();
      this.drawString(this.textRenderer, entry, this.width / 2, lineY, 16777215);
    }

    super.render(mouseX, mouseY, partialTicks);
  }

  public void setCountdown(int countdown) {
    this.countdown = countdown;
    Iterator iterator = this.buttons.iterator();

    while(iterator.hasNext()) {
      Button button = (Button)iterator.next();
      button.enabled = false;
    }
  }

  @Override
  public void tick() {
    super.tick();
    // Buttons come back only on the exact step to zero: a countdown of 3 gives 2, 1, 0 and
    // re-enables them on the third tick, while one set to 0 or below never matches.
    if (--this.countdown == 0) {
      Iterator iterator = this.buttons.iterator();
      while(iterator.hasNext()) {
        Button button = (Button)iterator.next();
        button.enabled = true;
      }
      return;
    }

  }
}
