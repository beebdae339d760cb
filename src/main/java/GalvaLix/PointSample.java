package GalvaLix;

import com.mojang.authlib.GameProfile;

// The player's copy that blink leaves behind where the player was.
public class PointSample extends PlayerEntity {

    public Inventory viewport;
    public float fontRenderer, sampleWeight;

    public PointSample(World world, GameProfile profile) {
        super(world);
    }

    public void updatePath(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        rotationYaw = yaw;
        rotationPitch = pitch;
    }
}
