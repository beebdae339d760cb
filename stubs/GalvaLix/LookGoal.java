// Stand-in for the game's enderman eyes layer (drawn by no layer here).
package GalvaLix;

public class LookGoal implements ModelLayer {
    public LookGoal(JitterMob renderer) {
    }
}
