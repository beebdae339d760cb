// Stand-in for the game's timer: how fast the game ticks, and how far the current frame is into the next tick.
package GalvaLix;

public class Timer {
    public float timerSpeed = 1.0F;
    public float renderPartialTicks, partialTicks;
}
