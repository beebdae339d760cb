// Stand-in for the game's particle: an entity that moves, falls, fades with age and is drawn as a camera-facing quad
// cut from the particle sheet (layer 0) or the block atlas (layer 1).
package GalvaLix;

import java.util.Random;

public class Particle extends Entity3 {

    public float particleRed = 1.0F, particleGreen = 1.0F, particleBlue = 1.0F, particleAlpha = 1.0F;
    public float particleScale;
    public float particleGravity;
    public int particleAge;
    public int particleMaxAge;
    public int particleTextureIndexX, particleTextureIndexY;
    protected final Random random = rand;

    public Particle(World world, double x, double y, double z) {
        super(world);
        setSize(0.2F, 0.2F);
        setPosition(x, y, z);
        prevPosX = x;
        prevPosY = y;
        prevPosZ = z;
        particleScale = (random.nextFloat() * 0.5F + 0.5F) * 2.0F;
        particleMaxAge = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
    }

    public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(world, x, y, z);
        this.motionX = motionX + (Math.random() * 2.0 - 1.0) * 0.4;
        this.motionY = motionY + (Math.random() * 2.0 - 1.0) * 0.4;
        this.motionZ = motionZ + (Math.random() * 2.0 - 1.0) * 0.4;
        double speed = (Math.random() + Math.random() + 1.0) * 0.15;
        double length = Math.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
        this.motionX = this.motionX / length * speed * 0.4;
        this.motionY = this.motionY / length * speed * 0.4 + 0.1;
        this.motionZ = this.motionZ / length * speed * 0.4;
    }

    public void setColor(float r, float g, float b) {
        particleRed = r;
        particleGreen = g;
        particleBlue = b;
    }

    public void setMaxAge(int maxAge) {
        particleMaxAge = maxAge;
    }

    public void setTexture(int index) {
        particleTextureIndexX = index % 16;
        particleTextureIndexY = index / 16;
    }

    /**
     * The game clips the move against the world's blocks and sets onGround; this stub only shifts
     * the position.
     */
    public void move(double dx, double dy, double dz) {
        setPosition(posX + dx, posY + dy, posZ + dz);
    }

    public int getLayer() {
        return 0;
    }

    @Override
    public void onUpdate() {
        tick();
    }

    // One tick: ages (dying at the end of its life), falls and slows.
    public void tick() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if (particleAge++ >= particleMaxAge) {
            setDead();
        }
        motionY -= 0.04 * particleGravity;
        move(motionX, motionY, motionZ);
        // The game also slows sideways motion by 0.7 on the ground; this stub never does.
        motionX *= 0.98;
        motionY *= 0.98;
        motionZ *= 0.98;
    }

    // Adds the particle's quad, turned to face the camera by the view's axes.
    public void render(BufferBuilder buffer, CameraEntity camera, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        float u0 = particleTextureIndexX / 16.0F, u1 = u0 + 0.0624375F, v0 = particleTextureIndexY / 16.0F, v1 = v0 + 0.0624375F;
        float size = 0.1F * particleScale;
        float x = (float) (prevPosX + (posX - prevPosX) * partialTicks - ParticleManager.interpPosX);
        float y = (float) (prevPosY + (posY - prevPosY) * partialTicks - ParticleManager.interpPosY);
        float z = (float) (prevPosZ + (posZ - prevPosZ) * partialTicks - ParticleManager.interpPosZ);
        buffer.pos(x - rotX * size - rotXY * size, y - rotZ * size, z - rotYZ * size - rotXZ * size).tex(u1, v1).color(particleRed, particleGreen, particleBlue, particleAlpha).endVertex();
        buffer.pos(x - rotX * size + rotXY * size, y + rotZ * size, z - rotYZ * size + rotXZ * size).tex(u1, v0).color(particleRed, particleGreen, particleBlue, particleAlpha).endVertex();
        buffer.pos(x + rotX * size + rotXY * size, y + rotZ * size, z + rotYZ * size + rotXZ * size).tex(u0, v0).color(particleRed, particleGreen, particleBlue, particleAlpha).endVertex();
        buffer.pos(x + rotX * size - rotXY * size, y - rotZ * size, z + rotYZ * size - rotXZ * size).tex(u0, v1).color(particleRed, particleGreen, particleBlue, particleAlpha).endVertex();
    }
}
