/*
 * Keeps a cached 128 by 128 color grid per item in world data and repaints it from the terrain
 * around an entity. getCached looks a cache up by a string key and, on the server, creates,
 * positions and saves one when it is absent. update runs only on the server: it refreshes the
 * player through the cache and, while the item is selected, calls applyCache. applyCache rescans
 * one column in sixteen per call and writes each changed cell into colors. apply derives a copy
 * one scale step further out, and collectLabels reports the scale.
 */
package mod.client.core.GalvaLix;

import GalvaLix.*;
import gui.GalvaLix.MapEntry;
import gui.GalvaLix.MinimapModule;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;

import java.util.List;

public class ValueToken extends AbstractTask {
   public ValueToken() {
      this.setPersistent(true);
   }

   /**
    * Keyed by a string prefix plus the numeric id; a missing entry is created and saved at once,
    * so the result is never null here.
    */
   public static MinimapModule getCached(int id, World world) {
      String key = StringDecryptor.decrypt("", -134785072) + id;
      MinimapModule cache = (MinimapModule)world.loadData(MinimapModule.class, key);
      if (cache == null) {
         cache = new MinimapModule(key);
         world.saveData(key, cache);
      }

      return cache;
   }

   /**
    * On the client a missing cache is not created, so this can return null.
    */
   public MinimapModule getCached(ItemStack config, World world) {
      String key = StringDecryptor.decrypt("", 2033495368) + config.getName();
      MinimapModule cache = (MinimapModule)world.loadData(MinimapModule.class, key);
      if (cache == null && !world.isClientSide) {
         config.register(world.lookupEntry(StringDecryptor.decrypt("", -1005897956)));
         String newKey = StringDecryptor.decrypt("", -1726712168) + config.getName();
         cache = new MinimapModule(newKey);
         // Scale 3 means each cell covers 1 << 3 = 8 blocks.
         cache.scale = 3;
         cache.setPosition(world.getCenter().getCenterX(), world.getCenter().getCenterZ(), cache.scale);
         cache.mode = (byte)world.lightMap.getRootValue();
         cache.enable();
         world.saveData(newKey, cache);
      }

      return cache;
   }

