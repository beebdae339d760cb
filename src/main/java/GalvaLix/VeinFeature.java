/*
 * Vein block that needs a solid base, uses ENTRY_0, and returns fixed defaults from generate and
 * getStateAt.
 */
package GalvaLix;

import java.util.Random;

public class VeinFeature extends Block {
  public VeinFeature(Blocks vein) {
    super(vein);
    setEntry(IndexedRegistryEntry.ENTRY_0);
  }

  @Override
  public int pickCount(Random random) {
    // Yields 2 or 3.
    return 2 + random.nextInt(2);
  }

  @Override
  public int pickSpread(int chunk, Random random) {
    // Adds 0..chunk to the base count and clamps the sum to 1..5; chunk 2 can reach 3+2=5. A
    // negative chunk makes nextInt throw.
    return MathHelper.clamp(pickCount(random) + random.nextInt(chunk + 1), 1, 5);
  }

  @Override
  protected boolean requiresSolidBase() {
    return true;
  }

  @Override
  public Item generate(BlockState3 block, Random random, int count) {
    return Constants.DEFAULT_ITEM;
  }

  @Override
  public HitboxOwner getStateAt(BlockState3 patchState) {
    return HitboxOwner.DEFAULT;
  }
}
