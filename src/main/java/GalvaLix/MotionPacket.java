package GalvaLix;

public interface MotionPacket extends Tickable, Inventory {

   boolean isFinished();

   void setWaypoint(Waypoint waypoint);

   Waypoint getWaypoint();
}
