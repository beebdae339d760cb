/*
 * Holds an origin and a cached list of entities; reset swaps in a new origin, empties the list and
 * sets dirty, and recordOffset translates the GL matrix against that origin.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

public abstract class RelativeOffsetTracker {
   private double originX;
   private double originY;
   private double originZ;
   protected List cachedPoints = Lists.newArrayListWithCapacity(17424);
   protected boolean dirty;

   public void reset(double originX, double originY, double originZ) {
      this.dirty = true;
      this.cachedPoints.clear();
      this.originX = originX;
      this.originY = originY;
      this.originZ = originZ;
   }

   // Translates by the entity's position relative to the stored origin.
   public void recordOffset(Entity entity) {
      BlockPos player_ = entity.getPosition();
      // Integer block coordinates minus the double origin, narrowed to float; block x 10 with
      // origin x 2.5 gives 7.5.
      GlStateManager.translate(
         (float)(player_.getX() - this.originX),
         (float)(player_.getY() - this.originY),
         (float)(player_.getZ() - this.originZ)
      );
   }

   public void addEntry(Entity entity, BlockState2 blStat_) {
      this.cachedPoints.add(entity);
   }

   public abstract void process(BlockState2 state);
}
