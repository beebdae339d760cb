/*
 * A named MotionSource that builds a Packet from a ChangeSet and player.
 */
package GalvaLix;

import GalvaLix.container.Packet;

public interface Module extends MotionSource
{
    String getName();

    Packet register(ChangeSet change, PlayerEntity ent);
}
