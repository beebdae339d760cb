// Stand-in for the game's command sender that runs an execute command's inner command as an entity at a position.
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

public class SetBlockTask implements CommandSender {
    private final Entity3 entity;
    private final CommandSender sender;
    private final BlockPos pos;
    private final Vec34 vector;

    public SetBlockTask(SetBlockCommand command, Entity3 entity, CommandSender sender, BlockPos pos, double x, double y, double z) {
        this.entity = entity;
        this.sender = sender;
        this.pos = pos;
        this.vector = new Vec34(x, y, z);
    }

    @Override
    public String getName() {
        return entity.getName();
    }

    @Override
    public Object getDisplayName() {
        return entity.getDisplayName();
    }

    @Override
    public void sendMessage(TextComponent message) {
        sender.sendMessage(message);
    }

    @Override
    public boolean canUseCommand(int level, String command) {
        return sender.canUseCommand(level, command);
    }

    @Override
    public BlockPos getPosition() {
        return pos;
    }

    @Override
    public Vec34 getPositionVector() {
        return vector;
    }

    @Override
    public World getWorld() {
        return entity.world;
    }

    @Override
    public Entity getEntity() {
        return entity;
    }

    @Override
    public void onWorldEvent(Chat2 type, int amount) {
        entity.onWorldEvent(type, amount);
    }
}
