// Stand-in for the game's minecart carrying a command block (the host, not rebuilt): its command logic is PositionPacket2.
package GalvaLix;

public class NodeHolder extends Entity7 {
    public NodeHolder(World world) {
        super(world);
    }
}
