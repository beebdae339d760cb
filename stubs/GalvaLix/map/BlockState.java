// Stand-in for the game's map icon: its type, x, z and rotation, each one byte.
package GalvaLix.map;

public class BlockState {
    private final byte type, x, z, rotation;

    public BlockState(byte type, byte x, byte z, byte rotation) {
        this.type = type;
        this.x = x;
        this.z = z;
        this.rotation = rotation;
    }

    public byte getHighNibble() {
        return type;
    }

    public byte getBlockId() {
        return x;
    }

    public byte getBlockData() {
        return z;
    }

    public byte getLowNibble() {
        return rotation;
    }
}
