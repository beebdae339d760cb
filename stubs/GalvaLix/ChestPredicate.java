// Stand-in for the game's wither-skull test of a block-pattern cell: a mob head of skull type 1.
package GalvaLix;

import com.google.common.base.Predicate;

public class ChestPredicate implements Predicate {
    @Override
    public boolean apply(Object cell) {
        BlockWorldState state = (BlockWorldState) cell;
        return state.getBlockState() != null && state.getBlockState().getBlock() instanceof CustomChestBlock
                && state.getTileEntity() instanceof PlayerSkullTileEntity && ((PlayerSkullTileEntity) state.getTileEntity()).getState() == 1;
    }
}
