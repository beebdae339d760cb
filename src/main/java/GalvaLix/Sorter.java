package GalvaLix;

public interface Sorter {
   int compare(WorldAccess2 world, BlockPos pos);

   boolean isAscending();
}
