// Stand-in for the game's command sender: who runs a command, where, and where its answers go.
package GalvaLix;

public interface CommandSender {
    String getName();

    boolean canUseCommand(int level, String command);

    void sendMessage(AbstractPair message);

    World getWorld();

    BlockPos getPosition();
}