   /**
    * Runs only when the cache mode matches the world's root value and the entity is an
    * AbstractCombatModule.
    */
   public void applyCache(World world, Entity entity, MinimapModule cache) {
      if (world.lightMap.getRootValue() == cache.mode && entity instanceof AbstractCombatModule) {
         int scale = 1 << cache.scale;
         int originX = cache.offsetX;
         int originZ = cache.offsetY;
         // Converts the entity position to grid coordinates, with 64 as the grid middle. Example:
         // scale 8 and posX = originX + 80 gives 80 / 8 + 64 = 74.
         int centerX = MathHelper.floor(entity.posX - originX) / scale + 64;
         int centerZ = MathHelper.floor(entity.posZ - originZ) / scale + 64;
         // Scanning radius in cells: 128 / 8 = 16 at scale 3, halved to 8 when hasSkylight is
         // true.
         int radius = 128 / scale;
         if (world.lightMap.hasSkylight()) {
            radius /= 2;
         }

         MapEntry tracker = cache.getOrCreateEntry((AbstractCombatModule)entity);
         // The tracker counter advances once per call, so sixteen calls cover every column residue
         // once.
         ++tracker.column;
         boolean updated = false;

         for (int x = centerX - radius + 1; x < centerX + radius; ++x) {
            // Only every 16th column is rescanned per pass, plus the column after one that changed.
            if ((x & 15) == (tracker.column & 15) || updated) {
               updated = false;
               double previousHeight = 0.0D;

               // Starts one row above the visible area, and z = -1 is allowed, so previousHeight
               // already holds a neighbour's height when row 0 is written.
               for (int z = centerZ - radius - 1; z < centerZ + radius; ++z) {
                  if (x >= 0 && z >= -1 && x < 128 && z < 128) {
                     int dx = x - centerX;
                     int dz = z - centerZ;
                     // Cells beyond radius - 2 are only written on odd checkerboard cells, which
                     // dithers the edge of the circle.
                     boolean outerRing = dx * dx + dz * dz > (radius - 2) * (radius - 2);
                     int worldX = (originX / scale + x - 64) * scale;
                     int worldZ = (originZ / scale + z - 64) * scale;
                     Multiset multiset = HashMultiset.create();
                     Chunk2 chunk = world.getChunkOf(new BlockPos(worldX, 0, worldZ));
                     if (!chunk.isEmpty()) {
                        // Scale is at most 1 << 4 = 16 wherever this class sets it, and worldX is
                        // a multiple of scale. So localX plus offsetX stays within 0..15.
                        int localX = worldX & 15;
                        int localZ = worldZ & 15;
                        int depth = 0;
                        double height = 0.0D;
                        if (!world.lightMap.hasSkylight()) {
                           MutableVector3i pos = new MutableVector3i();

                           for (int offsetX = 0; offsetX < scale; ++offsetX) {
                              for (int offsetZ = 0; offsetZ < scale; ++offsetZ) {
                                 // One above the column height, because the do loop decrements
                                 // before it reads. The loop descends until it finds a non-AIR
                                 // block or reaches y = 0.
                                 int y = chunk.getHeightValue(offsetX + localX, offsetZ + localZ) + 1;
                                 BlockState3 state = ConstantHolder.guard.create();
                                 if (y > 1) {
                                    do {
                                       --y;
                                       state = chunk.getState(pos.set(offsetX + localX, y, offsetZ + localZ));
                                    } while (state.getBlock().matches(state) == HitboxOwner.AIR && y > 0);

                                    // Count the solid blocks below the surface.
                                    if (y > 0 && state.getBlock().getMaterial().isSolid()) {
                                       int belowY = y - 1;
                                       BlockState3 below;
                                       do {
                                          // Depth is incremented for every probed block, including
                                          // the first non-solid one that ends the loop.
                                          below = chunk.stateAt(offsetX + localX, belowY--, offsetZ + localZ);
                                          ++depth;
                                       } while (belowY > 0 && below.getMaterial().isSolid());
                                    }
                                 }

                                 // Averages the surface height over scale * scale columns.
                                 // Example: at scale 2, heights 64, 64, 66 and 66 give 65.
                                 height += (double)y / (double)(scale * scale);
                                 multiset.add(state.getBlock().matches(state));
                              }
                           }
                        } else {
                           // Fixed pseudo-random pattern of two colors instead of scanning blocks.
                           int hash = worldX + worldZ * 231871;
                           // Each cell gets exactly one entry here, so that entry is always the
                           // most common one. The counts 10 and 100 do not affect which color
                           // wins.
                           if ((hash * hash * 31287121 + hash * 11 >> 20 & 1) == 0) {
                              multiset.add(ConstantHolder.secondaryValue.lookup(ConstantHolder.secondaryValue.create()), 10);
                           } else {
                              multiset.add(ConstantHolder.primaryValue.lookup(ConstantHolder.primaryValue.create()), 100);
                           }

                           height = 100.0D;
                        }

                        int averageDepth = depth / (scale * scale);
                        // Slope compares this cell with the previous row and adds a ±0.2
                        // checkerboard term. Example: height 70, previous 66, scale 8 and an odd x
                        // + z give 16 / 12 + 0.2 ≈ 1.53, so shade 2.
                        double slope = (height - previousHeight) * 4.0D / (double)(scale + 4) + ((double)((x + z) & 1) - 0.5D) * 0.4D;
                        int shade = 1;
                        if (slope > 0.6D) {
                           shade = 2;
                        }

                        if (slope < -0.6D) {
                           shade = 0;
                        }

                        // The block seen most often across the sampled columns picks the color,
                        // and AIR is used if nothing was added.
                        HitboxOwner color = (HitboxOwner)Iterables.getFirst(Multisets.copyHighestCountFirst(multiset), HitboxOwner.AIR);
                        if (color == HitboxOwner.SECONDARY) {
                           // For SECONDARY the shade comes from depth instead of slope. Example:
                           // averageDepth 3 on an odd cell gives 0.5, so shade stays 1. Depth 0 on
                           // an even cell gives 0, so shade is 2.
                           double depthShade = (double)averageDepth * 0.1D + (double)((x + z) & 1) * 0.2D;
                           shade = 1;
                           if (depthShade < 0.5D) {
                              shade = 2;
                           }

                           if (depthShade > 0.9D) {
                              shade = 0;
                           }
                        }

                        previousHeight = height;
                        if (z >= 0 && dx * dx + dz * dz < radius * radius && (!outerRing || ((x + z) & 1) != 0)) {
                           byte oldColor = cache.colors[x + z * 128];
                           // Four shade slots per color index; only shades 0 to 2 are produced
                           // here.
                           byte newColor = (byte)(color.colorIndex * 4 + shade);
                           if (oldColor != newColor) {
                              cache.colors[x + z * 128] = newColor;
                              // Setting updated makes the next column be rescanned as well, even
                              // when it is not due this pass.
                              cache.resize(x, z);
                              updated = true;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void update(ItemStack config, World world, Entity entity, int slot, boolean selected) {
      if (!world.isClientSide) {
         MinimapModule cache = this.getCached(config, world);
         if (entity instanceof AbstractCombatModule) {
            cache.updatePlayer((AbstractCombatModule)entity, config);
         }

         if (selected) {
            // Repainting happens only while the item is selected, and the player refresh happens
            // on every server update.
            this.applyCache(world, entity, cache);
         }
      }
   }

   @Override
   public Packet evaluate(ItemStack config, World world, PlayerEntity module) {
      // Marker lookup is delegated entirely to the cache; a null cache on the client is not
      // guarded here.
      return this.getCached(config, world).findMarker(config, world, (AbstractCombatModule) module);
   }

   @Override
   public void apply(ItemStack config, World world, PlayerEntity module) {
      MinimapModule source;
      MinimapModule scaled;
      if (config.hasTag()) {
         if (config.getOptions().isActive(StringDecryptor.decrypt("", -1709867236))) {
            source = Constants.helper.getCached(config, world);
            config.register(world.lookupEntry(StringDecryptor.decrypt("", -2097685782)));
            scaled = new MinimapModule(StringDecryptor.decrypt("", -1916435730) + config.getName());
            // The new cache is one scale step further out than the source, capped at 4. Example:
            // source 3 becomes 4, and source 4 stays 4.
            scaled.scale = (byte)(source.scale + 1);
            if (scaled.scale > 4) {
               scaled.scale = 4;
            }

            // It keeps the source offsets and mode, so the enlarged view stays centred on the same
            // area.
            scaled.setPosition(source.offsetX, source.offsetY, scaled.scale);
            scaled.mode = source.mode;
            scaled.enable();
            world.saveData(StringDecryptor.decrypt("", 785853977) + config.getName(), scaled);
         }
      }
   }

   @Override
   public void collectLabels(ItemStack config, PlayerEntity module, List labels, boolean advanced) {
      MinimapModule cache = this.getCached(config, module.world);
      // Labels are added only in advanced mode. They show the factor 1 << scale and the scale
      // level next to the cap 4.
      if (advanced) {
         if (cache == null) {
            labels.add(StringDecryptor.decrypt("", -1384349694));
         } else {
            labels.add(StringDecryptor.decrypt("", 83341533) + (1 << cache.scale));
            labels.add(StringDecryptor.decrypt("", -1565354087) + cache.scale + StringDecryptor.decrypt("", 223045781) + 4 + StringDecryptor.decrypt("", 1381960264));
         }
      }

   }
}
