package GalvaLix;

// The cheat client's movement helper.
public class Physics {

    // Whether the player is moving along the ground.
    public static boolean isActive() {
        return Minecraft.Rendering.motionX != 0 || Minecraft.Rendering.motionZ != 0;
    }
}
