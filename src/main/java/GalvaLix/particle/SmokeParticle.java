/*
 * Small white particle that is pushed slowly upward, loses speed each tick and dies on entering a
 * non-air block or when its lifetime runs out.
 */
package GalvaLix.particle;

import GalvaLix.*;

public class SmokeParticle
extends BaseParticle {
    public SmokeParticle(World world, double x, double y, double z, double xMotion, double yMotion, double zMotion) {
        super(world, x, y, z, xMotion, yMotion, zMotion);
        this.particleRed = 1.0f;
        this.particleGreen = 1.0f;
        this.particleBlue = 1.0f;
        this.setMaxAge(32);
        this.setSize(0.02f, 0.02f);
        // Scale is multiplied by a random factor from 0.2 up to 0.8.
        this.particleScale *= this.random.nextFloat() * 0.6f + 0.2f;
        // Incoming motion is cut to a fifth, and jitter between -0.02 and 0.02 is added on each
        // axis.
        this.motionX = xMotion * (double) 0.2f + (Math.random() * 2.0 - 1.0) * (double) 0.02f;
        this.motionY = yMotion * (double) 0.2f + (Math.random() * 2.0 - 1.0) * (double) 0.02f;
        this.motionZ = zMotion * (double) 0.2f + (Math.random() * 2.0 - 1.0) * (double) 0.02f;
        // The denominator lies in [0.2, 1.0), so the lifetime is 8 to 40 ticks (8/0.2 = 40) and
        // replaces the value set above.
        this.particleMaxAge = (int)(8.0 / (Math.random() * 0.8 + 0.2));
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Lift is added before moving and damping, so a resting particle rises 0.002 on the first
        // tick.
        this.motionY += 0.002;
        this.move(this.motionX, this.motionY, this.motionZ);
        this.motionX *= (double)0.85f;
        this.motionY *= (double)0.85f;
        this.motionZ *= (double)0.85f;
        // the particle dies once it is inside a non-air block or its lifetime runs out
        if (this.world.getBlockState(new BlockPos(this.posX, this.posY, this.posZ)).getBlock().getMaterial() != Material4.AIR) {
            this.setDead();
        }
        // Post-decrement tests the old value, so a lifetime of 8 allows nine updates before death.
        if (this.particleMaxAge-- <= 0) {
            this.setDead();
        }
    }
}
