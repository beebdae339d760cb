package GalvaLix;

import java.util.Random;

public class Jitter {
    public int x;
    public int y;
    public int offset;
    public ParticleField field;
    public boolean usedDefault;
    public float speed;
    private Random random;
    private DrawUtil retargetTicks = DrawUtil.instance;

    public Jitter(final int x, final int y) {
        this.random = new Random();
        this.x = x;
        this.y = y;
        this.speed = this.randomFloat(0.1f, 0.4f);
    }

    public void update() {
        // -1 stands for "start at the field's edge"
        if (this.x == -1) {
            this.x = ParticleField.maxX;
            this.usedDefault = true;
        }
        if (this.y == -1) {
            this.y = ParticleField.maxY;
            this.usedDefault = true;
        }
        this.x -= this.random.nextInt(2);
        this.y -= this.random.nextInt(2);
        final int offsetLemniscate = (int)(MathHelper.sin(0.1f * (this.x + this.offset)) * 10.0f);
        retargetTicks.spawn(this.x + offsetLemniscate, this.y, this.speed, 0, -1);
    }

    public float randomFloat(final float min, final float max) {
        return (float)(min + Math.random() * (max - min + 1.0f));
    }
}
