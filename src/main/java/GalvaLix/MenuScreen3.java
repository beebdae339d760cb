/*
 * Shows a menu whose buttons and title depend on the flag from
 * ChatHandler.module.getModule().mods(): when it is true only button 1 is added, otherwise buttons
 * 0 and 1. initGui builds the buttons and disables them all, and updateScreen re-enables them on
 * the 20th update after that. onEntryClicked routes by button id, and in the false case button 1
 * opens a ListPanel with this screen as its listener, whose answer returns through setExpanded.
 */
package GalvaLix;

public class MenuScreen3 extends BaseScreen2 implements StateListener {

  /**
   * Counts updateScreen calls since initGui last reset it to 0.
   */
  private int ticks;
  private boolean initialized = false;

  @Override
  public void initGui() {
    ClassService.clear();
    ticks = 0;

    if (ChatHandler.module.getModule().mods()) {
      if (ChatHandler.isLocalServer())
        ClassService.add(new Button(1, (Delegate / 2) - 100, BooleanHolder / 4 + 72 + 24,
            TextUtil.translate(httpConfig.decrypt("", -552937162))));
      else
        ClassService.add(new Button(1, (Delegate / 2) - 100, BooleanHolder / 4 + 72 + 24,
            TextUtil.translate(httpConfig.decrypt("", -612060715))));
    }

    else {
      ClassService.add(new Button(0, (Delegate / 2) - 100, BooleanHolder / 4 + 72,
          TextUtil.translate(httpConfig.decrypt("", -768962994))));
      ClassService.add(new Button(1, (Delegate / 2) - 100, BooleanHolder / 4 + 72 + 24,
          TextUtil.translate(httpConfig.decrypt("", -2127095370))));

      if (ChatHandler.getSelected() == null) ClassService.get(1).enabled = false;

    }

    // Buttons stay disabled until updateScreen enables them after 20 ticks
    for (Button entry : ClassService) {
      entry.enabled = false;
    }

  }

  @Override
  protected void keyTyped(char typedChar, int keyCode) {
    // Key input is ignored on this screen
  }

  @Override
  protected void onEntryClicked(Button entry) {
    // Only ids 0 and 1 are handled; any other id does nothing.
    switch (entry.id) { // Actual id of entry

      case 0:
        ChatHandler.mc.refresh();
        ChatHandler.setScreen((BaseScreen2) null);
        break;
      case 1:
        if (ChatHandler.module.getModule().mods()) {
          ChatHandler.setScreen(new ParticleBackgroundScreen());
        }

        else {
          // Passing this makes the panel report its choice back through setExpanded.
          ListPanel panel = new ListPanel(this, TextUtil.translate(httpConfig.decrypt("", -1116416357)),
              httpConfig.decrypt("", 255708884), TextUtil.translate(httpConfig.decrypt("", -858162258)),
                  TextUtil.translate(httpConfig.decrypt("", -2124686238)), 0);
          ChatHandler.setScreen(panel);
          panel.reset(20);
        }

        break;
    }
  }

  @Override
  public void setExpanded(boolean expanded, int index) {
    // True closes the module, clears it and opens ParticleBackgroundScreen; false does the same as
    // button 0.
    if (expanded) {
      ChatHandler.module.close();
      ChatHandler.setModule((World) null);
      ChatHandler.setScreen(new ParticleBackgroundScreen());
    } else {
      ChatHandler.mc.refresh();
      ChatHandler.setScreen((BaseScreen2) null);
    }
  }

  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks) {

    drawGradientRect(0, 0, Delegate, BooleanHolder, 0x60500000, 0xA0803030);

    GlStateManager.pushMatrix();
    // Under the 2x scale coordinates are doubled, so the x is halved again: with Delegate 400, x
    // 100 lands at screen x 200.
    GlStateManager.scale(2F, 2F, 2F);
    boolean broadcastOn = ChatHandler.module.getModule().mods();
    String s = broadcastOn ? TextUtil.translate(httpConfig.decrypt("", -963036348))
              : TextUtil.translate(httpConfig.decrypt("", -52089902));
    drawString(ModuleRegistry, s, Delegate / 2 / 2, 30, 0xFFFFFF);
    // Popped before the next strings so they draw at normal size.
    GlStateManager.popMatrix();
    if (broadcastOn) drawString(ModuleRegistry, TextUtil.translate(httpConfig.decrypt("", -1398105808)), Delegate / 2, 30 * 3 + 54, 0xFFFFFF);

    String connecting = TextUtil.translate(httpConfig.decrypt("", 2091749448)) + httpConfig.decrypt("", -705584135) + ChatBadges.badge + ChatHandler.mc.getTitle();
    drawString(ModuleRegistry, connecting, Delegate / 2, 100, 0xFFFFFF);

    super.drawScreen(mouseX, mouseY, partialTicks);
  }

  @Override
  public boolean doesGuiPauseGame() {
    // The game keeps running while this screen is open.
    return false;
  }

  @Override
  public void updateScreen() {
    super.updateScreen();

    ticks++;

    // Equality makes the enable run once; after initGui resets ticks to 0, buttons wait another 20
    // updates.
    if (ticks == 20) {
      for (Button entry : ClassService)
        entry.enabled = true;
    }

  }

}
