// Stand-in for the game's create-world screen: the world's type (superflat or customised here) and its generator
// settings, which the type's customise screen edits; create plays a new world of them.
package GalvaLix;

public class CreateWorldScreen extends BaseScreen2 {
    private final BaseScreen parent;
    public String generatorOptions = "";
    public boolean flat = true;

    public CreateWorldScreen(BaseScreen parent) {
        this.parent = parent;
    }

    @Override
    public void initGui() {
        buttonList.add(new Button(0, width / 2 - 155, height - 28, 150, 20, TextUtil.translate("")));
        buttonList.add(new Button(1, width / 2 + 5, height - 28, 150, 20, TextUtil.translate("")));
        buttonList.add(new Button(5, width / 2 + 5, 100, 150, 20, TextUtil.translate("")));
        buttonList.add(new Button(8, width / 2 + 5, 120, 150, 20, TextUtil.translate("")));
    }

    @Override
    protected void actionPerformed(Button button) {
        if (button.id == 0) {
            // a new world of a random seed and the type and settings chosen, with the player at its spawn
            ConfigurableModule world = new ConfigurableModule(new app.client.core.GalvaLix.Setting(new java.util.Random().nextLong(),
                    ConstantsHolderB.SURVIVAL, true, false, flat ? Anchor.COMBAT : Anchor.NONE).setTitle(generatorOptions));
            BlockPos spawn = world.getSpawnPoint();
            mc.thePlayer.setPosition(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
            world.spawnEntity(mc.thePlayer);
            mc.loadWorld(world);
            mc.displayScreen(null);
        } else if (button.id == 1) {
            mc.displayScreen(parent);
        } else if (button.id == 5) {
            flat = !flat;
            generatorOptions = "";
        } else if (button.id == 8) {
            mc.displayScreen(flat ? new HotbarScreen(this, generatorOptions) : new client.game.gui.GalvaLix.ChatContext(this, generatorOptions));
        }
    }
}
