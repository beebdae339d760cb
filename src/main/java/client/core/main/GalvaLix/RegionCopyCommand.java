/*
 * Compares a cuboid region block by block with an equally sized region that starts at a given
 * origin. It stops with an error at the first difference, or reports how many blocks it checked.
 * The execute method parses three positions from the first nine arguments. It then checks the
 * volume limit, the Y range and that both boxes are loaded before it scans. An optional tenth
 * argument turns on skipping of one block type, and tab completion follows the same argument
 * layout.
 */
package client.core.main.GalvaLix;

import GalvaLix.*;

import java.util.List;

public class RegionCopyCommand
extends ArgumentParser2 {
    @Override
    public String getCommandName() {
        return StringDecryptor.decrypt((String)"", (int)-118706713);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getUsage(CommandSender sender) {
        return StringDecryptor.decrypt((String)"", (int)440650849);
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException2 {
        if (args.length < 9) {
            // Nine coordinate arguments are required, so a shorter argument list fails before the
            // world is touched.
            throw new FormattedException(StringDecryptor.decrypt((String)"", (int)70483911), new Object[0]);
        }
        // Records 0 through setMode before any check can throw; the call after the scan records
        // the counted total instead.
        sender.setMode(Chat2.syncMode, (int)0);
        BlockPos from = ArgumentParser2.parsePosition(sender, args, (int)0, (boolean)false);
        BlockPos to = ArgumentParser2.parsePosition(sender, args, (int)3, (boolean)false);
        BlockPos origin = ArgumentParser2.parsePosition(sender, args, (int)6, (boolean)false);
        BlockBox region = new BlockBox(from, to);
        BlockBox target = new BlockBox(origin, origin.add(region.getSize()));
        // The limit allows 64 x 64 x 128 = 524288 blocks, while 64 x 64 x 129 would throw with the
        // volume and the limit.
        int volume = region.getXSize() * region.getYSize() * region.getZSize();
        if (volume > 524288) {
            throw new CommandException2(StringDecryptor.decrypt((String)"", (int)-881040191), new Object[]{volume, 524288});
        }
        // Both boxes must lie within Y 0 to 255 inclusive.
        if (region.minY < 0 || region.maxY >= 256 || target.minY < 0 || target.maxY >= 256) {
            throw new CommandException2(StringDecryptor.decrypt((String)"", (int)261438488), new Object[0]);
        }
        World world = sender.getWorld();
        if (!world.isBoxLoaded(region) || !world.isBoxLoaded(target)) {
            throw new CommandException2(StringDecryptor.decrypt((String)"", (int)2120614110), new Object[0]);
        }
        boolean filter = false;
        // The flag is only read when a tenth argument exists, and it must equal one fixed string.
        if (args.length > 9 && args[9].equals(StringDecryptor.decrypt((String)"", (int)1455611655))) {
            filter = true;
        }
        int copied = 0;
        // For a region minimum of (10,64,10) and a target minimum of (20,70,10), the offset is
        // (10,6,0), so block (12,65,11) is compared with (22,71,11).
        BlockPos offset = new BlockPos(target.minX - region.minX, target.minY - region.minY, target.minZ - region.minZ);
        // These two mutable positions are reset on every iteration instead of a new position being
        // allocated per block.
        BlockPos2 pos = new BlockPos2(0, 0, 0);
        BlockPos2 destPos = new BlockPos2(0, 0, 0);
        // Compare every block of the region with its counterpart at the destination
        int z = region.minZ;
        while (z <= region.maxZ) {
            int y = region.minY;
            while (y <= region.maxY) {
                int x = region.minX;
                while (x <= region.maxX) {
                    pos.setXYZ(x, y, z);
                    destPos.setXYZ(x + offset.getX(), y + offset.getY(), z + offset.getZ());
                    boolean failed = false;
                    BlockState3 state = world.getBlockState(pos);
                    // With the filter on, blocks of the guard type are skipped entirely and are
                    // not counted.
                    if (!filter || state.getBlock() != ConstantHolder.guard) {
                        // States are compared by reference, not with equals.
                        if (state != world.getBlockState(destPos)) {
                            failed = true;
                        } else {
                            AnimationBase tile = world.getTileEntity(pos);
                            AnimationBase destTile = world.getTileEntity(destPos);
                            // Both tile entities are written to fresh tags, three keys are removed
                            // from each, and the remaining tags must be equal.
                            if (tile != null && destTile != null) {
                                CompoundTag tag = new CompoundTag();
                                tile.writeToNBT(tag);
                                tag.remove(StringDecryptor.decrypt((String)"", (int)-1783426253));
                                tag.remove(StringDecryptor.decrypt((String)"", (int)1209321206));
                                tag.remove(StringDecryptor.decrypt((String)"", (int)2080598898));
                                CompoundTag destTag = new CompoundTag();
                                destTile.writeToNBT(destTag);
                                destTag.remove(StringDecryptor.decrypt((String)"", (int)-170559668));
                                destTag.remove(StringDecryptor.decrypt((String)"", (int)-1283364648));
                                destTag.remove(StringDecryptor.decrypt((String)"", (int)-988223981));
                                if (!tag.equals(destTag)) {
                                    failed = true;
                                }
                            } else if (tile != null) {
                                failed = true;
                            }
                        }
                        // The count includes a block that fails, though the throw ends the command
                        // before any feedback is sent.
                        ++copied;
                        if (failed) {
                            throw new CommandException2(StringDecryptor.decrypt((String)"", (int)2124017643), new Object[0]);
                        }
                    }
                    ++x;
                }
                ++y;
            }
            ++z;
        }
        sender.setMode(Chat2.syncMode, (int)copied);
        this.sendCommandFeedback(sender, this, StringDecryptor.decrypt((String)"", (int)889882261), copied);
    }

    @Override
    public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
        // Argument counts 1 to 3, 4 to 6 and 7 to 9 suggest coordinates for the matching position,
        // exactly ten arguments offer two fixed options, and any other count returns null.
        if (args.length > 0 && args.length <= 3) {
            return ArgumentParser2.getPositionSuggestions(args, (int)0, pos);
        }
        if (args.length > 3 && args.length <= 6) {
            return ArgumentParser2.getPositionSuggestions(args, (int)3, pos);
        }
        if (args.length > 6 && args.length <= 9) {
            return ArgumentParser2.getPositionSuggestions(args, (int)6, pos);
        }
        if (args.length == 10) {
            return this.getMatchingOptions(args, new String[]{StringDecryptor.decrypt((String)"", (int)-655124665), StringDecryptor.decrypt((String)"", (int)-589020103)});
        }
        return null;
    }
}
