/*
 * Chat command with priority 1. When the first argument is non-empty, it builds a text component
 * from all arguments starting at index 0. It then sends that component through the server's chat
 * handler as a message tagged with the sender's name. Otherwise it throws a UsageException.
 */
package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;

import app.client.core.GalvaLix.TextComponent;

import java.util.List;

public class CommandHandler6 extends ArgumentParser2 {
	@Override
	public String getProfiles() {
		return StringDecryptor.decrypt("", 385883691);
	}

	@Override
	public int getPriority() {
		return 1;
	}

	@Override
	public String getProfile(CommandSender sender) {
		return StringDecryptor.decrypt("", 148090618);
	}

	@Override
	public void execute(CommandSender sender, String[] args) throws CommandException, UsageException {
		// An empty first argument, as a stray leading space may yield, counts as no argument.
		if (args.length > 0 && args[0].length() > 0) {
			TextComponent component = this.buildChatComponent(sender, args, 0, true);
			MinecraftServer.ready().getChatHandler().sendChatMessage(new ChatMessage3(StringDecryptor.decrypt("", -944923552), sender.getName(), component));
		} else {
			throw new UsageException(StringDecryptor.decrypt("", 635363339));
		}
	}

	@Override
	public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
		// Returns null with no arguments; otherwise the arguments are matched against the server's
		// names.
		return args.length >= 1 ? getMatchingOptions(args, MinecraftServer.ready().getNames()) : null;
	}
}
