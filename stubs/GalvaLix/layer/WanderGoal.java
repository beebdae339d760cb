// Stand-in for the game's enderman carried-block layer (GalvaLix.WanderGoal is an AI goal); it carries none here.
package GalvaLix.layer;

import GalvaLix.JitterMob;
import GalvaLix.ModelLayer;

public class WanderGoal implements ModelLayer {
    public WanderGoal(JitterMob renderer) {
    }
}
