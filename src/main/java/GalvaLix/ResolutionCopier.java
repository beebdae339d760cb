/*
 * Builds an ElementKey from the world and the context's height, fullscreen flag and count, then
 * overrides its count with 1.
 */
package GalvaLix;

class ResolutionCopier extends AbstractPathRenderer {
   @Override
   protected RenderListener createRenderer(World world, PathContext context) {
      ElementKey key = new ElementKey(world, context.getHeight(), context.isFullscreen(), context.getCount());
      key.count = 1;
      return key;
   }
}
