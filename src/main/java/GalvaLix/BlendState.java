/*
 * Holds one immutable OpenGL blend configuration and pushes it to GL only when it differs from the
 * last one applied. fromJson builds a state from a JSON object, turning equation and factor names
 * into GL enum integers through parseEquation and parseFactor. apply compares against the static
 * current field, shared by all instances, and skips every GL call when the requested state equals
 * it. equals and hashCode cover all seven fields, which is what lets apply recognise a repeat.
 */
package GalvaLix;

import com.google.gson.JsonObject;

import org.lwjgl.opengl.GL14;

public class BlendState {
   // Whether the GL has what the live stream draws with (separate blend functions, framebuffer objects); the game sets it.
   public static boolean ready;
   /**
    * The last state passed to apply by any instance; it starts null, so the first apply always
    * issues GL calls.
    */
   private static BlendState current = null;
   /**
    * Blend factors and equation as raw GL enum integers, handed to GL unchanged.
    */
   private final int srcRgb;
   private final int dstRgb;
   private final int srcAlpha;
   private final int dstAlpha;
   private final int equation;
   /**
    * Chooses blendFuncSeparate over blendFunc in apply.
    */
   private final boolean separateAlpha;
   private final boolean enabled;

   /**
    * The last five parameters are assigned, in order, to srcRgb, dstRgb, srcAlpha, dstAlpha and
    * equation.
    */
   private BlendState(boolean separateAlpha, boolean enabled, int archUser, int funcs, int avoid, int passwordUtil, int zoom) {
      this.separateAlpha = separateAlpha;
      this.srcRgb = archUser;
      this.dstRgb = funcs;
      this.srcAlpha = avoid;
      this.dstAlpha = passwordUtil;
      this.enabled = enabled;
      this.equation = zoom;
   }

   public BlendState() {
      // The disabled state, using the same factor and equation values that fromJson treats as
      // defaults.
      this(false, false, 1, 0, 1, 0, 32774);
   }

   public BlendState(int src, int dst, int equation) {
      // The one source/destination pair is copied into the alpha fields, so non-separate states
      // still compare field by field in equals.
      this(false, true, src, dst, src, dst, equation);
   }

   public BlendState(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha, int equation) {
      this(true, true, srcRgb, dstRgb, srcAlpha, dstAlpha, equation);
   }

