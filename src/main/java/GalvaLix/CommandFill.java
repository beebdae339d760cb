/*
 * Handles a command that takes two corner positions, a block name, an optional metadata value from
 * 0 to 15, an optional mode word and optional NBT text, and applies the block state to positions
 * in the box between the corners. The corners are normalised to a min and a max corner. The box is
 * capped at 32768 positions and must stay within y 0 to 255, and each column sampled in 16-block
 * steps must report fully loaded before any change is made. Positions where world.renderVertex
 * returns true are counted and collected, and their neighbours are notified only after the whole
 * box is done. Checked exceptions escape through sneakyThrow.
 */
package GalvaLix;

import GalvaLix.strings.StringTable$Decoder;
import com.google.common.collect.Lists;

import java.util.List;

public class CommandFill extends CommandBase2 {
	@Override
	public String getProfiles() {
		return StringTable$Decoder.decode("", 1587204615);
	}

	@Override
	public int getPriority() {
		return 2;
	}

	@Override
	public String getProfile(CommandSender commandSender) {
		return StringTable$Decoder.decode("", 1201954493);
	}

	@Override
	public void invoke(CommandSender commandSender, String[] args) {
		try {
			// Seven arguments are the minimum: three coordinates for each corner plus the block
			// name at index 6.
			if (args.length < 7)
				throw new UsageException(StringTable$Decoder.decode("", 903786153));

			// The BLOCKS count is reset to zero first, so any exception thrown before the final
			// update leaves it at zero.
			commandSender.updateCount(Chat2.BLOCKS, 0);
			BlockPos blockpos = parsePosition(commandSender, args, 0, false);
			BlockPos blockpos1 = parsePosition(commandSender, args, 3, false);
			BlockState block = getCommandTarget(commandSender, args[6]);
			// Metadata defaults to 0; when an eighth argument is given, it must lie in 0 to 15.
			int i = 0;
			if (args.length >= 8)
				i = parseIntRange(args[7], 0, 15);

			// Taking the per-axis min and max lets the corners come in any order, e.g. (5,70,2)
			// and (1,64,9) give the box from (1,64,2) to (5,70,9).
			BlockPos blockpos2 = new BlockPos(Math.min(blockpos.getX(), blockpos1.getX()),
					Math.min(blockpos.getY(), blockpos1.getY()), Math.min(blockpos.getZ(), blockpos1.getZ()));
			BlockPos blockpos3 = new BlockPos(Math.max(blockpos.getX(), blockpos1.getX()),
					Math.max(blockpos.getY(), blockpos1.getY()), Math.max(blockpos.getZ(), blockpos1.getZ()));
			// The size is inclusive on each axis: for that box it is 5*7*8 = 280 positions, under
			// the 32768 cap.
			int j = (blockpos3.getX() - blockpos2.getX() + 1) * (blockpos3.getY() - blockpos2.getY() + 1)
					* (blockpos3.getZ() - blockpos2.getZ() + 1);
			if (j > 32768)
				throw new CommandException2(StringTable$Decoder.decode("", -1135472845), j, 32768);
			if (blockpos2.getY() < 0 || blockpos3.getY() >= 256)
				throw new CommandException2(StringTable$Decoder.decode("", 603403544));
			World world = commandSender.getWorld();

			// Every chunk column touched by the region has to be loaded
			for (int k = blockpos2.getZ(); k < blockpos3.getZ() + 16; k += 16)
				for (int l = blockpos2.getX(); l < blockpos3.getX() + 16; l += 16)
					if (!world.isFullyLoaded(new BlockPos(l, blockpos3.getY() - blockpos2.getY(), k)))
						throw new CommandException2(StringTable$Decoder.decode("", -222695902));

			CompoundTag nbttagcompound1 = new CompoundTag();
			boolean flag = false;
			// NBT is parsed only when a tenth argument exists and the target block has a block
			// entity; a parse failure becomes a CommandException2 carrying the parser message.
			if (args.length >= 10 && block.hasBlockEntity()) {
				String s = getChatComponent(commandSender, args, 9).getUnformattedText();

				try {
					nbttagcompound1 = ArgumentParser.parse(s);
					flag = true;
				} catch (NbtException nbtexception) {
					throw new CommandException2(StringTable$Decoder.decode("", -192505211), nbtexception.getMessage());
				}
			}

			List<BlockPos> list = Lists.newArrayList();
			// j is reused, now counting changed positions instead of the box volume.
			j = 0;

			for (int i1 = blockpos2.getZ(); i1 <= blockpos3.getZ(); ++i1) {
				for (int j1 = blockpos2.getY(); j1 <= blockpos3.getY(); ++j1) {
					for (int k1 = blockpos2.getX(); k1 <= blockpos3.getX(); ++k1) {
						BlockPos blockpos4 = new BlockPos(k1, j1, i1);

						// With no ninth argument, every position takes the default path below.
						if (args.length >= 9)
							if (!args[8].equals(StringTable$Decoder.decode("", 769735654))
									&& !args[8].equals(StringTable$Decoder.decode("", -1549291638))) {
								// When args[8] is neither of the first two compared strings, three
								// more mode strings are tried; an unmatched word behaves like no
								// mode.
								if (args[8].equals(StringTable$Decoder.decode("", 1814796317)))
									world.setBlock(blockpos4, true);
								else if (args[8].equals(StringTable$Decoder.decode("", -1957731226))) {
									// In this mode, positions for which world.isLoaded is false
									// are skipped.
									if (!world.isLoaded(blockpos4))
										continue;
								} else if (args[8].equals(StringTable$Decoder.decode("", -447254212))
										&& !block.hasBlockEntity()) {
									// This mode applies only to blocks without a block entity; it
									// optionally filters by the block in args[9] and the metadata
									// in args[10], skipping positions that differ.
									if (args.length > 9) {
										BlockState block2 = getCommandTarget(commandSender, args[9]);

										if (world.getChunk(blockpos4).getBlock() != block2)
											continue;
									}

									if (args.length > 10) {
										int l1 = CommandBase2.parseInt(args[10]);

										BlockState3 iblockstate = world.getChunk(blockpos4);

										if (iblockstate.getBlock().getMetaFromState(iblockstate) != l1)
											continue;
									}
								}
							} else if (j1 != blockpos2.getY() && j1 != blockpos3.getY() && k1 != blockpos2.getX()
									&& k1 != blockpos3.getX() && i1 != blockpos2.getZ() && i1 != blockpos3.getZ()) {
								// For the first two modes, interior positions (on no face of the
								// box) are skipped; under one of them they get the guard state and
								// are collected for notification but not counted in j.
								if (args[8].equals(StringTable$Decoder.decode("", -457892971))) {
									world.renderVertex(blockpos4, Blocks2.guard.getValue(), 2);
									list.add(blockpos4);
								}

								continue;
							}

						// An existing tile entity is cleared if it is an Inventory, and its
						// position first gets the barrier state, with flag 2 when the target is
						// the barrier and 4 otherwise.
						TileEntity tileentity1 = world.getTileEntity(blockpos4);

						if (tileentity1 != null) {
							if (tileentity1 instanceof Inventory)
								((Inventory) tileentity1).clear();

							world.renderVertex(blockpos4, Blocks2.barrier.getValue(),
									block == Blocks2.barrier ? 2 : 4);
						}

						// Only a true return counts the position and queues it for neighbour
						// notification.
						if (world.renderVertex(blockpos4, block.getStateFromMeta(i), 2)) {
							list.add(blockpos4);
							++j;

							if (flag) {
								TileEntity compoundTag = world.getTileEntity(blockpos4);

								if (compoundTag != null) {
									// The one parsed tag is shared, so its three coordinate
									// entries are overwritten before each readFromNBT to give each
									// entity its own position.
									nbttagcompound1.putInt(StringTable$Decoder.decode("", 320182936), blockpos4.getX());
									nbttagcompound1.putInt(StringTable$Decoder.decode("", -1306903879), blockpos4.getY());
									nbttagcompound1.putInt(StringTable$Decoder.decode("", 2094537783), blockpos4.getZ());
									compoundTag.readFromNBT(nbttagcompound1);
								}
							}
						}
					}
				}
			}

			// Notification runs after all changes, so neighbours see the finished region.
			for (BlockPos blockpos5 : list) {
				world.notifyNeighbors(blockpos5, world.getChunk(blockpos5).getBlock());
			}

			// Zero changes is an error, so the count is stored and reported only on success.
			if (j <= 0)
				throw new CommandException2(StringTable$Decoder.decode("", -234152947));
			commandSender.updateCount(Chat2.BLOCKS, j);
			sendCommandFeedback(commandSender, this, StringTable$Decoder.decode("", 545531046), j);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public List query(CommandSender commandSender, String[] astring, BlockPos pos) {
		// Suggests positions for the first six arguments, block names for the seventh, five mode
		// words for the ninth, and block names for the tenth only when the ninth equals one
		// decoded string; otherwise it returns null.
		return astring.length > 0 && astring.length <= 3 ? CommandBase2.getPositionSuggestions(astring, 0, pos)
				: (astring.length > 3 && astring.length <= 6 ? CommandBase2.getPositionSuggestions(astring, 3, pos)
						: (astring.length == 7 ? CommandBase2.getMatchingOptionsFrom(astring, BlockState.registry.getNames())
								: (astring.length == 9 ? CommandBase2.getMatchingOptions(astring,
										StringTable$Decoder.decode("", 608144377),
										StringTable$Decoder.decode("", 1449113764),
										StringTable$Decoder.decode("", -598920485),
										StringTable$Decoder.decode("", 573901179),
										StringTable$Decoder.decode("", 1269568514))
										: (astring.length == 10
												&& StringTable$Decoder.decode("", 363389444).equals(astring[8])
												? CommandBase2.getMatchingOptionsFrom(astring, BlockState.registry.getNames())
												: null))));
	}

	// Rethrows checked command exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unwrapped; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
