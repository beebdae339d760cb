package GalvaLix;

public class Scaffold extends AbstractModule {

    private ConfigEntry2 entry;

    private Entity5 state;
    
    World random;

    private double distance;

    private StateHolder2 blocks;

    private int tick;

    private boolean settled;
    float offsetX;
    float offsetY;

    public Scaffold(ConfigEntry2 entry, double distance, float offsetY, float offsetX) {
        this.entry = entry;
        this.random = entry.world;
        this.distance = distance;
        this.blocks = entry.getContext();
        this.offsetY = offsetY;
        this.offsetX = offsetX;

        setPriority(3);

        if (!(entry.getContext() instanceof Controller)) {
            throw new IllegalArgumentException(StringDecoder.decrypt("",49175271));
        }
    }

    @Override
    public boolean isValidTarget() {
        Entity5 rq = entry.getTarget();
        if (rq == null) {
            return false;
        }
        if (rq instanceof PlayerEntity && ((PlayerEntity)rq).isSpectator()) {
            return false;
        } else if (entry.isInWater()) {
            return false;
        } else if(entry.getDistance((Entity3) rq) < offsetY * offsetY) {
            return false;
        }
        this.state = rq;
        return true;
    }

    @Override
    public boolean shouldAct() {
        if (!blocks.isReady() && entry.getDistance((Entity3) state) > offsetX * offsetX && !entry.isInWater()) {
            return true;
        }
        return false;
    }

    @Override
    public void onDisable() {
        this.tick = 0;
        this.settled = ((Controller) entry.getContext()).isSettled();
        ((Controller) entry.getContext()).setEnabled(false);
    }

    @Override
    public void onEnable() {
        this.state = null;
        this.blocks.reset();
        ((Controller) entry.getContext()).setEnabled(true);
    }

    private boolean canPlaceAt(BlockPos d) {
        BlockState r = random.getBlockState(d).getState();
        return r == Blocks2.guard ? true : !r.isReplaceable();
    }

    @Override
    public void onUpdate() {
        entry.getRotations().faceEntity(state, 10.0F, entry.getEyeHeight());

        if (entry.isInWater()) {
            // Do not place while the player is in water
            return;
        }

        if (--tick <= 0) {
            tick = 10;

            if (blocks.hasSpace(state, distance) || entry.isUsingItem() || entry.getDistance((Entity3) state) < 144.0) {
                // Only act when the target is at least 12 blocks away
                return;
            }

            // Search the outer ring of a 5x5 area around the target for a free spot with solid ground below

            int i = MathHelper.floor(state.posX) - 2;
            int i1 = MathHelper.floor(state.posZ) - 2;
            int i2 = MathHelper.floor(state.getBox().minY);

            for (int i3 = 0; i3 <= 4; ++i3) {
                for (int i4 = 0; i4 <= 4; ++i4) {
                    if ((i3 < 1 || i4 < 1 || i3 > 3 || i4 > 3) && World.canPlace(random, new BlockPos(i + i3, i2 - 1, i1 + i4)) && canPlaceAt(new BlockPos(i + i3, i2, i1 + i4)) && canPlaceAt(new BlockPos(i + i3, i2 + 1, i1 + i4))) {
                        entry.placeBlock(i + i3 + 0.5F, i2, i1 + i4 + 0.5F, entry.rotationYaw, entry.pitch);
                        blocks.reset();
                        return;
                    }
                }
            }
        }
    }
}
