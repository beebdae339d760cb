/*
 * Holds one shader uniform's value in a direct int or float buffer chosen by its type code, and
 * pushes that value out on flush. Each put writes the buffer from index 0 and marks the value
 * dirty, which also calls markStale on the owning ConfigManager when there is one. flush
 * dispatches on the type code: codes 3 and below go through the int buffer, 4-7 through the float
 * buffer, and 8-10 through the float buffer with a true flag. The index starts at -1 and is passed
 * unchanged to each BlendState call until setIndex replaces it.
 */
package client.render.shader.GalvaLix;

import GalvaLix.*;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.util.vector.Matrix4f;

public class UniformBuffer {
   private static final Logger LOGGER = LogManager.getLogger();
   /**
    * Location handed to every BlendState call during flush.
    */
   private int index;
   /**
    * Buffer capacity in elements; put(float[]) ignores arrays shorter than this.
    */
   private final int size;
   private final int type;
   private final IntBuffer intBuffer;
   private final FloatBuffer floatBuffer;
   private final String Blocks4;
   /**
    * Set by the constructor and every put, cleared at the start of flush.
    */
   private boolean dirty;
   /**
    * Optional owner told of each change through markStale; may be null.
    */
   private final ConfigManager DefaultTexture;

   public UniformBuffer(String name, int type, int size, ConfigManager owner) {
      this.Blocks4 = name;
      this.size = size;
      this.type = type;
      this.DefaultTexture = owner;
      // types 0-3 hold ints, all higher types hold floats
      if (type <= 3) {
         this.intBuffer = BufferUtils.createIntBuffer(size);
         this.floatBuffer = null;
      } else {
         this.intBuffer = null;
         this.floatBuffer = BufferUtils.createFloatBuffer(size);
      }

      this.index = -1;
      // Starting dirty means the owner is notified as soon as the buffer exists.
      this.markDirty();
   }

   private void markDirty() {
      this.dirty = true;
      // The null check lets a buffer exist without an owner.
      if (this.DefaultTexture != null) {
         this.DefaultTexture.markStale();
      }

   }

