package GalvaLix;

import java.util.Random;

/**
 * Base for generators driven by a Random, three ints and a flag, each starting from a shared
 * default block state.
 */
public abstract class TerrainGenerator
{
  protected BlockState3 blockState = ConstantHolder.guard.getDefaultState();
  
  public abstract void generate(Random paramRandom, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean);
  
  public BlockState3 getBlockState()
  {
    return this.blockState;
  }
}
