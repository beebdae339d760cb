/*
 * Draws the vertices held in a BufferBuilder through fixed-function OpenGL client arrays.
 * drawBatch walks the builder's token list twice: first to bind each attribute's pointer into the
 * shared byte buffer and enable its client state, then, after the draw, to disable those same
 * states. Either pass goes through GameContext2.drawEntry instead when its proxy slot is enabled.
 * The builder is finished on every call, even one with no vertices.
 */
package GalvaLix;

import java.nio.ByteBuffer;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class VertexRenderer {

    private static final String EMPTY_KEY = "";

    public void drawBatch(BufferBuilder builder) {
      if (builder.getVertexCount() > 0) {
         TokenBuffer tokenBuffer = builder.getTokenBuffer();
         // The token buffer's count serves as the byte stride between consecutive vertices for
         // every attribute pointer below.
         int stride = tokenBuffer.getCount();
         ByteBuffer byteBuffer = builder.getByteBuffer();
         List tokens = tokenBuffer.getTokenList();
         // Both proxy flags are read once, so the setup and cleanup passes each keep one path for
         // the whole batch.
         boolean setupThroughProxy = GameContext2.ProxyMethodSlot.isEnabled();
         boolean cleanupThroughProxy = GameContext2.ProxyFieldSlot.isEnabled();

         for(int i = 0; i < tokens.size(); ++i) {
            ArrayEntry entry = (ArrayEntry)tokens.get(i);
            ColumnSlot slot = entry.getType();
            if (setupThroughProxy) {
               GameContext2.drawEntry(slot, GameContext2.ProxyMethodSlot, tokenBuffer, i, stride, byteBuffer);
            } else {
               int index = entry.getItem().getIndex();
               int count = entry.getCount();
               // The shared buffer is moved to this attribute's offset so the pointer call below
               // starts at that attribute's first byte in the first vertex.
               byteBuffer.position(tokenBuffer.getOffset(i));
               // Slot ordinals go through a lookup table; a slot that maps to no case here gets no
               // pointer and no enabled state.
               switch(ColumnSlotMap.$SwitchMap$app$core$client$GalvaLix$ColumnSlot[slot.ordinal()]) {
               case 1:
                  GL11.glVertexPointer(entry.getDamage(), index, stride, byteBuffer);
                  // 32884 is the GL vertex array client state, so positions are read from the
                  // pointer just set.
                  GL11.glEnableClientState(32884);
                  break;
               case 2:
                  // shift the pointer offset by the entry's count while its pointer is set, then restore it
                  BufferOps.setPointerOffset(BufferOps.baseOffset + count);
                  GL11.glTexCoordPointer(entry.getDamage(), index, stride, byteBuffer);
                  GL11.glEnableClientState(32888);
                  BufferOps.setPointerOffset(BufferOps.baseOffset);
                  break;
               case 3:
                  GL11.glColorPointer(entry.getDamage(), index, stride, byteBuffer);
                  GL11.glEnableClientState(32886);
                  break;
               case 4:
                  // Normals take no component count because OpenGL always reads three per vertex.
                  GL11.glNormalPointer(index, stride, byteBuffer);
                  GL11.glEnableClientState(32885);
               }
            }
         }

         // With an open range the draw is skipped and only display state is reset, but the
         // pointers bound above are still unbound in the pass below.
         if (builder.hasOpenRange()) {
            builder.resetDisplayState();
         } else {
            // When the shader flag is set, the draw goes to a separate call given the same mode,
            // first index 0, vertex count and the builder.
            if (RenderConfig.isShaderFlagSet()) {
               wellevia.client.XzMXzPEIxbIe6w47Mx0PRC8iHcwq0xZ3NUHQJEoPYOCzU9GEBNtVV0FvCE1LdJQ.Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ(builder.getDrawMode(), 0, builder.getVertexCount(), builder);
            } else {
               // Draws from index 0 up to the vertex count, so a builder with 24 vertices draws
               // vertices 0 through 23 in its draw mode.
               GL11.glDrawArrays(builder.getDrawMode(), 0, builder.getVertexCount());
            }
         }

         // The cleanup pass disables states in token order, keeping the same texture offset shift
         // used when they were enabled.
         int size = tokens.size();

         for(int i = 0; i < size; ++i) {
            ArrayEntry entry = (ArrayEntry)tokens.get(i);
            ColumnSlot slot = entry.getType();
            if (cleanupThroughProxy) {
               GameContext2.drawEntry(slot, GameContext2.ProxyFieldSlot, tokenBuffer, i, stride, byteBuffer);
            } else {
               int count = entry.getCount();
               switch(ColumnSlotMap.$SwitchMap$app$core$client$GalvaLix$ColumnSlot[slot.ordinal()]) {
               case 1:
                  GL11.glDisableClientState(32884);
                  break;
               case 2:
                  BufferOps.setPointerOffset(BufferOps.baseOffset + count);
                  GL11.glDisableClientState(32888);
                  BufferOps.setPointerOffset(BufferOps.baseOffset);
                  break;
               case 3:
                  GL11.glDisableClientState(32886);
                  // Resetting colour state after disabling the colour array leaves later drawing
                  // unaffected by the per-vertex colours used here.
                  GlStateHelper.resetColorState();
                  break;
               case 4:
                  GL11.glDisableClientState(32885);
               }
            }
         }
      }

      // Finishing runs outside the vertex check, so an empty builder is still finished.
      builder.finish();
   }
}
