/*
 * Looks up an entity named by the first argument and, when more arguments follow, parses them as
 * an NBT compound, saves the entity's current NBT and merges the two, failing if the merge reports
 * false. Feedback naming the entity follows either way.
 */
package GalvaLix;

import client.core.util.GalvaLix.NBTHelper;

import java.util.List;

public class RegionCommand extends CommandBase {
	@Override
	public String getProfiles() {
		return StringDecryptor.decrypt("",-644492625);
	}

	@Override
	public int getPriority() {
		return 2;
	}

	@Override
	public String getProfile(final CommandSender sender) {
		return StringDecryptor.decrypt("",1856548691);
	}

	@Override
	public void invoke(final CommandSender sender, final String[] args) throws CommandException2 {
		if (args.length < 1) {
			throw new UsageException(StringDecryptor.decrypt("",-1301857796));
		}

		final Entity7 entity = getEntity(sender, args[0]);
		// Stays null with a single argument, so the save-and-merge step is skipped.
		NbtCompound tag = null;

		if (args.length >= 2) {
			try {
				// Arguments from index 1 onward are joined back together, so NBT text split into
				// several words is parsed as one string.
				tag = ArgumentParser.parseNbt(joinWords(args, 1));
			} catch (final NbtException exception) {
				throw new CommandException2(StringDecryptor.decrypt("",-99622300), exception.getMessage());
			}
		}

		if (tag != null) {
			NbtCompound current = new NbtCompound();
			entity.save(current);

			if (!NBTHelper.mergeCompound(tag, current, true)) {
				throw new CommandException2(StringDecryptor.decrypt("",-2022625137), entity.getDisplayName());
			}
		}

		sendCommandFeedback(sender, this, StringDecryptor.decrypt("",-823468599), new Object[]{entity.getDisplayName()});
	}

	@Override
	public boolean contains(final String[] args, final int index) {
		// Only index 0, the entity argument, returns true.
		if (index == 0) {
			return true;
		}
		return false;
	}

	@Override
	public List query(final CommandSender sender, final String[] args, final BlockPos position) {
		// Any other argument count gets null, so suggestions stop after the first word.
		return args.length == 1 ? getMatchingOptionsFrom(args, MinecraftServer.ready().getPlayerNames()) : null;
	}
}
