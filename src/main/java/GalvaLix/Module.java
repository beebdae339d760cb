package GalvaLix;

public interface Module extends MotionSource
{
    String getName();

    Packet register(ChangeSet change, PlayerEntity ent);
}
