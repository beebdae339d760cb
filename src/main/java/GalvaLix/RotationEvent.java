package GalvaLix;

// The player's motion update, fired to the modules every tick: the yaw and pitch that the player sends this tick.
public class RotationEvent {
    public static float yaw, pitch;
}
