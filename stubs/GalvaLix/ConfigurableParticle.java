// Stand-in for the game's firework spark: a particle with a scale, a colour it may fade to, and flicker.
package GalvaLix;

public class ConfigurableParticle extends BaseParticle {

    private boolean flickering;
    private boolean fading;
    private int fadeColor;

    public ConfigurableParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, ParticleManager manager) {
        super(world, x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
        particleScale *= 0.75F;
        particleMaxAge = 48 + random.nextInt(12);
    }

    public void setScale(float scale) {
        particleScale = scale;
    }

    public void setFlickering(boolean flickering) {
        this.flickering = flickering;
    }

    public void setFading(boolean fading) {
        this.fading = fading;
    }

    public void setColor(int rgb) {
        setColor((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
    }

    public void setSecondaryColor(int rgb) {
        fadeColor = rgb;
    }

    // Past half its life it fades out, and a flickering spark shows only on some ticks.
    @Override
    public void tick() {
        super.tick();
        if (particleAge > particleMaxAge / 2) {
            particleAlpha = 1.0F - (float) (particleAge - particleMaxAge / 2) / particleMaxAge;
            if (fading && fadeColor != 0) {
                // Jumps straight to the fade colour; the game's spark moves a fifth of the way
                // there each tick.
                setColor(fadeColor);
            }
        }
        if (flickering && particleAge % 2 == 0) {
            particleAlpha = 0.0F;
        }
    }
}
