/*
 * Makes a tameable entity follow its current target, teleporting it beside the target when walking
 * fails. shouldActivate picks the target and activate takes the entity's controller out of
 * service. While isEnabled holds, apply steers toward the target every tick and retries pathing
 * every 10 ticks. deactivate drops the target and hands the controller back.
 */
package GalvaLix;

public class Scaffold extends AbstractModule {

    private TameableEntity entry;

    private Entity5 state;
    
    World random;

    private double distance;

    private Controller blocks;

    private int tick;

    private boolean settled;
    float offsetX;
    float offsetY;

    public Scaffold(TameableEntity entry, double distance, float offsetY, float offsetX) {
        this.entry = entry;
        this.random = entry.world;
        this.distance = distance;
        this.blocks = entry.getController();
        this.offsetY = offsetY;
        this.offsetX = offsetX;

        setPriority(3);

        // The controller is read again here after the fields are set, so a mismatched controller
        // rejects the whole object.
        if (!(entry.getController() instanceof Controller)) {
            throw new IllegalArgumentException(StringDecoder.decrypt("",49175271));
        }
    }

    @Override
    public boolean shouldActivate() {
        Entity5 rq = entry.getTarget();
        if (rq == null) {
            return false;
        }
        if (rq instanceof PlayerEntity && ((PlayerEntity)rq).isSpectator()) {
            return false;
        } else if (entry.isSitting()) {
            return false;
        } else if(entry.distanceTo((Entity3) rq) < offsetY * offsetY) {
            return false;
        }
        this.state = rq;
        return true;
    }

    @Override
    public boolean isEnabled() {
        // Following continues only while the controller has unfinished work, the target is beyond
        // offsetX squared and the entity is not sitting.
        if (!blocks.isDone() && entry.distanceTo((Entity3) state) > offsetX * offsetX && !entry.isSitting()) {
            return true;
        }
        return false;
    }

    @Override
    public void activate() {
        // Zero makes the first apply call's pre-decrement reach -1, so the first path attempt
        // happens immediately.
        this.tick = 0;
        this.settled = ((Controller) entry.getController()).isSettled();
        ((Controller) entry.getController()).setEnabled(false);
    }

    @Override
    public void deactivate() {
        this.state = null;
        this.blocks.clear();
        ((Controller) entry.getController()).setEnabled(true);
    }

    private boolean canPlaceAt(BlockPos d) {
        BlockState r = random.getBlockState(d).getState();
        // A spot counts as free when it is the Blocks2.guard state or any block that is not a full
        // cube.
        return r == Blocks2.guard ? true : !r.isFullCube();
    }

    @Override
    public void apply() {
        entry.getLookHelper().moveTo(state, 10.0F, entry.getSpeed());

        if (entry.isSitting()) {
            // Do not place while the player is in water
            return;
        }

        // After the first attempt, path retries run once every 10 ticks.
        if (--tick <= 0) {
            tick = 10;

            if (blocks.moveTo(state, distance) || entry.isUsingItem() || entry.distanceTo((Entity3) state) < 144.0) {
                // Only act when the target is at least 12 blocks away
                return;
            }

            // Search the outer ring of a 5x5 area around the target for a free spot with solid ground below

            int i = MathHelper.floor(state.posX) - 2;
            int i1 = MathHelper.floor(state.posZ) - 2;
            int i2 = MathHelper.floor(state.getBox().minY);

            for (int i3 = 0; i3 <= 4; ++i3) {
                for (int i4 = 0; i4 <= 4; ++i4) {
                    // The condition keeps only the outer ring. For example, a target at x=10.3
                    // gives i=8, so columns 8 and 12 are scanned and 9–11 are skipped. Each spot
                    // needs placeable ground below and two free blocks for the body.
                    if ((i3 < 1 || i4 < 1 || i3 > 3 || i4 > 3) && World.canPlace(random, new BlockPos(i + i3, i2 - 1, i1 + i4)) && canPlaceAt(new BlockPos(i + i3, i2, i1 + i4)) && canPlaceAt(new BlockPos(i + i3, i2 + 1, i1 + i4))) {
                        // The 0.5 offsets centre the entity on the block. Clearing the
                        // controller's path makes it plan again from the new position.
                        entry.setLocationAndAngles(i + i3 + 0.5F, i2, i1 + i4 + 0.5F, entry.rotationYaw, entry.rotationPitch);
                        blocks.clear();
                        return;
                    }
                }
            }
        }
    }
}
