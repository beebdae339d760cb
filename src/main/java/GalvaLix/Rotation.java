/*
 * Computes the yaw and pitch, in degrees, that point from the eye of the object held in
 * minecraft.game toward a target: an entity (optionally extrapolated some ticks ahead), a block
 * centre or face centre, a point, or from one arbitrary point to another. Each constructor
 * computes the angles once. getAngleDistance compares them with minecraft.game's current rotation,
 * getLookVec turns them back into a unit vector, and getDirection snaps the yaw to a horizontal
 * Facing.
 */
package GalvaLix;

public class Rotation {
	/**
	 * Static and shared by every instance, so each constructor reads the position at the moment it
	 * runs.
	 */
	private static BallastKeeper minecraft = BallastKeeper.maxPriority();
	float pitch;
	float yaw;

	/*
	 * Methods for making rotations
	 */
	public Rotation(Entity3 e) {
		double deltaX = (e.posX - minecraft.game.posX);
		// Aims at two thirds of the target's eye height above its feet, measured from the viewer's
		// eye rather than its feet.
		double deltaY = e.posY + (e.getEyeHeight() / 3 * 2) - minecraft.game.posY
				- minecraft.game.getEyeHeight();
		double deltaZ = (e.posZ - minecraft.game.posZ);
		double distance2D = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		// Subtracting 90 makes a target along +Z give yaw 0: dx=0, dz=1 gives atan2 90, so yaw 0.
		// A target above gives a negative pitch.
		yaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0D / Math.PI) - 90.0F;
		pitch = (float) (-(Math.atan2(deltaY, distance2D) * 180.0D / Math.PI));
	}

	public Rotation(Entity3 e, float ticksAhead) {
		// Extrapolates linearly by one tick of motion times ticksAhead, so ticksAhead 0 gives the
		// same result as the single-argument constructor.
		double deltaX = (e.posX - minecraft.game.posX) + ((e.posX - e.prevPosX) * ticksAhead);
		double deltaY = e.posY + (e.getEyeHeight() / 3 * 2) - minecraft.game.posY
				- minecraft.game.getEyeHeight() + ((e.posY - e.prevPosY) * ticksAhead);
		double deltaZ = (e.posZ - minecraft.game.posZ) + ((e.posZ - e.prevPosZ) * ticksAhead);
		double distance2D = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		yaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0D / Math.PI) - 90.0F;
		pitch = (float) (-(Math.atan2(deltaY, distance2D) * 180.0D / Math.PI));
	}

	public Rotation(BlockPos pos, Facing facing) {
		// Shifts from the block centre half a block along the facing; block (10,64,3) with
		// components (0,1,0) gives (10.5,65,3.5).
		this(pos.getX() + .5F + facing.getX() * getHalf(), pos.getY() + .5F + facing.getY() * getHalf(),
				pos.getZ() + .5F + facing.getZ() * getHalf());
	}

	public Rotation(BlockPos pos) {
		this(pos.getX() + .5F, pos.getY() + .5F, pos.getZ() + .5F);
	}

	private static float getHalf() {
		return 0.5f;
	}

	public Rotation(double x, double y, double z) {
		double deltaX = x - minecraft.game.posX;
		double deltaY = y - minecraft.game.posY - minecraft.game.getEyeHeight();
		double deltaZ = z - minecraft.game.posZ;
		double distance2D = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		yaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0D / Math.PI) - 90.0F;
		pitch = (float) (-(Math.atan2(deltaY, distance2D) * 180.0D / Math.PI));
	}

	public Rotation(Vec34 target) {
		this(target.x, target.y, target.z);
	}

	/**
	 * No eye height is added here; the angle runs directly between the two given points.
	 */
	public Rotation(double x, double y, double z, double targetX, double targetY, double targetZ) {
		double deltaX = targetX - x;
		double deltaY = targetY - y;
		double deltaZ = targetZ - z;
		double distance2D = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		yaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0D / Math.PI) - 90.0F;
		pitch = (float) (-(Math.atan2(deltaY, distance2D) * 180.0D / Math.PI));
	}



	public float getPitch() {
		return pitch;
	}

	public float getYaw() {
		return yaw;
	}

	public double getAngleDistance() {
        // Wrapped angle differences; only their magnitude matters once squared
        double yawDifference = Math.abs((minecraft.game.rotationYaw - getYaw() + 180.0F) % 360F) - 180F;
        double pitchDifference = Math.abs((minecraft.game.rotationPitch - getPitch() + 180.0F) % 360F) - 180F;
        
        // Combines both wrapped differences as a Euclidean distance in degrees.
        return Math.sqrt(yawDifference * yawDifference + pitchDifference * pitchDifference);
    }

	public Vec34 getLookVec() {
		// Inverts the constructor formulas: yaw 0, pitch 0 gives (0, 0, 1), the +Z direction.
		float f = MathHelper.cos(-getYaw() * 0.017453292F - 3.1415927F);
        float f1 = MathHelper.sin(-getYaw() * 0.017453292F - 3.1415927F);
        float f2 = -MathHelper.cos(-getPitch() * 0.017453292F);
        float f3 = MathHelper.sin(-getPitch() * 0.017453292F);
        return new Vec34(f1 * f2, f3, f * f2);
	}

	public Facing getDirection() {
		// The & 3 maps negative quarter indices into 0..3; yaw -90 gives -0.5, which floors to -1
		// and becomes 3.
		return Facing.fromHorizontalIndex(this.floor(getYaw() * 4.0F / 360.0F + 0.5D) & 3);
	}
	
	private int floor(double value)
    {
        // The cast truncates toward zero, so a negative value needs one subtracted; -0.5 gives 0,
        // which is then corrected to -1.
        int i = (int)value;
        return value < i ? i - 1 : i;
    }
}
