// Stand-in for the game's block source under another name (see PlayerContext), with the accessor names its users give:
// the metadata is getPos, getTick or getMetadata here, the block's position getData, getPlayerPos or getPlayer.
package GalvaLix;

public class ClientContext {
    private final PlayerContext source;

    public ClientContext(PlayerContext source) {
        this.source = source;
    }

    public World getWorld() {
        return source.getWorld();
    }

    public BlockPos getData() {
        return source.getPos();
    }

    public BlockPos getPlayerPos() {
        return source.getPos();
    }

    public BlockPos getPlayer() {
        return source.getPos();
    }

    public int getPos() {
        return source.getBlockMetadata();
    }

    public int getTick() {
        return source.getBlockMetadata();
    }

    public int getMetadata() {
        return source.getBlockMetadata();
    }

    public double getX() {
        return source.getPos().getX() + 0.5;
    }

    public double getY() {
        return source.getPos().getY() + 0.5;
    }

    public double getZ() {
        return source.getPos().getZ() + 0.5;
    }
}
