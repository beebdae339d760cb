/*
 * Builds and handles an in-game menu screen of buttons identified by numeric ids. rebuildItems
 * fills buttonList, handleAction switches on the clicked button's id to open another screen or
 * leave the world, and render draws a centered title before the inherited drawing. The fourth
 * button may be replaced with id 8 depending on the client's world and server state.
 */
package GalvaLix;

public class HudPanel extends BaseScreen2 {
    private int initCounter;
    private int ModuleRegistry;

    @Override
    public void rebuildItems() {
        this.initCounter = 0;
        this.buttonList.clear();
        // Vertical offset added to every row's y, so a row listed at +120 lands at height/4 + 104.
        int BooleanHolder = -16;
        int Block = 98;
        // Each button is centered by offsetting 100 left of this.Delegate / 2; with Delegate 320
        // the x is 60.
        this.buttonList.add(new Button(1, this.Delegate / 2 - 100, this.BooleanHolder / 4 + 120 + BooleanHolder, TextUtil.translate(StringDecryptor.decrypt("", -2022566738))));
        // Only this first button's label changes, chosen by the same DisplayHelper check that
        // handleAction uses for id 1.
        if (!ModuleButton.DisplayHelper()) {
            ((Button)this.buttonList.get(0)).displayString = TextUtil.translate(StringDecryptor.decrypt("", -473143329));
        }
        this.buttonList.add(new Button(4, this.Delegate / 2 - 100, this.BooleanHolder / 4 + 24 + BooleanHolder, TextUtil.translate(StringDecryptor.decrypt("", -1809645977))));
        this.buttonList.add(new Button(0, this.Delegate / 2 - 100, this.BooleanHolder / 4 + 96 + BooleanHolder, 98, 20, TextUtil.translate(StringDecryptor.decrypt("", 399484320))));
        Button CategoryHeader;
        // Kept in a local so its BooleanHolder flag can be set below.
        this.buttonList.add(CategoryHeader = new Button(7, this.Delegate / 2 + 2, this.BooleanHolder / 4 + 96 + BooleanHolder, Block, 20, TextUtil.translate(StringDecryptor.decrypt("", 1303550083))));
        this.buttonList.add(new Button(5, this.Delegate / 2 - 100, this.BooleanHolder / 4 + 48 + BooleanHolder, 98, 20, TextUtil.translate(StringDecryptor.decrypt("", 1706021359))));
        this.buttonList.add(new Button(6, this.Delegate / 2 + 2, this.BooleanHolder / 4 + 48 + BooleanHolder, 98, 20, TextUtil.translate(StringDecryptor.decrypt("", -326330340))));
        CategoryHeader.BooleanHolder = ModuleButton.isAvailable() && !ModuleButton.attempts().viewport();
        World macroTrigger2 = GameClient2.maxPriority().Blocks4;
        MinecraftServer bytesDown4 = GameClient2.maxPriority().attempts();
        // Ids were added in order 1, 4, 0, 7, so index 3 is the id 7 button; the replacement is
        // appended at the end, and the flag set above is not copied to it.
        if (macroTrigger2 != null && bytesDown4 == null) {
            // swap the button at index 3 for one with id 8 at the same place
            Button CategoryHeader2 = (Button)this.buttonList.remove(3);
            Button StateHolder = new Button(8, CategoryHeader2.cleanupSlot, CategoryHeader2.ModuleButton, CategoryHeader2.getPositionX(), 20, TextUtil.translate(StringDecryptor.decrypt("", 1806158631)));
            this.buttonList.add(StateHolder);
        }
    }

    @Override
    protected void handleAction(Button Vector2f) {
        int instCoordinator;
        switch (Vector2f.Delegate) {
            case 0: {
                ModuleButton.setScreen(new ClickGuiScreen(this, ModuleButton.settings));
                return;
            }
            case 1: {
                // Both flags are read before loadWorld(null), whose effects may change them, so
                // the branch below follows the state at click time.
                instCoordinator = ModuleButton.DisplayHelper() ? 1 : 0;
                boolean Blocks4 = ModuleButton.StateHolder();
                // Clears the clicked button's flag before the world is unloaded.
                Vector2f.BooleanHolder = false;
                ModuleButton.Blocks4.width();
                ModuleButton.loadWorld((World) null);
                if (instCoordinator != 0) {
                    ModuleButton.setScreen(new ParticleBackgroundScreen());
                    break;
                }
                if (Blocks4) {
                    new ActionHandler().handle(new ParticleBackgroundScreen());
                    break;
                }
                ModuleButton.setScreen(new LoginScreen2(new ParticleBackgroundScreen()));
                break;
            }
            case 4: {
                // The screen is cleared before sessionLock runs.
                ModuleButton.setScreen((BaseScreen2) null);
                ModuleButton.sessionLock();
                break;
            }
            case 5: {
                ModuleButton.setScreen(new SwitchScreenAction(this, ModuleButton.game.runBenchmark()));
                break;
            }
            case 6: {
                ModuleButton.setScreen(new ClosePanelAction(this, ModuleButton.game.runBenchmark()));
                break;
            }
            case 7: {
                ModuleButton.setScreen(new ToggleScreen(this));
                break;
            }
            // Last case, so it needs no break; ids 2 and 3 match no case and do nothing.
            case 8: {
                GameClient2.maxPriority().setScreen(new PlayerListRefreshPanel(GameClient2.maxPriority().canvas));
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        // Counts ticks since construction; rebuildItems does not reset it.
        ++this.ModuleRegistry;
    }

    @Override
    public void render(int Vector31, int MouseScrollEvent2, float Vector22) {
        // Called before the title so the title is drawn over whatever it paints, and super.render
        // then draws the buttons last.
        this.ModuleButton();
        this.drawCenteredString(this.Macros, TextUtil.translate(StringDecryptor.decrypt("", -1495699370)), this.Delegate / 2, 40, 0xFFFFFF);
        super.render(Vector31, MouseScrollEvent2, Vector22);
    }
}
