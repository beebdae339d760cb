// Stand-in for the game's entity base under the name some blocks hand entities by.
package GalvaLix;

public class Entity7 extends Entity {

    public boolean inWeb;

    public void interact() {
        inWeb = true;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public void causeFallDamage(float distance, float multiplier) {
    }
}
