/*
 * Builds a VelocityParticle at the given position, narrowing each velocity to float and ignoring
 * id and parameters.
 */
package GalvaLix;

public class ParticleFactory4 implements ModelFactory {

	@Override
	public BaseParticle createParticle(int id, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... parameters) {
		return new VelocityParticle(world, x, y, z, (float)velocityX, (float)velocityY, (float)velocityZ); 
	}

}
