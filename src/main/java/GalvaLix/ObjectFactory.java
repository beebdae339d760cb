/*
 * The factory builds a BasicParticle from the world, position and motion. The percent and trailing
 * int arguments do not affect the result.
 */
package GalvaLix;

public class ObjectFactory
implements EntityFactory {

    @Override
    public Particle createObject(int percent, WorldContext type, double posX, double posY, double posZ, double motionX, double motionY, double motionZ, int ... args) {
        return new BasicParticle(type, posX, posY, posZ, motionX, motionY, motionZ);
    }
}
