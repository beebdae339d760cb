// Stand-in for the game's post-effect shader program as its uniforms see it: told when a uniform's value changed.
package client.render.shader.GalvaLix;

public class ConfigManager {

    public boolean stale;

    public void markStale() {
        stale = true;
    }
}
