/*
 * Copies a box of blocks, including tile entity data, to another spot in the same world, and can
 * optionally clear the source box. execute checks the argument count, volume, overlap, height
 * range and loaded state in that order, and each failed check throws. It then scans the source
 * into three lists, clears the destination, places the blocks and restores tile data with
 * rewritten coordinates. Finally it notifies neighbours and shifts the matching entries from
 * getEntitiesNear by the same offset. getTabCompletions follows the same argument layout: three
 * coordinate triples, option words at indices 9 and 10, then a block name at index 11.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.LinkedList;
import java.util.List;

public class CloneCommand extends CommandBase {
   @Override
   public String getName() {
      return StringDecryptor.<String>decrypt("", -1761610417);
   }

   @Override
   public int getPriority() {
      return 2;
   }

   @Override
   public String getUsage(final CommandSender sender) {
      return StringDecryptor.<String>decrypt("", -1852529213);
   }

   @Override
   public void execute(final CommandSender sender, final String[] args) {
      try {
         // Nine arguments are the three coordinate triples read at offsets 0, 3 and 6; indices 9
         // to 12 are optional.
         if (args.length < 9) {
            throw new UsageException(StringDecryptor.<String>decrypt("", -1374534266));
         } else {
            // This is called with a count of 0 before any parsing; the real count is passed in a
            // second call only after placement succeeds.
            sender.checkAccess(Chat2.COMMAND, 0);
            final BlockPos from = parsePosition(sender, args, 0, false);
            final BlockPos to = parsePosition(sender, args, 3, false);
            final BlockPos dest = parsePosition(sender, args, 6, false);
            final BlockBox sourceBox = new BlockBox(from, to);
            // destBox takes the source's size from dest, so both boxes have equal dimensions and
            // one offset maps every source position onto its target.
            final BlockBox destBox = new BlockBox(dest, dest.add(sourceBox.getSize()));
            // Example: corners (0,0,0) and (31,31,31) give 32*32*32 = 32768 and pass. One extra
            // layer on any axis gives 33792, which is rejected with both numbers as arguments.
            final int volume = sourceBox.getXSize() * sourceBox.getYSize() * sourceBox.getZSize();
            if (volume > 32768) {
               throw new CommandException2(StringDecryptor.<String>decrypt("", 1986283746), volume, 32768);
            } else {
               int clearSource = 0;
               Block filterBlock = null;
               int filterMeta = -1;
               int skipGuard = 0;
               // Overlapping boxes get through only when args[10] equals one of two option
               // strings. Any other intersecting case reaches the exception at the end of this
               // branch.
               if (args.length >= 11 && (args[10].equals(StringDecryptor.<String>decrypt("", -1467794139)) || args[10].equals(StringDecryptor.<String>decrypt("", -1546811991))) || !sourceBox.intersects(destBox)) {
                  // clearSource depends only on args[10] matching this string, not on whether the
                  // boxes intersect.
                  if (args.length >= 11 && args[10].equals(StringDecryptor.<String>decrypt("", 181659358))) {
                     clearSource = 1;
                  }

                  // Both boxes must fit within heights 0 to 255 inclusive. A destination whose top
                  // reaches 256 is refused even when the source is in range.
                  if (sourceBox.minY >= 0 && sourceBox.maxY < 256 && destBox.minY >= 0 && destBox.maxY < 256) {
                     final World world = sender.getWorld();
                     if (world.isBoxLoaded(sourceBox) && world.isBoxLoaded(destBox)) {
                        if (args.length >= 10) {
                           if (args[9].equals(StringDecryptor.<String>decrypt("", 497589149))) {
                              skipGuard = 1;
                           } else if (args[9].equals(StringDecryptor.<String>decrypt("", -582804322))) {
                              // This option needs a block at index 11. An optional meta at index
                              // 12 is limited to 0..15; otherwise filterMeta stays -1, which the
                              // scan treats as any meta.
                              if (args.length < 12) {
                                 throw new UsageException(StringDecryptor.<String>decrypt("", 430579091));
                              }

                              filterBlock = (Block) getCommandTarget(sender, args[11]);
                              if (args.length >= 13) {
                                 filterMeta = parseIntRange(args[12], 0, 15);
                              }
                           }
                        }

                        final List plainBlocks = Lists.newArrayList();
                        final List deferredBlocks = Lists.newArrayList();
                        final List tileBlocks = Lists.newArrayList();
                        final LinkedList positions = Lists.newLinkedList();
                        // Example: source minimum (10,64,10) and destination minimum (20,70,5)
                        // give offset (10,6,-5).
                        final BlockPos offset = new BlockPos(destBox.minX - sourceBox.minX, destBox.minY - sourceBox.minY, destBox.minZ - sourceBox.minZ);

                        // z is the outer loop and x the inner one, so each list holds positions in
                        // that scan order.
                        for(int z = sourceBox.minZ; z <= sourceBox.maxZ; ++z) {
                           for(int y = sourceBox.minY; y <= sourceBox.maxY; ++y) {
                              for(int x = sourceBox.minX; x <= sourceBox.maxX; ++x) {
                                 final BlockPos pos = new BlockPos(x, y, z);
                                 final BlockPos targetPos = pos.add(offset);
                                 final BlockState3 state = world.getBlockState(pos);
                                 // A block is skipped when skipGuard is set and it is
                                 // ConstantHolder.guard. With a filter, it is also skipped if its
                                 // block differs or if filterMeta is non-negative and its meta
                                 // differs.
                                 if (!((skipGuard == 0 || state.getBlock() != ConstantHolder.guard) && (filterBlock == null || state.getBlock() == filterBlock && (filterMeta < 0 || state.getBlock().getMetaFromState(state) == filterMeta)))) {
                                    continue;
                                 }

                                 // Blocks with a live tile entity save their data into a fresh
                                 // tag. Non-air blocks without hasBlockEntity go to
                                 // deferredBlocks, and everything else, air included, goes to
                                 // plainBlocks.
                                 final TileEntity tileEntity = world.getTileEntity(pos);
                                 if (tileEntity != null) {
                                    final CompoundTag tag = new CompoundTag();
                                    tileEntity.writeToNBT(tag);
                                    tileBlocks.add(new RenderState2(targetPos, state, tag));
                                    positions.addLast(pos);
                                 } else if (!state.getBlock().isAir() && !state.getBlock().hasBlockEntity()) {
                                    deferredBlocks.add(new RenderState2(targetPos, state, null));
                                    // addFirst puts these positions ahead of all others in reverse
                                    // scan order, so the clearing passes handle them first.
                                    positions.addFirst(pos);
                                 } else {
                                    plainBlocks.add(new RenderState2(targetPos, state, null));
                                    positions.addLast(pos);
                                 }
                              }
                           }
                        }

                        // Each source position is written twice, in positions order: first
                        // constant46 with flag 2 after emptying any Inventory, then guard with
                        // flag 3 in a separate pass.
                        if (clearSource != 0) {
                           for(BlockPos pos : (LinkedList<BlockPos>) positions) {
                              TileEntity tileEntity = world.getTileEntity(pos);
                              if (tileEntity instanceof Inventory) {
                                 ((Inventory)tileEntity).clear();
                              }

                              world.setBlock(pos, ConstantHolder.constant46.getValue(), 2);
                           }

                           for(BlockPos pos : (LinkedList<BlockPos>) positions) {
                              world.setBlock(pos, ConstantHolder.guard.getValue(), 3);
                           }
                        }

                        // allBlocks runs plain, tile, then deferred entries. reversedBlocks is a
                        // reversed view from Lists.reverse, so deferred entries come first when
                        // clearing and notifying but last when placing.
                        final List allBlocks = Lists.newArrayList();
                        allBlocks.addAll(plainBlocks);
                        allBlocks.addAll(tileBlocks);
                        allBlocks.addAll(deferredBlocks);
                        final List reversedBlocks = Lists.reverse(allBlocks);

                        // clear the destination before placing
                        for(final RenderState2 entry : (List<RenderState2>) reversedBlocks) {
                           final TileEntity tileEntity = world.getTileEntity(entry.source);
                           if (tileEntity instanceof Inventory) {
                              ((Inventory)tileEntity).clear();
                           }

                           world.setBlock(entry.source, ConstantHolder.constant46.getValue(), 2);
                        }

                        // placed counts only setBlock calls that return true; the later
                        // re-placement of tile entries is not counted.
                        int placed = 0;

                        for(final RenderState2 entry : (List<RenderState2>) allBlocks) {
                           if (world.setBlock(entry.source, entry.pointer, 2)) {
                              ++placed;
                           }
                        }

                        // restore tile entity data at the new position
                        for(final RenderState2 entry : (List<RenderState2>) tileBlocks) {
                           final TileEntity tileEntity = world.getTileEntity(entry.source);
                           // An entry whose target has no tile entity skips data restoration but
                           // is still set again below.
                           if (entry.context != null && tileEntity != null) {
                              // The three int keys are set to the target coordinates before
                              // readFromNBT, so the restored data carries the target position
                              // rather than what the tag held from the source.
                              entry.context.setInt(StringDecryptor.<String>decrypt("", -1693731438), entry.source.getX());
                              entry.context.setInt(StringDecryptor.<String>decrypt("", 782589028), entry.source.getY());
                              entry.context.setInt(StringDecryptor.<String>decrypt("", -2029808931), entry.source.getZ());
                              tileEntity.readFromNBT(entry.context);
                              tileEntity.markDirty();
                           }

                           world.setBlock(entry.source, entry.pointer, 2);
                        }

                        for(final RenderState2 entry : (List<RenderState2>) reversedBlocks) {
                           // Neighbours are notified only after every block and tile has been
                           // written, so each update sees the finished copy.
                           world.notifyNeighbors(entry.source, entry.pointer.getBlock());
                        }

                        // A null result is tolerated. Each entry whose key lies inside sourceBox
                        // is moved by the same offset, and epoch is passed after subtracting the
                        // spawn point's Y.
                        final List pending = world.getEntitiesNear(sourceBox, false);
                        if (pending != null) {
                           for(final VersionInfo info : (List<VersionInfo>) pending) {
                              if (sourceBox.contains(info.key)) {
                                 world.moveEntity(info.key.add(offset), info.getLabel(), (int)(info.epoch - world.getSpawnPoint().getY()), info.revision);
                              }
                           }
                        }

                        // Failure is reported when no placement call returned true.
                        if (placed <= 0) {
                           throw new CommandException2(StringDecryptor.<String>decrypt("", -1143180175));
                        } else {
                           // The second access call passes the number of blocks placed, the same
                           // count shown in the feedback.
                           sender.checkAccess(Chat2.COMMAND, placed);
                           this.sendCommandFeedback(sender, this, StringDecryptor.<String>decrypt("", 1560880632), Integer.valueOf(placed));
                        }
                     } else {
                        throw new CommandException2(StringDecryptor.<String>decrypt("", -1755847119));
                     }
                  } else {
                     throw new CommandException2(StringDecryptor.<String>decrypt("", 1647143433));
                  }
               } else {
                  throw new CommandException2(StringDecryptor.<String>decrypt("", -491871792));
               }
            }
         }
      } catch (Throwable undeclared$) {
         // Every throwable from the body, checked or not, leaves unchanged through rethrow$.
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public List getTabCompletions(final CommandSender sender, final String[] args, final BlockPos pos) {
            // Argument counts 1-3, 4-6 and 7-9 suggest coordinates for the triple at offset 0, 3
            // or 6. Counts 10 and 11 offer option words, and 12 lists block names only when
            // args[9] equals one particular option. Any other count returns null.
            return args.length > 0 && args.length <= 3 ? getPositionSuggestions(args, 0, pos) : (args.length > 3 && args.length <= 6 ? getPositionSuggestions(args, 3, pos) : (args.length > 6 && args.length <= 9 ? getPositionSuggestions(args, 6, pos) : (args.length == 10 ? getMatchingOptions(args, StringDecryptor.<String>decrypt("", 1377137861), StringDecryptor.<String>decrypt("", 1209381821), StringDecryptor.<String>decrypt("", -986719360)) : (args.length == 11 ? getMatchingOptions(args, StringDecryptor.<String>decrypt("", 1143703888), StringDecryptor.<String>decrypt("", 1495191419), StringDecryptor.<String>decrypt("", 511925158)) : (args.length == 12 && StringDecryptor.<String>decrypt("", -47577083).equals(args[9]) ? getMatchingOptionsFrom(args, BlockState.registry.getNames()) : null)))));
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is erased, so this cast is unchecked and throws the original object as is. The
      // RuntimeException return type exists only so call sites can write throw.
      throw (T) thrown;
   }
}
