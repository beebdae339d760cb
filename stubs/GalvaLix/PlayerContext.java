// Stand-in for the game's block source (the host, not rebuilt): the world, position and metadata of a dispensing block,
// under the accessor names the behaviours that take a PlayerContext use (see ClientContext for the others).
package GalvaLix;

public class PlayerContext {
    private final World world;
    private final BlockPos pos;
    private final int meta;

    public PlayerContext(World world, BlockPos pos, int meta) {
        this.world = world;
        this.pos = pos;
        this.meta = meta;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockPos getPlayer() {
        return pos;
    }

    public int getBlockMetadata() {
        return meta;
    }

    public int getSelectedSlot() {
        return meta;
    }

    public int getYaw() {
        return meta;
    }
}