   public void apply() {
      if (!this.equals(current)) {
         // Blending is toggled only on the first call or when the enabled flag flips. Switching to
         // disabled returns at once, leaving the GL equation and factors as they were. Switching
         // to enabled falls through, so the factors are set right after enabling.
         if (current == null || this.enabled != current.isEnabled()) {
            current = this;
            if (this.enabled) {
               GlStateManager.enableBlend();
            } else {
               GlStateManager.disableBlend();
               return;
            }
         }

         current = this;
         GL14.glBlendEquation(this.equation);
         if (this.separateAlpha) {
            GlStateManager.blendFuncSeparate(this.srcRgb, this.dstRgb, this.srcAlpha, this.dstAlpha);
         } else {
            GlStateManager.blendFunc(this.srcRgb, this.dstRgb);
         }

      }
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof BlendState)) {
         return false;
      } else {
         BlendState other = (BlendState)obj;
         // Two states are equal only when every field matches, including the enabled and
         // separateAlpha flags.
         return this.equation != other.equation ? false : (this.dstAlpha != other.dstAlpha ? false : (this.dstRgb != other.dstRgb ? false : (this.enabled != other.enabled ? false : (this.separateAlpha != other.separateAlpha ? false : (this.srcAlpha != other.srcAlpha ? false : this.srcRgb == other.srcRgb)))));
      }
   }

   @Override
   public int hashCode() {
      // Hashes exactly the fields equals compares, so equal states give equal hashes.
      int result = this.srcRgb;
      result = 31 * result + this.srcAlpha;
      result = 31 * result + this.dstRgb;
      result = 31 * result + this.dstAlpha;
      result = 31 * result + this.equation;
      result = 31 * result + (this.separateAlpha ? 1 : 0);
      return 31 * result + (this.enabled ? 1 : 0);
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public static BlendState fromJson(JsonObject json) {
      // A null object yields the disabled default state.
      if (json == null) {
         return new BlendState();
      } else {
         // These start values match the no-arg constructor. useDefaultRgb turns false as soon as
         // any parsed value differs from its start value.
         int equation = 32774;
         int srcRgb = 1;
         int dstRgb = 0;
         int srcAlpha = 1;
         int dstAlpha = 0;
         boolean useDefaultRgb = true;
         boolean separateAlpha = false;
         if (JsonUtil.has(json, StringDecryptor.decrypt("",-154202606))) {
            equation = parseEquation(json.get(StringDecryptor.decrypt("",1590899678)).getAsString());
            if (equation != 32774) {
               useDefaultRgb = false;
            }
         }

         if (JsonUtil.has(json,StringDecryptor.decrypt("",748568702))) {
            srcRgb = parseFactor(json.get(StringDecryptor.decrypt("",-1259428103)).getAsString());
            if (srcRgb != 1) {
               useDefaultRgb = false;
            }
         }

         if (JsonUtil.has(json,StringDecryptor.decrypt("",494313841))) {
            dstRgb = parseFactor(json.get(StringDecryptor.decrypt("",398633524)).getAsString());
            if (dstRgb != 0) {
               useDefaultRgb = false;
            }
         }

         if (JsonUtil.has(json,StringDecryptor.decrypt("",-1950515521))) {
            srcAlpha = parseFactor(json.get(StringDecryptor.decrypt("",-422455152)).getAsString());
            if (srcAlpha != 1) {
               useDefaultRgb = false;
            }

            // Either alpha key alone selects separate alpha, even if it parses to its default. An
            // alpha key that is absent keeps 1 or 0.
            separateAlpha = true;
         }

         if (JsonUtil.has(json,StringDecryptor.decrypt("",-1749012006))) {
            dstAlpha = parseFactor(json.get(StringDecryptor.decrypt("",1765141877)).getAsString());
            if (dstAlpha != 0) {
               useDefaultRgb = false;
            }

            separateAlpha = true;
         }

         // For example, srcRgb parsing to 770 and dstRgb to 771, with no alpha keys, gives an
         // enabled non-separate state with equation 32774. If every key present parses to its
         // default, the disabled default comes back even when separateAlpha was set.
         return useDefaultRgb ? new BlendState() : (separateAlpha ? new BlendState(srcRgb, dstRgb, srcAlpha, dstAlpha, equation) : new BlendState(srcRgb, dstRgb, equation));
      }
   }

   /**
    * Matching ignores case and surrounding spaces. Any unmatched name falls back to 32774, so a
    * bad equation acts as if the key were absent. Two different names both map to 32779.
    */
   private static int parseEquation(String s) {
      s = s.trim().toLowerCase();
      return s.equals(StringDecryptor.decrypt("",-635697394))
         ? 32774
         : (
            s.equals(StringDecryptor.decrypt("",2115492260))
               ? 32778
               : (
                  s.equals(StringDecryptor.decrypt("",1698196316))
                     ? 32779
                     : (
                        s.equals(StringDecryptor.decrypt("",955287751))
                           ? 32779
                           : (s.equals(StringDecryptor.decrypt("",657829323)) ? 32775 : (s.equals(StringDecryptor.decrypt("",-1845848209)) ? 32776 : 32774))
                     )
               )
         );
   }

   /**
    * Four regex rewrites normalise the spelling before the exact comparisons. An unmatched name
    * yields -1, which differs from every default, so fromJson counts it as non-default and passes
    * -1 on to GL.
    */
   private static int parseFactor(String s) {
      s = s.trim()
         .toLowerCase()
         .replaceAll(StringDecryptor.decrypt("",-1273451634), StringDecryptor.decrypt("",-1949976296))
         .replaceAll(StringDecryptor.decrypt("",716188174), StringDecryptor.decrypt("",-154834333))
         .replaceAll(StringDecryptor.decrypt("",2065025878), StringDecryptor.decrypt("",1487139888))
         .replaceAll(StringDecryptor.decrypt("",-1751045946), StringDecryptor.decrypt("",1387322319));
      return s.equals(StringDecryptor.decrypt("",-186965535))
         ? 0
         : (
            s.equals(StringDecryptor.decrypt("",1136524273))
               ? 1
               : (
                  s.equals(StringDecryptor.decrypt("",779539555))
                     ? 768
                     : (
                        s.equals(StringDecryptor.decrypt("",460275378))
                           ? 769
                           : (
                              s.equals(StringDecryptor.decrypt("",-1796532154))
                                 ? 774
                                 : (
                                    s.equals(StringDecryptor.decrypt("",1353840843))
                                       ? 775
                                       : (
                                          s.equals(StringDecryptor.decrypt("",-1216386494))
                                             ? 770
                                             : (
                                                s.equals(StringDecryptor.decrypt("",-495535924))
                                                   ? 771
                                                   : (
                                                      s.equals(StringDecryptor.decrypt("",787483651))
                                                         ? 772
                                                         : (s.equals(StringDecryptor.decrypt("",171341596)) ? 773 : -1)
                                                   )
                                             )
                                    )
                              )
                        )
                  )
            )
      );
   }
}
