package GalvaLix;

// The cheat client's rotation helper: turns the player's head to the rotation that is sent for it.
public class EventDispatcher {

    public static EventDispatcher instance = new EventDispatcher();

    public void randomBetween(float yaw, float pitch) {
        Minecraft.Rendering.rotationYawHead = yaw;
        Minecraft.Rendering.rotationPitchHead = pitch;
    }
}
