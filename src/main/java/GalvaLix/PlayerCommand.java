/*
 * Command that switches the target player to one of the SURVIVAL, CREATIVE, ADVENTURE or SPECTATOR
 * values. The first argument picks the value through resolveArgument, by name, alias or number,
 * and the optional second names the target; otherwise the sender itself is the target. The value
 * is applied to the player, the player's fall distance is cleared, and feedback is sent. Tab
 * completion offers four fixed options for the first argument and online player names for the
 * second.
 */
package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;

import java.util.List;

public
class PlayerCommand
    extends
    CommandBase
{
    @Override
    public String getProfiles() {
        return StringDecoder.decrypt("", -1667374171);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getUsage(final CommandSender c) {
        return StringDecoder.decrypt("", 799539405);
    }

    @Override
    public void execute(final CommandSender sender, final String[] arguments) throws CommandException, FormattedException, FormattedException2 {
        // At least one argument is required; otherwise the command fails before resolving
        // anything.
        if (arguments.length <= 0) {
            throw new FormattedException(StringDecoder.decrypt("", -273812115));
        }

        final ConstantsHolderB argument = this.resolveArgument(sender, arguments[0]);
        final PlayerEntity player = (arguments.length >= 2) ? this.findPlayer(sender, arguments[1]) : this.asPlayer(sender);

        player.setArgument(argument);
        // Clears any fall distance built up before the switch.
        player.fallDistance = 0.0f;

        // The extra message to the player is conditional on a key in the sender's
        // getChildren().limit() collection.
        if (sender.getChildren().limit().contains(StringDecoder.decrypt("", 1796855592))) {
            player.sendMessage(new ChatMessage3(StringDecoder.decrypt("", -863304207)));
        }

        final ChatMessage3 message = new ChatMessage3(new StringBuilder(StringDecoder.decrypt("", -1180264621)).append(argument.getEntries()).toString());

        // Reference comparison: feedback names the player only when someone other than the sender
        // was targeted.
        if (player != sender) {
            this.sendCommandFeedbackAt(sender, this, 1, StringDecoder.decrypt("", -2036286554), new Object[] { player.getDisplayName(), message });
        }
        else {
            this.sendCommandFeedbackAt(sender, this, 1, StringDecoder.decrypt("", -1796410604), new Object[] { message });
        }
    }

    // Matches the argument against each mode's name or alias, otherwise parses it as a numeric id.
    protected ConstantsHolderB resolveArgument(final CommandSender sender, final String s) throws FormattedException2 {
        // The numeric fallback accepts 0 to values().length - 2; with five values, for example,
        // only 0 through 3 parse.
        return (!s.equalsIgnoreCase(ConstantsHolderB.SURVIVAL.getEntries()) && !s.equalsIgnoreCase(StringDecoder.decrypt("", -273118694))) ? ((!s.equalsIgnoreCase(ConstantsHolderB.CREATIVE.getEntries()) && !s.equalsIgnoreCase(StringDecoder.decrypt("", 1096930194))) ? ((!s.equalsIgnoreCase(ConstantsHolderB.ADVENTURE.getEntries()) && !s.equalsIgnoreCase(StringDecoder.decrypt("", -1340719447))) ? ((!s.equalsIgnoreCase(ConstantsHolderB.SPECTATOR.getEntries()) && !s.equalsIgnoreCase(StringDecoder.decrypt("", -1864309798))) ? ConstantsHolderB.resolve(parseIntRange(s, 0, ConstantsHolderB.values().length - 2)) : ConstantsHolderB.SPECTATOR) : ConstantsHolderB.ADVENTURE) : ConstantsHolderB.CREATIVE) : ConstantsHolderB.SURVIVAL;
    }

    @Override
    public List tabComplete(final CommandSender sender, final String[] splitArguments, final BlockPos lookedAtBlock) {
        // Any other argument count returns null rather than an empty list.
        return (splitArguments.length == 1) ? getMatchingOptions(splitArguments, new String[] { StringDecoder.decrypt("", 1814398571), StringDecoder.decrypt("", 740908363), StringDecoder.decrypt("", 1950564587), StringDecoder.decrypt("", 1442062451) }) : ((splitArguments.length == 2) ? getMatchingOptions(splitArguments, this.getPlayerNames()) : null);
    }

    protected String[] getPlayerNames() {
        return MinecraftServer.ready().getNames();
    }

    @Override
    public boolean isUsernameIndex(final String[] args, final int index) {
        // Index 1 is flagged as a username, matching the findPlayer lookup on arguments[1].
        if (index == 1) {
            return true;
        }
        return false;
    }
}
