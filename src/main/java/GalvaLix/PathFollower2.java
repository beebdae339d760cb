/*
 * Drives a timed entity spawner anchored at a block position, with the world, the position and the
 * broadcast of events supplied by a subclass. On the server, update counts the cooldown down and
 * then tries to place up to count entities of the type named by getTitle near the position,
 * stopping early once enough of that class are already nearby. spawn then draws a new random
 * cooldown and a weighted entry from entries as the new root, and signals event 1, which
 * handleEvent answers on the client by resetting the cooldown. On the client, update only emits
 * particles and advances a rotation angle whose speed depends on the cooldown. load and save move
 * all settings through a CompoundTag, and getOrCreate caches one entity that is built but never
 * added to the world.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

public abstract class PathFollower2 {
   private int cooldown = 20;
   private String name = StringDecryptor.decrypt("", -940328838);
   private final List entries = Lists.newArrayList();
   private ChatComponent root;
   private double progress;
   private double previousProgress;
   private int maxCooldown = 200;
   private int maxRange = 800;
   private int count = 4;
   private Entity3 target;
   private int threshold = 6;
   private int searchRange = 16;
   private int spread = 4;

   /**
    * With a root present its translation key wins over name; otherwise name is returned, with one
    * fixed value swapped for another on the way.
    */
   private String getTitle() {
      if (this.getRoot() == null) {
         if (this.name != null && this.name.equals(StringDecryptor.decrypt("", -1498366841))) {
            this.name = StringDecryptor.decrypt("", -648524623);
         }

         return this.name;
      } else {
         return ChatComponent.getTranslationKey(this.getRoot());
      }
   }

   public void setName(String s) {
      this.name = s;
   }

   /**
    * searchRange serves only as the radius of the loaded-area check around the block centre.
    */
   private boolean isChunkLoaded() {
      BlockPos pos = this.getPos();
      return this.getWorld().isAreaLoaded((double)pos.getX() + 0.5, (double)pos.getY() + 0.5, (double)pos.getZ() + 0.5, this.searchRange);
   }

   public void update() {
      if (this.isChunkLoaded()) {
         BlockPos pos = this.getPos();
         if (!this.getWorld().isRemote) {
            // A cooldown of -1 forces a fresh random delay before any spawning is tried.
            if (this.cooldown == -1) {
               this.spawn();
            }

            if (this.cooldown > 0) {
               --this.cooldown;
               return;
            }

            boolean spawned = false;

            // Each pass builds a new entity from the registry, so count is the most that can be
            // placed per cycle.
            for(int j = 0; j < this.count; ++j) {
               Entity3 entity = EntityRegistry.getEntity(this.getTitle(), this.getWorld());
               // Leaving here keeps the cooldown at 0, so the attempt repeats on the next tick.
               if (entity == null) {
                  return;
               }

               // Nearby entities are counted in the unit block box grown by spread on every side,
               // e.g. a 9x9x9 box for spread 4.
               int k = this.getWorld().getEntitiesOfClassInBox(entity.getClass(), (new BoundingBox((double)pos.getX(), (double)pos.getY(), (double)pos.getZ(), (double)(pos.getX() + 1), (double)(pos.getY() + 1), (double)(pos.getZ() + 1))).inflate((double)this.spread, (double)this.spread, (double)this.spread)).size();
               if (k >= this.threshold) {
                  this.spawn();
                  return;
               }

               // The difference of two uniform doubles lies in (-1, 1), so with spread 4 x falls
               // within 4 blocks of the block centre; y is one of pos.y-1, pos.y or pos.y+1.
               double x = (double)pos.getX() + (this.getWorld().random.nextDouble() - this.getWorld().random.nextDouble()) * (double)this.spread + 0.5;
               double y = (double)(pos.getY() + this.getWorld().random.nextInt(3) - 1);
               double z = (double)pos.getZ() + (this.getWorld().random.nextDouble() - this.getWorld().random.nextDouble()) * (double)this.spread + 0.5;
               AbstractEntityModel model = entity instanceof AbstractEntityModel ? (AbstractEntityModel)entity : null;
               entity.moveTo(x, y, z, this.getWorld().random.nextFloat() * 360.0F, 0.0F);
               // Entities that are not AbstractEntityModel are always placed; models must pass
               // both checks.
               if (model == null || model.isTargetable() && model.isValidTarget()) {
                  this.attachEntity(entity, true);
                  this.getWorld().playEvent(2004, pos, 0);
                  if (model != null) {
                     model.setDataFlag();
                  }

                  spawned = true;
               }
            }

            // The delay is reset only if at least one entity was placed, so a cycle that places
            // none is tried again on the next tick.
            if (spawned) {
               this.spawn();
            }

            return;
         }

         double x = (double)pos.getX() + (double)this.getWorld().random.nextFloat();
         double y = (double)pos.getY() + (double)this.getWorld().random.nextFloat();
         double z = (double)pos.getZ() + (double)this.getWorld().random.nextFloat();
         this.getWorld().addParticle(ParticleType.ambientLight, x, y, z, 0.0, 0.0, 0.0, new int[0]);
         this.getWorld().addParticle(ParticleType.posX, x, y, z, 0.0, 0.0, 0.0, new int[0]);
         if (this.cooldown > 0) {
            --this.cooldown;
         }

         this.previousProgress = this.progress;
         // The step is 1000/(cooldown+200) degrees per tick, e.g. 5 at cooldown 0 and 1 at
         // cooldown 800, wrapped into [0, 360).
         this.progress = (this.progress + (double)(1000.0F / ((float)this.cooldown + 200.0F))) % 360.0;
      }
   }

   /**
    * flag decides whether created entities are added to the world; getOrCreate passes false so its
    * entity stays detached.
    */
   private Entity3 attachEntity(Entity3 entity, boolean flag) {
      if (this.getRoot() != null) {
         // The entity's own saved state is written first and the root's keys copied over it, so
         // keys missing from the root keep the entity's defaults.
         CompoundTag tag = new CompoundTag();
         entity.write(tag);

         for(String key : (Set<String>)ChatComponent.getStyle(this.getRoot()).getKeys()) {
            tag.put(key, ChatComponent.getStyle(this.getRoot()).getTag(key).copy());
         }

         entity.read(tag);
         if (entity.world != null && flag) {
            entity.world.addEntity(entity);
         }

         Entity3 entity1 = entity;

         // Walk the chain of nested compounds, creating each rider and mounting it on the previous entity
         CompoundTag child;
         // Type 10 is the NBT compound id; each nested compound describes the next rider, placed
         // at the previous entity's position and rotation and linked with setNext.
         for(; tag.contains(StringDecryptor.decrypt("", -2084558367), 10); tag = child) {
            child = tag.getCompound(StringDecryptor.decrypt("", -397589432));
            Entity3 entity2 = EntityRegistry.getEntity(child.getString(StringDecryptor.decrypt("", 1529739343)), entity.world);
            if (entity2 != null) {
               CompoundTag riderTag = new CompoundTag();
               entity2.write(riderTag);

               for(String key1 : (Set<String>)child.getKeys()) {
                  riderTag.put(key1, child.getTag(key1).copy());
               }

               entity2.read(riderTag);
               entity2.moveTo(entity1.posX, entity1.posY, entity1.posZ, entity1.rotationYaw, entity1.rotationPitch);
               if (entity.world != null && flag) {
                  entity.world.addEntity(entity2);
               }

               entity1.setNext(entity2);
            }

            entity1 = entity2;
         }

         return entity;
      } else {
         // Without a root the entity is added only when it is an Entity5, has a world and flag is
         // set.
         if (entity instanceof Entity5 && entity.world != null) {
            if (flag) {
               if (entity instanceof AbstractEntityModel) {
                  AbstractEntityModel model = (AbstractEntityModel)entity;
                  model.updateTargets(entity.world.getEntity(new BlockPos(entity)), null);
               }

               entity.world.addEntity(entity);
            }
         }

         return entity;
      }
   }

   private void spawn() {
      // With the defaults 200 and 800 the cooldown becomes 200 plus nextInt(600), i.e. 200 to 799;
      // nextInt gets a positive bound only because this branch excludes maxRange <= maxCooldown.
      if (this.maxRange <= this.maxCooldown) {
         this.cooldown = this.maxCooldown;
      } else {
         int i = this.maxRange - this.maxCooldown;
         this.cooldown = this.maxCooldown + this.getWorld().random.nextInt(i);
      }

      if (this.entries.size() > 0) {
         this.setRoot((ChatComponent)WeightedRandom.getRandomItem(this.getWorld().random, this.entries));
      }

      // Event 1 is the one handleEvent accepts on the client.
      this.onAction(1);
   }

   public void load(CompoundTag tag) {
      this.name = tag.getString(StringDecryptor.decrypt("", 1844299822));
      this.cooldown = tag.getInt(StringDecryptor.decrypt("", -1525007548));
      this.entries.clear();
      // Type 9 is the NBT list id; the list is read as compounds (10), each wrapped as a weighted
      // entry.
      if (tag.contains(StringDecryptor.decrypt("", -782691983), 9)) {
         NbtList list = tag.getList(StringDecryptor.decrypt("", -1163306448), 10);

         for(int i = 0; i < list.tagCount(); ++i) {
            this.entries.add(new ChatComponent(this, list.getCompound(i)));
         }
      }

      if (tag.contains(StringDecryptor.decrypt("", -945207690), 10)) {
         this.setRoot(new ChatComponent(this, tag.getCompound(StringDecryptor.decrypt("", -38473657)), this.name));
      } else {
         this.setRoot((ChatComponent)null);
      }

      // Type 99 matches any numeric NBT tag; one key's presence gates a whole group, so the other
      // keys of a group are read only when it is present.
      if (tag.contains(StringDecryptor.decrypt("", 1139999400), 99)) {
         this.maxCooldown = tag.getInt(StringDecryptor.decrypt("", -1692191598));
         this.maxRange = tag.getInt(StringDecryptor.decrypt("", -2095067136));
         this.count = tag.getInt(StringDecryptor.decrypt("", 622127856));
      }

      if (tag.contains(StringDecryptor.decrypt("", 1772908383), 99)) {
         this.threshold = tag.getInt(StringDecryptor.decrypt("", 1479411762));
         this.searchRange = tag.getInt(StringDecryptor.decrypt("", -177992020));
      }

      if (tag.contains(StringDecryptor.decrypt("", -1968858617), 99)) {
         this.spread = tag.getInt(StringDecryptor.decrypt("", 1577025678));
      }

      // Clearing the cached entity makes getOrCreate rebuild it from the loaded data.
      if (this.getWorld() != null) {
         this.target = null;
      }
   }

   public void save(CompoundTag tag) {
      String s = this.getTitle();
      // Nothing is written when there is no title, so such a spawner saves no state at all.
      if (!FormatUtils.isNullOrEmpty(s)) {
         tag.putString(StringDecryptor.decrypt("", -635433530), s);
         // Values are stored as shorts, so anything above 32767 is truncated.
         tag.putShort(StringDecryptor.decrypt("", 215334697), (short)this.cooldown);
         tag.putShort(StringDecryptor.decrypt("", 1268074205), (short)this.maxCooldown);
         tag.putShort(StringDecryptor.decrypt("", 270322036), (short)this.maxRange);
         tag.putShort(StringDecryptor.decrypt("", 1550870686), (short)this.count);
         tag.putShort(StringDecryptor.decrypt("", -770444263), (short)this.threshold);
         tag.putShort(StringDecryptor.decrypt("", -1137070821), (short)this.searchRange);
         tag.putShort(StringDecryptor.decrypt("", -470633293), (short)this.spread);
         if (this.getRoot() != null) {
            tag.put(StringDecryptor.decrypt("", 2070250714), ChatComponent.getStyle(this.getRoot()));
         }

         if (this.getRoot() != null || this.entries.size() > 0) {
            NbtList list = new NbtList();
            // When entries is empty the root alone is written as a one-item list.
            if (this.entries.size() > 0) {
               for(ChatComponent component : (List<ChatComponent>)this.entries) {
                  list.add(component.createStyle());
               }
            } else {
               list.add(this.getRoot().createStyle());
            }

            tag.put(StringDecryptor.decrypt("", 1667722208), list);
         }
      }
   }

   public Entity3 getOrCreate(World world) {
      // A null result from the registry is not cached, so the build is retried on the next call.
      if (this.target == null) {
         Entity3 entity = EntityRegistry.getEntity(this.getTitle(), world);
         if (entity != null) {
            this.target = this.attachEntity(entity, false);
         }
      }

      return this.target;
   }

   public boolean handleEvent(int event) {
      if (event == 1 && this.getWorld().isRemote) {
         this.cooldown = this.maxCooldown;
         return true;
      } else {
         return false;
      }
   }

   private ChatComponent getRoot() {
      return this.root;
   }

   public void setRoot(ChatComponent root) {
      this.root = root;
   }

   public abstract void onAction(int eventId);

   public abstract World getWorld();

   public abstract BlockPos getPos();

   public double getProgress() {
      return this.progress;
   }

   public double getPreviousProgress() {
      return this.previousProgress;
   }
}
