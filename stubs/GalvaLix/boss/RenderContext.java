// Stand-in for the game's boss interface as the boss bar reads it (GalvaLix.RenderContext is the spectator team menu): health, maximum, name.
package GalvaLix.boss;

public interface RenderContext {
    float getAspectWidth();

    float getAspectHeight();

    GalvaLix.AbstractPair getWindow();
}
