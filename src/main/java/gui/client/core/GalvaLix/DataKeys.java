/*
 * Models a liquid block whose state holds one level from 0 to 15 in PROPERTY, stored directly as
 * the block's metadata. Neighbour levels are read through getStoredLevel and getLevelAt, and they
 * feed getFlowVector. That vector pushes entities in modifyAcceleration and gives the angle in
 * getFlowDirection. Most behaviour branches on the material: ticking, render layer, tint, display
 * effects and mixing differ for Material4.AIR and Material4.WATER. Adding the block or changing a
 * neighbour runs checkForMixing, which may replace the block outright.
 */
package gui.client.core.GalvaLix;

import GalvaLix.*;

import java.util.Random;

/**
 * Subclasses pass the material, and every material comparison below depends on it.
 */
public abstract class DataKeys extends Block
{
    /**
     * The single state property: an integer level limited to the range 0 to 15.
     */
    public static final IntRangeSetting PROPERTY = IntRangeSetting.create(StringDecryptor.decrypt("", 654878040), 0, 15);
    
    protected DataKeys(final Material4 materialIn) {
        super(materialIn);
        // New states start at level 0, which is the only level canStay accepts.
        this.setDefaultState(this.blockState.getBaseState().withProperty(DataKeys.PROPERTY, 0));
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        // The bounds fill the whole cell, so the collision box below, when one is returned, is a
        // full cube.
        this.setFlowable(true);
    }
    
    @Override
    public boolean isReplaceable(final Tickable worldIn, final BlockPos pos) {
        // Any block of this class can be replaced except one whose material is WATER.
        return this.material != Material4.WATER;
    }
    
    @Override
    public int getColorMultiplier(final Tickable worldIn, final BlockPos pos, final int renderPass) {
        // 16777215 is 0xFFFFFF, which leaves the colour untinted; only AIR blends the colours
        // around the position.
        return (this.material == Material4.AIR) ? ColorAverager.getAverageColor(worldIn, pos) : 16777215;
    }
    
    /**
     * Levels of 8 and above count as level 0, so the result runs from 1/9 up to 8/9. For example,
     * level 3 gives 4/9 ≈ 0.444, and level 9 gives 1/9.
     */
    public static float fractionOf(final int level) {
        int value = level;
        if (value >= 8) {
            value = 0;
        }
        return (value + 1) / 9.0f;
    }
    
    /**
     * Returns -1 when the block at pos has another material, so callers can tell "not this liquid"
     * apart from any real level.
     */
    protected int getStoredLevel(final Tickable worldIn, final BlockPos pos) {
        return (worldIn.getChunk(pos).getBlockState().getMaterial() == this.material) ? (Integer) worldIn.getChunk(pos).getValue(DataKeys.PROPERTY) : -1;
    }
    
    /**
     * Folds levels of 8 and above to 0 as fractionOf does, while -1 for a foreign block passes
     * through unchanged.
     */
    protected int getLevelAt(final Tickable worldIn, final BlockPos pos) {
        final int i_2 = this.getStoredLevel(worldIn, pos);
        return (i_2 >= 8) ? 0 : i_2;
    }
    
    @Override
    public boolean isPassable() {
        return false;
    }
    
    @Override
    public boolean isFlammable() {
        return false;
    }
    
    @Override
    public boolean canStay(final BlockState3 state, final boolean canBeNull) {
        return canBeNull && (Integer) state.getValue(DataKeys.PROPERTY) == 0;
    }
    
    @Override
    public boolean isSideSolid(final Tickable worldIn, final BlockPos pos, final Facing side) {
        final Material4 material = worldIn.getChunk(pos).getBlockState().getMaterial();
        // Faces against the same liquid are never solid, and UP always is; ICE is never solid, and
        // any other material defers to the superclass.
        return (material == this.material) ? false
                : (side == Facing.UP ? true
                : (material == Material4.ICE ? false : super.isSideSolid(worldIn, pos, side)));
    }
    
    @Override
    public boolean shouldRenderSide(final Tickable worldIn, final BlockPos pos, final Facing side) {
        // Sides facing the same liquid are hidden so that inner faces between liquid blocks are
        // not drawn.
        return (worldIn.getChunk(pos).getBlockState().getMaterial() == this.material) ? false
                : (side == Facing.UP ? true : super.shouldRenderSide(worldIn, pos, side));
    }
    
