// Stand-in for the game's projectile interface (the host, not rebuilt): a thrown thing given its heading and speed.
package GalvaLix;

public interface RenderListener {
    void onRender(double x, double y, double z, float velocity, float inaccuracy);
}
