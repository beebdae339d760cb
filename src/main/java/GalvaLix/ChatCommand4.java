/*
 * Sets the world spawn point from a chat command and sends a SpawnPositionPacket through the
 * server's player list. With no arguments the sender's player position is used, and exactly three
 * arguments are parsed as a position from index 0. Any other count, or a sender with no world,
 * throws FormattedException before anything changes.
 */
package GalvaLix;

import java.util.List;

public class ChatCommand4 extends ArgumentParser2 {

    @Override
    public String getName() {
        return StringDecryptor.decrypt("", 1750674419);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getUsage(final CommandSender ChatSender) {
        return StringDecryptor.decrypt("", 1671789894);
    }

    @Override
    public void execute(final CommandSender ChatSender, final String[] args) throws CommandException, FormattedException, FormattedException2 {
        final BlockPos pos;
        if (args.length == 0) {
            pos = this.asPlayer(ChatSender).getPosition();
        }
        else {
            if (args.length != 3 || ChatSender.getWorld() == null) {
                throw new FormattedException(StringDecryptor.decrypt("", -1708458847));
            }
            pos = this.parsePosition(ChatSender, args, 0, true);
        }
        // The spawn is stored before the packet is sent, and feedback reports that same position.
        ChatSender.getWorld().setSpawnPoint(pos);
        MinecraftServer.ready().getPlayerList().write(new SpawnPositionPacket(pos));
        this.sendCommandFeedback(ChatSender, this, StringDecryptor.decrypt("", -1472875918), pos.getX(), pos.getY(), pos.getZ());
    }
    
    @Override
    public List addTabCompletions(final CommandSender ChatSender, final String[] args, final BlockPos pos) {
        // Position suggestions come only for one to three arguments; otherwise null.
        return (args.length > 0 && args.length <= 3) ? this.getPositionSuggestions(args, 0, pos) : null;
    }
}