    /**
     * Scans the 3×3 horizontal square around pos, including pos itself, and stops at the first
     * block that is neither this liquid nor a full block.
     */
    public boolean hasOpenNeighbor(final Tickable worldIn, final BlockPos pos) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                final BlockState block = worldIn.getChunk(pos.add(dx, 0, dz)).getBlockState();
                if (block.getMaterial() != this.material && !block.isFullBlock()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public BoundingBox getCollisionBox(final World worldIn, final BlockPos pos, final BlockState3 state) {
        // LiquidWalk in the selected mode gives the liquid a collision box
        if (ClientCore.instance.moduleManager.getModule(LiquidWalk.class).isEnabled()
                && ClientCore.instance.settingManager.getSetting(StringDecryptor.decrypt("", -956843400)).getMode()
                        .equalsIgnoreCase(StringDecryptor.decrypt("", 1492417468))) {
            // The box is the block bounds moved to the world position; returning null in every
            // other case means the liquid has no collision.
            return BoundingBox.of(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ,
                    pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ);
        }
        return null;
    }
    
    @Override
    public int getRenderType() {
        return 1;
    }
    
    @Override
    public Item getItemDropped(final BlockState3 state, final Random rand, final int fortune) {
        return null;
    }
    
    @Override
    public int quantityDropped(final Random rand) {
        return 0;
    }
    
    protected Vec34 getFlowVector(final Tickable worldIn, final BlockPos pos) {
        Vec34 flow = new Vec34(0.0, 0.0, 0.0);
        final int level = this.getLevelAt(worldIn, pos);
        // Each horizontal neighbour adds its offset scaled by a weight, so the summed vector
        // points toward where the liquid runs.
        for (final Facing facing : (Iterable<Facing>) FacingPlane.HORIZONTAL) {
            final BlockPos neighbor = pos.offset(facing);
            final int neighborLevel = this.getLevelAt(worldIn, neighbor);
            // A neighbour that is not this liquid only contributes when it lets things through and
            // has this liquid directly below it, meaning a drop.
            if (neighborLevel < 0) {
                if (!worldIn.getChunk(neighbor).getBlockState().getMaterial().blocksMovement()) {
                    final int belowLevel = this.getLevelAt(worldIn, neighbor.down());
                    if (belowLevel >= 0) {
                        // Subtracting 8 makes a drop outweigh a level neighbour. At level 2 with
                        // level 0 below, the weight is 0 - (2 - 8) = 6.
                        final int weight = belowLevel - (level - 8);
                        flow = flow.add((neighbor.getX() - pos.getX()) * weight,
                                (neighbor.getY() - pos.getY()) * weight,
                                (neighbor.getZ() - pos.getZ()) * weight);
                    }
                }
                continue;
            }
            if (neighborLevel >= 0) {
                // The weight is positive toward a higher level number. At level 2 with a neighbour
                // at 5, the weight is 3 toward that neighbour.
                final int weight = neighborLevel - level;
                flow = flow.add((neighbor.getX() - pos.getX()) * weight,
                        (neighbor.getY() - pos.getY()) * weight,
                        (neighbor.getZ() - pos.getZ()) * weight);
            }
        }
        // falling liquid next to a solid side is pushed downwards
        if ((Integer) worldIn.getChunk(pos).getValue(DataKeys.PROPERTY) >= 8) {
            for (final Object side : FacingPlane.HORIZONTAL) {
                final BlockPos neighbor = pos.offset((Facing) side);
                if (!this.isSideSolid(worldIn, neighbor, (Facing) side)
                        && !this.isSideSolid(worldIn, neighbor.up(), (Facing) side)) {
                    continue;
                }
                // The vector is normalized before the downward 6 is added, so the final normalize
                // leaves it mostly vertical. Only the first solid side counts.
                flow = flow.normalize().add(0.0, -6.0, 0.0);
                break;
            }
        }
        // Normalizing keeps the push the same size however many neighbours added to it.
        return flow.normalize();
    }
    
    @Override
    public Vec34 modifyAcceleration(final World worldIn, final BlockPos pos, final Entity entity, final Vec34 motion) {
        // The flow direction is added to the entity's motion at unit length.
        return motion.add(this.getFlowVector((Tickable) worldIn, pos));
    }
    
    @Override
    public int tickRate(final World worldIn) {
        // AIR ticks every 5 ticks; WATER ticks every 10 ticks where the provider has no sky and
        // every 30 otherwise; any other material gets 0.
        return (this.material == Material4.AIR) ? 5
                : (this.material == Material4.WATER ? (worldIn.provider.hasNoSky() ? 10 : 30) : 0);
    }
    
    @Override
    public int getPackedLight(final Tickable worldIn, final BlockPos pos) {
        // per channel, the brighter of this block and the block above
        final int light = worldIn.getCombinedLight(pos, 0);
        final int lightAbove = worldIn.getCombinedLight(pos.up(), 0);
        // Block light sits in the low byte and sky light in bits 16–23. For example, 0x000A0003
        // here and 0x000F0001 above combine to 0x000F0003.
        final int blockLight = light & 0xff;
        final int blockLightAbove = lightAbove & 0xff;
        final int skyLight = light >> 16 & 0xff;
        final int skyLightAbove = lightAbove >> 16 & 0xff;
        return (blockLight > blockLightAbove ? blockLight : blockLightAbove) | (skyLight > skyLightAbove ? skyLight : skyLightAbove) << 16;
    }
    
    @Override
    public BlockState2 getBlockLayer() {
        // Only AIR is drawn in the translucent layer.
        return (this.material == Material4.AIR) ? RenderLayer.TRANSLUCENT : RenderLayer.SOLID;
    }
    
    @Override
    public void randomDisplayTick(final World worldIn, final BlockPos pos, final BlockState3 state, final Random rand) {
        final double x = pos.getX();
        final double y = pos.getY();
        final double z = pos.getZ();
        if (this.material == Material4.AIR) {
            final int level = (Integer) state.getValue(DataKeys.PROPERTY);
            // Levels 1 to 7 sometimes play a sound, with a 1 in 64 chance; level 0 and levels of 8
            // and up instead spawn a suspended particle, with a 1 in 10 chance.
            if (level > 0 && level < 8) {
                if (rand.nextInt(64) == 0) {
                    worldIn.playSound(x + 0.5, y + 0.5, z + 0.5, StringDecryptor.decrypt("", -804549604),
                            rand.nextFloat() * 0.25f + 0.75f, rand.nextFloat() * 1.0f + 0.5f, false);
                }
            } else if (rand.nextInt(10) == 0) {
                worldIn.spawnParticle(ParticleType.SUSPENDED, x + rand.nextFloat(), y + rand.nextFloat(),
                        z + rand.nextFloat(), 0.0, 0.0, 0.0, new int[0]);
            }
        }
        // WATER effects need an EMPTY, non-flammable block above, and the particle starts at the
        // liquid's top edge, y + maxY.
        if (this.material == Material4.WATER
                && worldIn.getChunk(pos.up()).getBlockState().getMaterial() == Material4.EMPTY
                && !worldIn.getChunk(pos.up()).getBlockState().isFlammable()) {
            if (rand.nextInt(100) == 0) {
                final double px = x + rand.nextFloat();
                final double py = y + this.maxY;
                final double pz = z + rand.nextFloat();
                worldIn.spawnParticle(ParticleType.LAVA, px, py, pz, 0.0, 0.0, 0.0, new int[0]);
                worldIn.playSound(px, py, pz, StringDecryptor.decrypt("", 1512588913),
                        0.2f + rand.nextFloat() * 0.2f, 0.9f + rand.nextFloat() * 0.15f, false);
            }
            if (rand.nextInt(200) == 0) {
                worldIn.playSound(x, y, z, StringDecryptor.decrypt("", 247859151),
                        0.2f + rand.nextFloat() * 0.2f, 0.9f + rand.nextFloat() * 0.15f, false);
            }
        }
        // drips under a solid block with open space beneath it
        if (rand.nextInt(10) == 0 && World.hasSolidTopSurface(worldIn, pos.down())) {
            final Material4 below = worldIn.getChunk(pos.down(2)).getBlockState().getMaterial();
            if (!below.blocksMovement() && !below.isLiquid()) {
                final double px = x + rand.nextFloat();
                final double py = y - 1.05;
                final double pz = z + rand.nextFloat();
                if (this.material == Material4.AIR) {
                    worldIn.spawnParticle(ParticleType.DRIP_WATER, px, py, pz, 0.0, 0.0, 0.0, new int[0]);
                } else {
                    worldIn.spawnParticle(ParticleType.DRIP_LAVA, px, py, pz, 0.0, 0.0, 0.0, new int[0]);
                }
            }
        }
    }
    
    // -1000 when there is no horizontal flow
    public static double getFlowDirection(final Tickable worldIn, final BlockPos pos, final Material4 material) {
        final Vec34 flow = getFlowingBlock(material).getFlowVector(worldIn, pos);
        // The angle is atan2(z, x) shifted by -π/2. Any material other than the two mapped in
        // getFlowingBlock throws here.
        return (flow.x == 0.0 && flow.z == 0.0) ? -1000.0 : MathUtil.atan2(flow.z, flow.x) - 1.5707963267948966;
    }
    
    @Override
    public void onBlockAdded(final World worldIn, final BlockPos pos, final BlockState3 state) {
        // The boolean result of checkForMixing is not used here or in onNeighborBlockChange.
        this.checkForMixing(worldIn, pos, state);
    }
    
    @Override
    public void onNeighborBlockChange(final World worldIn, final BlockPos pos, final BlockState3 state, final BlockState neighborBlock) {
        this.checkForMixing(worldIn, pos, state);
    }
    
    /**
     * Only the WATER material mixes. It needs an AIR-material block on any side except below, and
     * it returns true only when the block was replaced.
     */
    public boolean checkForMixing(final World worldIn, final BlockPos pos, final BlockState3 state) {
        if (this.material == Material4.WATER) {
            boolean touchesOther = false;
            for (final Facing facing : Facing.values()) {
                if (facing != Facing.DOWN
                        && worldIn.getChunk(pos.offset(facing)).getBlockState().getMaterial() == Material4.AIR) {
                    touchesOther = true;
                    break;
                }
            }
            if (touchesOther) {
                final Integer level = (Integer) state.getValue(DataKeys.PROPERTY);
                // a source block turns into obsidian, a shallow flow into cobblestone
                if (level.intValue() == 0) {
                    worldIn.setBlockState(pos, Blocks.OBSIDIAN.getDefaultState());
                    this.triggerMixEffects(worldIn, pos);
                    return true;
                }
                // Levels 1 to 4 become cobblestone; levels of 5 and above are left as they are.
                if (level.intValue() <= 4) {
                    worldIn.setBlockState(pos, Blocks.COBBLESTONE.getDefaultState());
                    this.triggerMixEffects(worldIn, pos);
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    
    protected void triggerMixEffects(final World worldIn, final BlockPos pos) {
        final double x = pos.getX();
        final double y = pos.getY();
        final double z = pos.getZ();
        // The pitch is 2.6 plus or minus up to 0.8, since the difference of two random floats lies
        // between -1 and 1.
        worldIn.playSoundEffect(x + 0.5, y + 0.5, z + 0.5, StringDecryptor.decrypt("", -2120195834), 0.5f,
                2.6f + (worldIn.rand.nextFloat() - worldIn.rand.nextFloat()) * 0.8f);
        // Eight smoke particles are spread randomly over the block's x and z at a height of y +
        // 1.2.
        for (int i = 0; i < 8; i++) {
            worldIn.spawnParticle(ParticleType.LARGE_SMOKE, x + Math.random(), y + 1.2, z + Math.random(),
                    0.0, 0.0, 0.0, new int[0]);
        }
    }
    
    @Override
    public BlockState3 getStateFromMeta(final int meta) {
        // Metadata maps one to one onto the level, so this method and getMetaFromState round-trip
        // for 0 to 15.
        return this.getDefaultState().withProperty(DataKeys.PROPERTY, meta);
    }
    
    @Override
    public int getMetaFromState(final BlockState3 state) {
        return (Integer) state.getValue(DataKeys.PROPERTY);
    }
    
    @Override
    protected StateContainer createBlockState() {
        return new StateContainer(this, DataKeys.PROPERTY);
    }
    
    /**
     * Only AIR and WATER are mapped; any other material throws IllegalArgumentException.
     */
    public static FlowingLiquid getFlowingBlock(final Material4 material) {
        if (material == Material4.AIR) {
            return Blocks.FLOWING_WATER;
        }
        if (material == Material4.WATER) {
            return Blocks.FLOWING_LAVA;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", -869467992));
    }
    
    /**
     * Uses the same mapping as getFlowingBlock, but returns the still variants.
     */
    public static StillLiquid getStaticBlock(final Material4 material) {
        if (material == Material4.AIR) {
            return Blocks.WATER;
        }
        if (material == Material4.WATER) {
            return Blocks.LAVA;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", -1745223585));
    }
}
