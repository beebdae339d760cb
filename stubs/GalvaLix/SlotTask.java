// Stand-in for the game's command sender that stands for another sender when result counts are written to scores.
package GalvaLix;

import app.core.main.GalvaLix.ModuleHandler;

public class SlotTask implements CommandSender {
    private final CommandSender sender;

    public SlotTask(ModuleHandler stats, CommandSender sender) {
        this.sender = sender;
    }

    @Override
    public String getName() {
        return sender.getName();
    }

    @Override
    public boolean canUseCommand(int level, String command) {
        return true;
    }

    @Override
    public World getWorld() {
        return sender.getWorld();
    }

    @Override
    public BlockPos getPosition() {
        return sender.getPosition();
    }

    @Override
    public Entity getEntity() {
        return sender.getEntity();
    }
}
