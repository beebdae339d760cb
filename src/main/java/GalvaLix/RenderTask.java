/*
 * Packages a renderer with the four arguments it needs so one ObjectRegistry.render call can be
 * passed around and started later as a Runnable.
 */
package GalvaLix;

import chunk.GalvaLix.Interpolator;

class RenderTask implements Runnable {

   final ObjectRegistry renderer;
   private final ArrayBufferKind vertexArray;
   private final BufferBuilder batch;
   private final ConfigEntry2 format;
   private final Interpolator options;


   RenderTask(ObjectRegistry renderer, ArrayBufferKind vertexArray, BufferBuilder batch, ConfigEntry2 format, Interpolator options) {
      this.renderer = renderer;
      this.vertexArray = vertexArray;
      this.batch = batch;
      this.format = format;
      this.options = options;
   }

   @Override
   public void run() {
      // Each run repeats the same render with the same stored references, because nothing is
      // cleared or replaced between runs.
      renderer.render(vertexArray, batch, format, options);
   }
}
