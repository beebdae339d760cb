/*
 * Broadcasts the sender's arguments as one chat message through the running server's chat handler,
 * and offers the server's names as tab completions.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;
import app.core.chat.GalvaLix.ChatMessage3;

import java.util.List;

public class ServerCommand
extends ArgumentParser2 {
    @Override
    public String getProfiles() {
        return StringDecryptor.decrypt("", -1557394593);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getProfile(CommandSender sender) {
        return StringDecryptor.decrypt("", -447137493);
    }

    @Override
    public void invoke(CommandSender commandSender, String[] args) throws CommandException, FormattedException {
        // With no arguments, this throws before any message is built, so nothing is sent.
        if (args.length <= 0) {
            throw new FormattedException(StringDecryptor.decrypt("", 5777143));
        }
        // All arguments from index 0 form the message body; the last flag is true only for senders
        // that are not players.
        TextComponent boundingBox = buildChatComponent(commandSender, args, 0, !(commandSender instanceof PlayerEntity));
        MinecraftServer.ready().getChatHandler().sendMessage(new ChatMessage3(StringDecryptor.decrypt("", 1250130797), commandSender.getName(), boundingBox));
    }

    @Override
    public List query(CommandSender sender, String[] input, BlockPos targetPos) {
        // Candidates come from the server's name list, filtered against the typed input by the
        // inherited matcher.
        return this.getMatchingOptions(input, MinecraftServer.ready().getNames());
    }
}
