/*
 * Defines a tiny, gravity-free particle that moves by the given motion and slows by 2% each tick.
 * It grows and steps through four textures from 19 upward as its age counter drops, and it dies
 * once the counter passes zero.
 */
package GalvaLix;

public class SmokeParticle extends Particle
{
    protected SmokeParticle( World world, double x, double y, double z, double motionX, double motionY, double motionZ )
    {
        super( world, x, y, z, 0.0, 0.0, 0.0 );
        this.motionX *= 0.30000001192092896;
        this.motionY = Math.random() * 0.20000000298023224 + 0.10000000149011612;
        this.motionZ *= 0.30000001192092896;
        particleRed = 1.0f;
        particleGreen = 1.0f;
        particleBlue = 1.0f;
        setTexture( 19 );
        setSize( 0.01f, 0.01f );
        // The lifetime is 8/(r*0.8+0.2), which lies between 8 and 40; for example, r = 0.5 gives
        // 8/0.6, truncated to 13.
        particleMaxAge = ( int )( 8.0 / ( Math.random() * 0.8 + 0.2 ) );
        particleGravity = 0.0f;
        // The caller's motion replaces the values set above, so the particle moves exactly as
        // passed in.
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }
    
    @Override
    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        motionY -= particleGravity;
        move( motionX, motionY, motionZ );
        motionX *= 0.9800000190734863;
        motionY *= 0.9800000190734863;
        motionZ *= 0.9800000190734863;
        // life grows by one each tick as the age counts down; at age 13 it is 47, which gives size
        // 0.047 and texture 19 + 47 % 4 = 22.
        final int life = 60 - particleMaxAge;
        final float scale = life * 0.001f;
        setSize( scale, scale );
        setTexture( 19 + life % 4 );
        // The check uses the age before the decrement, so the particle dies on the tick where the
        // counter reads 0.
        if ( particleMaxAge-- <= 0 )
        {
            setDead();
        }
    }
}
