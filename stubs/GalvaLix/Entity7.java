// Stand-in for the game's entity base under another name: see Entity3. The names form one line of subclasses, so one object answers to each.
package GalvaLix;

public class Entity7 extends Entity3 {

    public Entity7() {
    }

    public Entity7(World world) {
        super(world);
    }

    public boolean inWeb;

    // Moved by a piston's moving block (moveEntity is the push out of blocks).
    public void addPoints(double x, double y, double z) {
        setPosition(posX + x, posY + y, posZ + z);
    }

    public void interact() {
        inWeb = true;
    }

    public boolean isOnGround() {
        return onGround;
    }

}
