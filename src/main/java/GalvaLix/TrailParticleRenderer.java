/*
 * A facing-aware block that, once its typedValue hook runs, looks for one of two lazily built
 * block patterns around the position. If one matches, it clears the matched cells, spawns an
 * entity at a fixed cell of the match and bursts 120 particles. The upper pattern is tried first
 * and takes priority over the ring pattern; if neither matches, nothing happens. Two other
 * patterns decide isValidPosition. The single EAST property goes to and from metadata through
 * fromMeta and toMeta, which both convert via Direction2.
 */
package GalvaLix;

import GalvaLix.pattern.FeatureModule10;
import client.entity.model.GalvaLix.FeatureModule12;
import com.google.common.base.Predicate;

public class TrailParticleRenderer
  extends AbstractBlock
{
  /**
   * Each PatternMatcher field stays null until its getter first runs, then is cached for this
   * block instance.
   */
  private PatternMatcher NORTH;
  private PatternMatcher upperTexture;
  private PatternMatcher lowerTexture;
  private PatternMatcher RingModule;
  /**
   * Shared predicate used for '^' cells in both the upper and ring patterns.
   */
  private static final Predicate DOWN = new PatternHeadPredicate();
  
  protected TrailParticleRenderer()
  {
    super(Material4.DEFAULT, HitboxOwner.entries);
    // The default state sets EAST to Direction2.DEFAULT, so states not yet placed still carry a
    // facing.
    registerPart(StateHolder.primaryValue()
      .get(EAST, Direction2.DEFAULT));
    
    get(true);
    setCategory(Blocks3.primaryValue);
  }
  
  @Override
  public void typedValue(World paramWorld, BlockPos paramBlockPos, BlockState3 paramIBlockState)
  {
    super.typedValue(paramWorld, paramBlockPos, paramIBlockState);
    
    // The structure check runs only after the superclass handling has finished.
    spawnTrail(paramWorld, paramBlockPos);
  }
  
  public boolean isValidPosition(World paramWorld, BlockPos paramBlockPos)
  {
    // The position is rejected only when both the north and the lower pattern return null; a match
    // from either one is enough.
    if ((getNorth().get(paramWorld, paramBlockPos) == null) && 
      (getLower().get(paramWorld, paramBlockPos) == null)) {
      return false;
    }
    return true;
  }
  
  // Clears a matched structure and spawns the matching entity in its place.
  private void spawnTrail(World world, BlockPos pos)
  {
      // The upper match is one column wide: offsets (0, i, 0) for i below size() walk its cells,
      // and row 2 is where the entity goes.
      FeatureModule10 upper = getUpper().get(world, pos);
      if (upper != null) {
          for (int i = 0; i < getUpper().size(); i++) {
              // The first pass rewrites every matched cell with flag 2 before the entity is added.
              world.get(upper.get(0, i, 0).typedValue(), ConstantHolder.guard.getX(), 2);
          }
          TrailEntity trail = new TrailEntity(world);
          BlockPos trail_pos = upper.get(0, 2, 0).typedValue();
          // Centred on the cell with +0.5 on X and Z and +0.05 on Y; for example, cell (10, 64,
          // -3) gives (10.5, 64.05, -2.5).
          trail.setLocationAndAngles(trail_pos.getX() + 0.5, trail_pos.getY() + 0.05, trail_pos.getZ() + 0.5, 0.0F, 0.0F);
          world.addEntity(trail);

          // Particles are scattered with zero velocity inside a 1 by 2.5 by 1 box starting at the
          // cell's corner.
          for (int k = 0; k < 120; k++) {
              world.addParticle(ParticleType.queued, 
                      trail_pos.getX() + world.random.nextDouble(),
                      trail_pos.getY() + world.random.nextDouble() * 2.5D, 
                      trail_pos.getZ() + world.random.nextDouble(), 
                      0.0D, 0.0D, 0.0D, new int[0]);
          }
          // The second pass notifies each cleared position with ConstantHolder.guard, after the
          // entity and particles already exist.
          for (int i = 0; i < getUpper().size(); i++) {
              world.update(upper.get(0, i, 0).typedValue(), ConstantHolder.guard);
          }

          // Returning here means the ring pattern is never checked once the upper one has matched.
          return;}
      FeatureModule10 RingModule = getRingModule().get(world, pos);
      if (RingModule != null) {
          // The ring uses primaryValue() as its width and size() as its height, so every cell of
          // the 2D grid is cleared.
          for (int i = 0; i < getRingModule().primaryValue(); i++) {
              for (int j = 0; j < getRingModule().size(); j++) {
                  world.get(RingModule.get(i, j, 0).typedValue(), ConstantHolder.guard.getX(), 2);
              }
          }
          // The entity anchor is column 1, row 2 of the ring match.
          BlockPos RingModule_pos = RingModule.get(1, 2, 0).typedValue();
          FeatureModule12 glow = new FeatureModule12(world);
          glow.setFlag(true);
          glow.setLocationAndAngles(
                  RingModule_pos.getX() + 0.5, 
                  RingModule_pos.getY() + 0.05, 
                  RingModule_pos.getZ() + 0.5, 0.0F, 0.0F);
          world.addEntity(glow);
          for (int k = 0; k < 120; k++) {
              // Same scatter as the upper case, but the box is 3.9 high instead of 2.5.
              world.addParticle(ParticleType.deferred, 
                      RingModule_pos.getX() + world.random.nextDouble(),
                      RingModule_pos.getY() + world.random.nextDouble() * 3.9D, 
                      RingModule_pos.getZ() + world.random.nextDouble(), 
                      0.0D, 0.0D, 0.0D, new int[0]);
          }
          for (int i = 0; i < getRingModule().primaryValue(); i++) {
              for (int j = 0; j < getRingModule().size(); j++) {
                  world.update(RingModule.get(i, j, 0).typedValue(), ConstantHolder.guard);
              }
          }
          return;
      }
  }
  
  @Override
  public boolean active(World paramWorld, BlockPos paramBlockPos)
  {
    // Requires both that the existing state at pos reports trailRenderer.getY() as true and that
    // the position from pos.primaryValue() is solid.
    if ((paramWorld.primaryValue(paramBlockPos).typedValue().trailRenderer.getY()) && (World.isSolid(paramWorld, paramBlockPos.primaryValue()))) {
      return true;
    }
    return false;
  }
  
  @Override
  public BlockState3 getPlacedState(World paramWorld, BlockPos paramBlockPos, Direction2 paramEnumFacing, float paramFloat1, float paramFloat2, float paramFloat3, int paramInt, Entity5 paramEntityLivingBase)
  {
    // The facing comes from the placer's block-state tertiaryValue, not from the clicked face or
    // hit coordinates.
    return getLookup().get(EAST, paramEntityLivingBase.getBlockState().tertiaryValue());
  }
  
  @Override
  public BlockState3 fromMeta(int paramInt)
  {
    return getLookup().get(EAST, Direction2.primaryValue(paramInt));
  }
  
  @Override
  public int toMeta(BlockState3 paramIBlockState)
  {
    // Inverse of fromMeta: the metadata value is the Direction2 index stored in EAST.
    return ((Direction2)paramIBlockState.get(EAST)).typedValue();
  }
  
  @Override
  protected BlockStateContainer createBlockState()
  {
    return new BlockStateContainer(this, EAST);
  }
  
  protected PatternMatcher getNorth()
  {
    if (this.NORTH == null) {
      // Three rows are decoded on first use; '#' cells require the orderKey state.
      this.NORTH = PatternBuilder.joiner()
        .of(StringVault.Decoder.decode("", -2039140224),
            StringVault.Decoder.decode("", -1428811310),
            StringVault.Decoder.decode("", -1866552658))
        .on('#', KeyHelper.of(StateMatcher.of(ConstantHolder.orderKey)))
        .build();
    }
    return this.NORTH;
  }
  
  protected PatternMatcher getUpper()
  {
    if (this.upperTexture == null) {
      this.upperTexture = PatternBuilder.joiner()
        .of(StringVault.Decoder.decode("", 1564966573),
            StringVault.Decoder.decode("", -1896853653),
            StringVault.Decoder.decode("", 186717712))
        .on('^', KeyHelper.of(DOWN))
        .on('#', KeyHelper.of(StateMatcher.of(ConstantHolder.orderKey)))
        .build();
    }
    return this.upperTexture;
  }
  
  protected PatternMatcher getLower()
  {
    if (this.lowerTexture == null) {
      // '#' cells require upperKey and '~' cells require guard.
      this.lowerTexture = PatternBuilder.joiner()
        .of(StringVault.Decoder.decode("", -99520306),
            StringVault.Decoder.decode("", -666246171),
            StringVault.Decoder.decode("", -1953947024))
        .on('#', KeyHelper.of(StateMatcher.of(ConstantHolder.upperKey)))
        .on('~', KeyHelper.of(StateMatcher.of(ConstantHolder.guard)))
        .build();
    }
    return this.lowerTexture;
  }
  
  protected PatternMatcher getRingModule() {
      if (this.RingModule == null) {
          // Same keys as the lower pattern, plus '^' cells tested by the shared DOWN predicate.
          this.RingModule = PatternBuilder.joiner()
            .of(StringVault.Decoder.decode("", -1451240234),
                StringVault.Decoder.decode("", 1777177017),
                StringVault.Decoder.decode("", 2086406413))
            .on('^', KeyHelper.of(DOWN))
            .on('#', KeyHelper.of(StateMatcher.of(ConstantHolder.upperKey)))
            .on('~', KeyHelper.of(StateMatcher.of(ConstantHolder.guard)))
            .build();
        }
        return this.RingModule;
    }
}
