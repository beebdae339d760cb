/*
 * Moves a point by a random step up and left on each update and spawns a particle there through
 * the shared DrawUtil instance. A sine wobble is added only to the spawned x, not to posX.
 */
package GalvaLix;

import java.util.Random;

public class Jitter {
    public int posX;
    public int posY;
    public int size;
    public ParticleField field;
    public boolean usedDefault;
    public float speed;
    private Random random;
    private DrawUtil retargetTicks = DrawUtil.instance;

    public Jitter(final int x, final int y) {
        this.random = new Random();
        this.posX = x;
        this.posY = y;
        this.speed = this.randomFloat(0.1f, 0.4f);
    }

    public void update() {
        // -1 stands for "start at the field's edge"
        if (this.posX == -1) {
            this.posX = ParticleField.maxX;
            this.usedDefault = true;
        }
        if (this.posY == -1) {
            this.posY = ParticleField.maxY;
            this.usedDefault = true;
        }
        // nextInt(2) returns 0 or 1, so each axis moves by at most one per update.
        this.posX -= this.random.nextInt(2);
        this.posY -= this.random.nextInt(2);
        // The wobble is sin(0.1·(posX+size))·10 truncated to an int. For posX 10 and size 5,
        // sin(1.5) is about 0.997, which gives 9.
        final int offsetLemniscate = (int)(MathHelper.sin(0.1f * (this.posX + this.size)) * 10.0f);
        retargetTicks.spawn(this.posX + offsetLemniscate, this.posY, this.speed, 0, -1);
    }

    public float randomFloat(final float min, final float max) {
        return (float)(min + Math.random() * (max - min));
    }
}
