// Stand-in for the game's ranged attacker (the host, not rebuilt): a mob that shoots at its target.
package GalvaLix;

public interface MobInterface {
    void performRangedAttack(Entity2 target, float distanceFactor);
}
