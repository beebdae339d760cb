// Stand-in for the game's rabbit move kinds (the host, not rebuilt): for each, the speed, the jump height, how long the
// jump lasts and the pause after it.
package GalvaLix;

public enum Stance {
    WEST(0.0F, 0.0F, 30, 1), NORTH(0.8F, 0.2F, 20, 10), EAST(1.8F, 0.4F, 2, 8), SOUTH(2.0F, 0.7F, 8, 8);

    private final float speed, height;
    private final int duration, pause;

    Stance(float speed, float height, int duration, int pause) {
        this.speed = speed;
        this.height = height;
        this.duration = duration;
        this.pause = pause;
    }

    public float getScale() {
        return this.height;
    }

    public float getLength() {
        return this.speed;
    }

    public int getState() {
        return this.duration;
    }

    public int getCooldown() {
        return this.pause;
    }
}
