// Stand-in for the game's mob base (the host, not rebuilt): a living entity with goal lists and a navigator,
// run each tick as the game runs them.
package GalvaLix;

import gui.GalvaLix.Profiler;

public class AbstractEntityModel extends LivingEntity {
    public final ModuleManager modules;
    public final ModuleManager targetModules;
    private final Controller controller;

    public AbstractEntityModel(World world) {
        super(world);
        Profiler profiler = new Profiler();
        this.modules = new ModuleManager(profiler);
        this.targetModules = new ModuleManager(profiler);
        this.controller = new Controller(this);
    }

    public Controller getSettings() {
        return this.controller;
    }

    public Controller getController() {
        return this.controller;
    }

    public void onUpdate() {
        super.onUpdate();
        this.targetModules.update();
        this.modules.update();
        this.controller.update();
    }

    // The armour slot (1 to 4) a stack is worn in, or 0.
    public static int getSize(ItemStack stack) {
        return stack.getItem() instanceof TableCell2 ? 4 - ((TableCell2) stack.getItem()).endIndex : 0;
    }
}
