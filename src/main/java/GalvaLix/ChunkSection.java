/*
 * Packet carrying a list of block states and a rectangular patch of a 128-wide byte grid, used to
 * update a MinimapModule. The constructor copies the rectangle out of a source grid into a compact
 * layers-by-height array. read and write serialize the fields in the same order, and copyTo pastes
 * the patch back into the target's color grid. Visitors reach the packet through accept.
 */
package GalvaLix;

import GalvaLix.map.BlockState;
import gui.GalvaLix.MinimapModule;

import java.util.Collection;

public class ChunkSection implements Packet {
   private int baseX;
   private byte mode;
   private BlockState[] states;
   private int offsetX;
   private int offsetY;
   private int layers;
   private int height;
   private byte[] blocks;

   public ChunkSection() {
   }

   public ChunkSection(int baseX, byte mode, Collection states, byte[] source, int offsetX, int offsetY, int layers, int height) {
      this.baseX = baseX;
      this.mode = mode;
      this.states = (BlockState[])states.toArray(new BlockState[states.size()]);
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.layers = layers;
      this.height = height;
      this.blocks = new byte[layers * height];

      // source rows are 128 bytes wide
      for(int x = 0; x < layers; ++x) {
         for(int y = 0; y < height; ++y) {
            // Columns are packed tightly as x + y*layers. With layers 3, offsetX 10, offsetY 2, x
            // 1 and y 1, source[11 + 3*128] = source[395] goes to blocks[4].
            this.blocks[x + y * layers] = source[offsetX + x + (offsetY + y) * 128];
         }
      }

   }

   @Override
   public void read(PacketBuffer buffer) {
      this.baseX = buffer.readInt();
      this.mode = buffer.readByte();
      this.states = new BlockState[buffer.readInt()];

      int i;
      short packed;
      for(i = 0; i < this.states.length; ++i) {
         // Each state takes three bytes, and the first holds both nibbles with the high one first,
         // matching write. For example, 0x5A yields 5 and 10.
         packed = (short)buffer.readByte();
         this.states[i] = new BlockState((byte)(packed >> 4 & 15), buffer.readByte(), buffer.readByte(), (byte)(packed & 15));
      }

      this.layers = buffer.readUnsignedByte();
      // Geometry and block bytes are present only when layers is non-zero, so an empty patch
      // carries states alone.
      if (this.layers > 0) {
         this.height = buffer.readUnsignedByte();
         this.offsetX = buffer.readUnsignedByte();
         this.offsetY = buffer.readUnsignedByte();
         this.blocks = buffer.readByteArray();
      }

   }

   @Override
   public void write(PacketBuffer buffer) {
      buffer.writeInt(this.baseX);
      buffer.writeByte(this.mode);
      buffer.writeInt(this.states.length);
      BlockState[] stateArray = this.states;
      int count = stateArray.length;

      for(int i = 0; i < count; ++i) {
         BlockState state = stateArray[i];
         buffer.writeByte((state.getHighNibble() & 15) << 4 | state.getLowNibble() & 15);
         buffer.writeByte(state.getBlockId());
         buffer.writeByte(state.getBlockData());
      }

      // These go out as single bytes and are read back unsigned, so only values 0–255 round-trip.
      buffer.writeByte(this.layers);
      if (this.layers > 0) {
         buffer.writeByte(this.height);
         buffer.writeByte(this.offsetX);
         buffer.writeByte(this.offsetY);
         buffer.writeByteArray(this.blocks);
      }

   }

   public void acceptVisitor(PacketVisitor visitor) {
      visitor.onEvent(this);
   }

   public int getBaseX() {
      return this.baseX;
   }

   public void copyTo(MinimapModule target) {
      target.offsetY = this.mode;
      // The map is cleared before refilling, so markers are replaced rather than merged. Each
      // state is keyed by a fixed prefix followed by its index.
      target.markers.clear();

      int i;
      BlockState state;
      for(i = 0; i < this.states.length; ++i) {
         state = this.states[i];
         target.markers.put((new StringBuilder(StringDecryptor.decrypt("", -1109437973))).append(i).toString(), state);
      }

      // target rows are 128 bytes wide
      for(i = 0; i < this.layers; ++i) {
         for(int y = 0; y < this.height; ++y) {
            // Inverse of the constructor's mapping. offsetX+layers must not exceed 128, and the
            // bottom row must stay inside colors.
            target.colors[this.offsetX + i + (this.offsetY + y) * 128] = this.blocks[i + y * this.layers];
         }
      }

   }

   @Override
   public void accept(Visitable visitable) {
      // Any visitable that is not a PacketVisitor throws ClassCastException here.
      this.acceptVisitor((PacketVisitor)visitable);
   }
}
