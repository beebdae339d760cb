/*
 * Module and inventory contract exposing a name, finished flag and waypoint.
 */
package GalvaLix;

import mod.core.client.GalvaLix.Waypoint;

public interface MotionPacket extends Module, Inventory {

   String getName();

   boolean isFinished();

   void setWaypoint(Waypoint waypoint);

   Waypoint getWaypoint();
}
