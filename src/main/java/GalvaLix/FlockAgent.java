/*
 * Steers the wrapped entity towards the helper's target while active. Every few ticks it tests a
 * straight path for collisions, then either nudges motion 0.1 along the unit direction or
 * deactivates.
 */
package GalvaLix;

class FlockAgent extends MoveHelper {

	private FeatureModule22 flock;
	private int cooldown;

	public FlockAgent(FeatureModule22 flock) {
		super(flock);
		this.flock = flock;
	}

	@Override
	public void updateMovement() {
		if (active) {
			double dX = targetX -
					flock.posX;
			double dY = targetY -
					flock.posY;
			double dZ = targetZ -
					flock.posZ;
			double mag = (dX * dX + dY * dY + dZ * dZ);
			// The path is only re-checked every few ticks
			if (cooldown-- <= 0) {
				// Resets the cooldown to 2 to 6 ticks, since nextInt(5) yields 0 to 4.
				cooldown += flock.getRandom().nextInt(5) + 2;
				mag = MathHelper.sqrt(mag);
				if (!isPathClear(
							targetX,
							targetY,
							targetZ, mag)) {
					this.active = false;
					return;
				}
				flock.motionX +=
						(dX / mag) * 0.1;
				flock.motionY +=
						(dY / mag) * 0.1;
				flock.motionZ +=
						(dZ / mag) * 0.1;
			}
		}
	}

	// Steps the bounding box towards the target; any collision on the way blocks the path
	private boolean isPathClear(double x, double y, double z, double mag) {
		double dX = (x - flock.posX) / mag;
		double dY = (y - flock.posY) / mag;
		double dZ = (z - flock.posZ) / mag;

		BoundingBox stupid = flock.getBoundingBox();
		// Each iteration moves the box one block along the unit direction. For example, mag 4.5
		// gives steps at i = 1 to 4, so four boxes are tested.
		for (int i = 1; i < mag; i++) {
			stupid = stupid.offset(dX, dY, dZ);
			if (!flock.world.getCollidingBoxes(flock, stupid).isEmpty()) return false;
		}
		return true;
	}

}
