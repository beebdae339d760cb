/*
 * Command that replaces the stored server address with one argument and offers tab completion from
 * the stored address entries. Use requires both a connected address holder and the base permission
 * check. A valid argument is set as the new address, and feedback is sent that echoes it.
 */
package GalvaLix;

import java.util.List;

public class AddressCommand
extends CommandBase {
    @Override
    public String getProfiles() {
        return StringDecryptor.decrypt("", -2059983380);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public boolean canSenderUse(CommandSender commandSender) {
        // The connection check is made before the base check, so an unconnected holder hides the
        // command whatever the sender's rights.
        if (MinecraftServer.ready().getPlayerList().getServerAddress().isConnected() && super.canSenderUse(commandSender)) {
            return true;
        }
        return false;
    }

    @Override
    public String getProfile(CommandSender commandSender) {
        return StringDecryptor.decrypt("", 1928140350);
    }

    @Override
    public void invoke(CommandSender commandSender, String[] args) throws CommandException2 {
        // Exactly one argument longer than one character is needed, so "a" or two arguments give
        // the usage error below; a longer argument that fails ClientCommand.PATTERN gives
        // CommandException2 instead.
        if (args.length == 1 && args[0].length() > 1) {
            if (ClientCommand.PATTERN.matcher(args[0]).matches()) {
                MinecraftServer.ready().getPlayerList().getServerAddress().setServerAddress(args[0]);
                AddressCommand.sendCommandFeedback(commandSender, this, StringDecryptor.decrypt("", -23339674), args[0]);
            } else {
                throw new CommandException2(StringDecryptor.decrypt("", 989434568));
            }
        } else {
            throw new FormattedException(StringDecryptor.decrypt("", -1784674459));
        }
    }

    @Override
    public List query(CommandSender commandSender, String[] args, BlockPos blockPos) {
        if (args.length == 1) {
            // Only the first argument is completed; any other position returns null.
            return AddressCommand.getMatchingOptionsFrom(args, MinecraftServer.ready().getPlayerList().getServerAddress().getEntries());
        }
        return null;
    }
}
