/*
 * Holds a 128 by 128 grid of colour bytes and a map of named markers, reads both from a compound
 * tag and writes them back, and keeps one MapEntry per tracked target. updatePlayer registers the
 * target and drops entries whose target is dead or filtered out. It then places markers for the
 * live entries, for the config's handler and for entries listed in the config's tag, all through
 * addMarker. addMarker turns world coordinates into marker coordinates relative to offsetX,
 * offsetY and scale, and pins far positions to the edge or drops them. setPosition snaps the
 * offsets to cells sized by the scale level.
 */
package gui.GalvaLix;

import GalvaLix.*;
import GalvaLix.map.BlockState;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MinimapModule extends NamedToggleModule {

   public byte mode;
   public int offsetX;
   public int offsetY;
   public byte scale;
   /**
    * One byte per cell of the 128 by 128 grid (16384 bytes), indexed as column + row * 128.
    */
   public byte[] colors;
   public List entries;
   /**
    * Holds the same MapEntry objects as entries: this map gives lookup by target and the list
    * gives iteration order, so adds and removals touch both.
    */
   private Map playerEntries;
   /**
    * Linked map keyed by marker id, so insertion order is kept and putting an existing id replaces
    * its marker.
    */
   public Map markers;


   public MinimapModule(String name) {
      super(name);
      this.colors = new byte[16384];
      this.entries = Lists.newArrayList();
      this.playerEntries = Maps.newHashMap();
      this.markers = Maps.newLinkedHashMap();
   }

   public void setPosition(double x, double z, int scaleLevel) {
      // Example: scaleLevel 1 gives size 256, and x = 100 gives cellX = floor(164 / 256) = 0, so
      // offsetX = 0 + 128 - 64 = 64.
      int size = 128 * (1 << scaleLevel);
      int cellX = MathHelper.floor((x + 64.0D) / size);
      int cellZ = MathHelper.floor((z + 64.0D) / size);
      this.offsetX = cellX * size + size / 2 - 64;
      this.offsetY = cellZ * size + size / 2 - 64;
   }

   @Override
   public void onEventIn(CompoundTag tag) {
      this.mode = tag.getByte(StringDecryptor.decrypt("", -148861068));
      this.offsetX = tag.getInt(StringDecryptor.decrypt("", -1996586715));
      this.offsetY = tag.getInt(StringDecryptor.decrypt("", -2139657401));
      this.scale = tag.getByte(StringDecryptor.decrypt("", 990139718));
      // Keeps scale in 0..4 so blocksPerPixel in addMarker stays between 1 and 16.
      this.scale = (byte)MathHelper.clamp(this.scale, 0, 4);
      short width = tag.getShort(StringDecryptor.decrypt("", 2071925676));
      short height = tag.getShort(StringDecryptor.decrypt("", 187104567));
      if (width == 128 && height == 128) {
         this.colors = tag.getByteArray(StringDecryptor.decrypt("", 1766948670));
      } else {
         byte[] source = tag.getByteArray(StringDecryptor.decrypt("", 331081729));
         this.colors = new byte[16384];
         // Centres a smaller grid. For example, width 100 gives columnOffset 14, so source columns
         // 0..99 land in 14..113, while width 130 gives -1 and the checks below skip columns
         // mapping to -1 and 128. Source must hold at least width * height bytes.
         int columnOffset = (128 - width) / 2;
         int rowOffset = (128 - height) / 2;

         for(int row = 0; row < height; ++row) {
            int targetRow = row + rowOffset;
            if(targetRow >= 0 && targetRow < 128) {
               for(int column = 0; column < width; ++column) {
                  int targetColumn = column + columnOffset;
                  if(targetColumn >= 0 && targetColumn < 128) {
                     this.colors[targetColumn + targetRow * 128] = source[column + row * width];
                  }
               }
            }
         }
      }

   }

   @Override
   public void onEventOut(CompoundTag tag) {
      tag.put(StringDecryptor.decrypt("", 721964410), this.mode);
      tag.put(StringDecryptor.decrypt("", -1888897057), this.offsetX);
      tag.put(StringDecryptor.decrypt("", -1965691672), this.offsetY);
      tag.put(StringDecryptor.decrypt("", -1868086554), this.scale);
      // Width and height are always written as 128, so reading this tag back takes the direct-copy
      // branch.
      tag.put(StringDecryptor.decrypt("", 1044734813), (short)128);
      tag.put(StringDecryptor.decrypt("", 666194701), (short)128);
      tag.put(StringDecryptor.decrypt("", 1214964866), this.colors);
   }

   private void addMarker(int type, World world, String id, double x, double z, double rotation) {
      // Example: scale 2 gives 4 blocks per pixel, so x = offsetX + 40 gives relativeX 10 and
      // markerX = (int) 20.5 = 20, in half-pixel units.
      int blocksPerPixel = 1 << this.scale;
      float relativeX = (float)(x - this.offsetX) / blocksPerPixel;
      float relativeZ = (float)(z - this.offsetY) / blocksPerPixel;
      byte markerX = (byte)(int)(relativeX * 2.0F + 0.5D);
      byte markerZ = (byte)(int)(relativeZ * 2.0F + 0.5D);
      int limit = 63;
      byte markerRotation;
      if(relativeX >= -limit && relativeZ >= -limit && relativeX <= limit && relativeZ <= limit) {
         // Rotation in sixteenths of a turn, rounded away from zero by the added 8 degrees: 90
         // gives 98 * 16 / 360 = 4.35, so 4, and -90 gives -4.
         markerRotation = (byte)(int)((rotation + (rotation < 0.0D?-8.0D:8.0D)) * 16.0D / 360.0D);
         if(this.mode < 0) {
            // negative mode: rotation is taken from the world time instead
            int tick = (int)(world.getWorldInfo().getTime() / 10L);
            // Shifts and masks with 0xf to give a value 0..15 that changes only every 10 world
            // ticks.
            markerRotation = (byte)(tick * tick * 34187121 + tick * 121 >> 15 & 0xf);
         }
      } else {
         // Positions 320 or more pixels off in either axis lose their marker entirely.
         if(Math.abs(relativeX) >= 320.0F || Math.abs(relativeZ) >= 320.0F) {
            this.markers.remove(id);
            return;
         }

         // Between 63 and 320 pixels the marker becomes type 6 with no rotation, pinned to an
         // edge: (int) 128.5 is 128, stored as byte -128, for the low side and 127 for the high
         // side.
         type = 6;
         markerRotation = 0;
         if(relativeX <= -limit) {
            markerX = (byte)(int)(limit * 2 + 2.5D);
         }

         if(relativeZ <= -limit) {
            markerZ = (byte)(int)(limit * 2 + 2.5D);
         }

         if(relativeX >= limit) {
            markerX = (byte)(limit * 2 + 1);
         }

         if(relativeZ >= limit) {
            markerZ = (byte)(limit * 2 + 1);
         }
      }

      this.markers.put(id, new BlockState((byte)type, markerX, markerZ, markerRotation));
   }

   /**
    * Only looks up; returns null when the target has no entry and creates none.
    */
   public Packet findMarker(ItemStack config, World world, AbstractCombatModule target) {
      MapEntry entry = (MapEntry)this.playerEntries.get(target);
      return entry == null?null:entry.getMarker(config);
   }

   /**
    * Enables through the superclass before passing (x, y) to every entry.
    */
   public void resize(int x, int y) {
      super.enable();
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         MapEntry entry = (MapEntry)iterator.next();
         entry.resize(x, y);
      }

   }

   public MapEntry getOrCreateEntry(AbstractCombatModule target) {
      MapEntry entry = (MapEntry)this.playerEntries.get(target);
      if(entry == null) {
         entry = new MapEntry(this, target);
         this.playerEntries.put(target, entry);
         this.entries.add(entry);
      }

      return entry;
   }

   public void updatePlayer(AbstractCombatModule target, ItemStack config) {
      MapEntry entry;
      if(!this.playerEntries.containsKey(target)) {
         entry = new MapEntry(this, target);
         this.playerEntries.put(target, entry);
         this.entries.add(entry);
      }

      // The target's own marker, keyed by its name, goes when its filter rejects config.
      if(!target.filter.accepts(config)) {
         this.markers.remove(target.getName());
      }

      for(int i = 0; i < this.entries.size(); ++i) {
         entry = (MapEntry)this.entries.get(i);
         // Keeps an entry while its target is alive and either its filter accepts config or config
         // has a handler. Player markers are only added when there is no handler and the target's
         // dimension equals mode.
         if(!entry.target.isDead && (entry.target.filter.accepts(config) || config.hasHandler())) {
            if(!config.hasHandler() && entry.target.dimension == this.mode) {
               this.addMarker(0, entry.target.world, entry.target.getName(), entry.target.posX, entry.target.posZ, entry.target.rotationYaw);
            }
         } else {
            this.playerEntries.remove(entry.target);
            this.entries.remove(entry);
         }
      }

      if(config.hasHandler()) {
         Handler handler = config.getHandler();
         BlockPos pos = handler.getPos();
         // Handler marker has type 1, an id made of a fixed prefix plus the handler's display
         // name, and a rotation of the direction index times 90 degrees.
         this.addMarker(1, target.world, StringDecryptor.decrypt("", 895761451) + handler.getDisplayName(), pos.getX(), pos.getZ(), handler.direction.getIndex() * 90);
      }

      // In NBT, type 9 is a list and 10 a compound. Each listed marker is added only if its id is
      // not already in markers.
      if(config.isVisible() && config.getNbt().hasList(StringDecryptor.decrypt("", 840644533), 9)) {
         ListTag list = config.getNbt().getList(StringDecryptor.decrypt("", 361880212), 10);

         for(int i = 0; i < list.size(); ++i) {
            CompoundTag tag = list.getCompound(i);
            if(!this.markers.containsKey(tag.getString(StringDecryptor.decrypt("", -1772085493)))) {
               this.addMarker(tag.getByte(StringDecryptor.decrypt("", 893798999)), target.world, tag.getString(StringDecryptor.decrypt("", -29623694)), tag.getDouble(StringDecryptor.decrypt("", 819540656)), tag.getDouble(StringDecryptor.decrypt("", 1442125465)), tag.getDouble(StringDecryptor.decrypt("", -1966425113)));
            }
         }
      }

   }
}