   // Maps a type name to its type code, or -1 if the name is not recognised.
   public static int typeOf(String typeName) {
      // Names that match no branch keep -1, including names whose prefix matches but whose suffix
      // fits none of the three checked.
      int result = -1;
      if (typeName.equals(StringDecoder.decrypt("", 540465045))) {
         result = 0;
      } else if (typeName.equals(StringDecoder.decrypt("", 1462217815))) {
         result = 4;
      } else if (typeName.startsWith(StringDecoder.decrypt("", -1128049909))) {
         if (typeName.endsWith(StringDecoder.decrypt("", 1919204848))) {
            result = 8;
         } else if (typeName.endsWith(StringDecoder.decrypt("", 802698777))) {
            result = 9;
         } else if (typeName.endsWith(StringDecoder.decrypt("", -469347201))) {
            result = 10;
         }
      }

      return result;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public String getName() {
      return this.Blocks4;
   }

   public void put(float x) {
      // Absolute puts ignore position, so it is reset to 0 for later relative reads of the buffer.
      this.floatBuffer.position(0);
      this.floatBuffer.put(0, x);
      this.markDirty();
   }

   public void put(float x, float y) {
      this.floatBuffer.position(0);
      this.floatBuffer.put(0, x);
      this.floatBuffer.put(1, y);
      this.markDirty();
   }

   public void put(float x, float y, float z) {
      this.floatBuffer.position(0);
      this.floatBuffer.put(0, x);
      this.floatBuffer.put(1, y);
      this.floatBuffer.put(2, z);
      this.markDirty();
   }

   /**
    * Unlike the other setters this writes relatively and then flips, so afterwards position is 0
    * and limit is 4 even when size is 16.
    */
   public void put(float x, float y, float z, float w) {
      this.floatBuffer.position(0);
      this.floatBuffer.put(x);
      this.floatBuffer.put(y);
      this.floatBuffer.put(z);
      this.floatBuffer.put(w);
      this.floatBuffer.flip();
      this.markDirty();
   }

   // Writes only as many components as the float type (4-7) holds.
   public void putPartial(float x, float y, float z, float w) {
      this.floatBuffer.position(0);
      if (this.type >= 4) {
         this.floatBuffer.put(0, x);
      }

      if (this.type >= 5) {
         this.floatBuffer.put(1, y);
      }

      if (this.type >= 6) {
         this.floatBuffer.put(2, z);
      }

      if (this.type >= 7) {
         this.floatBuffer.put(3, w);
      }

      this.markDirty();
   }

   /**
    * Writes only the first type+1 components: type 2 stores x, y and z at indices 0-2 and leaves
    * index 3 as it was. For types above 3 intBuffer is null.
    */
   public void put(int x, int y, int z, int w) {
      this.intBuffer.position(0);
      if (this.type >= 0) {
         this.intBuffer.put(0, x);
      }

      if (this.type >= 1) {
         this.intBuffer.put(1, y);
      }

      if (this.type >= 2) {
         this.intBuffer.put(2, z);
      }

      if (this.type >= 3) {
         this.intBuffer.put(3, w);
      }

      this.markDirty();
   }

   /**
    * A short array is logged and dropped, leaving the buffer and dirty flag unchanged; an array
    * longer than the buffer's remaining space makes FloatBuffer.put throw BufferOverflowException.
    */
   public void put(float[] values) {
      if (values.length < this.size) {
         LOGGER.warn(new StringBuilder().append(StringDecoder.decrypt("", -2147330728)).append(this.size).append(StringDecoder.decrypt("", 844658953)).append(values.length).append(StringDecoder.decrypt("", -1945289304)).toString());
      } else {
         this.floatBuffer.position(0);
         this.floatBuffer.put(values);
         // Rewinds after the relative put so position is 0 again.
         this.floatBuffer.position(0);
         this.markDirty();
      }
   }

   /**
    * Stores the values in argument order, so m10 lands at index 4 and m33 at index 15.
    */
   public void put(float m00, float m01, float m02, float m03, float m10, float m11, float m12, float m13, float m20, float m21, float m22, float m23, float m30, float m31, float m32, float m33) {
      this.floatBuffer.position(0);
      this.floatBuffer.put(0, m00);
      this.floatBuffer.put(1, m01);
      this.floatBuffer.put(2, m02);
      this.floatBuffer.put(3, m03);
      this.floatBuffer.put(4, m10);
      this.floatBuffer.put(5, m11);
      this.floatBuffer.put(6, m12);
      this.floatBuffer.put(7, m13);
      this.floatBuffer.put(8, m20);
      this.floatBuffer.put(9, m21);
      this.floatBuffer.put(10, m22);
      this.floatBuffer.put(11, m23);
      this.floatBuffer.put(12, m30);
      this.floatBuffer.put(13, m31);
      this.floatBuffer.put(14, m32);
      this.floatBuffer.put(15, m33);
      this.markDirty();
   }

   public void put(Matrix4f matrix) {
      this.put(matrix.m00, matrix.m01, matrix.m02, matrix.m03, matrix.m10, matrix.m11, matrix.m12, matrix.m13, matrix.m20, matrix.m21, matrix.m22, matrix.m23, matrix.m30, matrix.m31, matrix.m32, matrix.m33);
   }

   public void flush() {
      if (!this.dirty) {
      }

      // Dirty is cleared before dispatch, so a type above 10 also ends clean after its warning.
      this.dirty = false;
      if (this.type <= 3) {
         this.flushType0To3();
      } else if (this.type <= 7) {
         this.flushType4To7();
      } else {
         // Codes 8-10 reach flushType8To10; higher codes are logged and return without any
         // BlendState call.
         if (this.type > 10) {
            LOGGER.warn(new StringBuilder().append(StringDecoder.decrypt("", -862932302)).append(this.type).append(StringDecoder.decrypt("", -293411778)).append(StringDecoder.decrypt("", -229951745)).toString());
            return;
         }

         this.flushType8To10();
      }

   }

   /**
    * Any code of 3 or below arrives here, so a negative type such as the -1 from typeOf falls to
    * the default warning.
    */
   private void flushType0To3() {
      switch (this.type) {
         case 0:
            BlendState.setValue(this.index, this.intBuffer);
            break;
         case 1:
            BlendState.setVec2(this.index, this.intBuffer);
            break;
         case 2:
            BlendState.setVec3(this.index, this.intBuffer);
            break;
         case 3:
            BlendState.setVec4(this.index, this.intBuffer);
            break;
         default:
            LOGGER.warn(new StringBuilder().append(StringDecoder.decrypt("", 841461463)).append(this.size).append(StringDecoder.decrypt("", -28119714)).append(StringDecoder.decrypt("", 702194092)).toString());
      }

   }

   /**
    * Reached from flush only for codes 4-7, so the default branch is not hit from there.
    */
   private void flushType4To7() {
      switch (this.type) {
         case 4:
            BlendState.setValue(this.index, this.floatBuffer);
            break;
         case 5:
            BlendState.setVec2(this.index, this.floatBuffer);
            break;
         case 6:
            BlendState.setVec3(this.index, this.floatBuffer);
            break;
         case 7:
            BlendState.setVec4(this.index, this.floatBuffer);
            break;
         default:
            LOGGER.warn(new StringBuilder().append(StringDecoder.decrypt("", -761275402)).append(this.size).append(StringDecoder.decrypt("", 965672002)).append(StringDecoder.decrypt("", -131046868)).toString());
      }

   }

   /**
    * Each case passes true as the second argument; there is no default, so any other code does
    * nothing.
    */
   private void flushType8To10() {
      switch (this.type) {
         case 8:
            BlendState.setValue(this.index, true, this.floatBuffer);
            break;
         case 9:
            BlendState.setMatrix3(this.index, true, this.floatBuffer);
            break;
         case 10:
            BlendState.setMatrix4(this.index, true, this.floatBuffer);
      }

   }
}
