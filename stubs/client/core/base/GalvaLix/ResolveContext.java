// Stand-in for the game's bookkeeping while a model's texture variables are resolved: the model asked and the one being visited.
package client.core.base.GalvaLix;

public class ResolveContext {

    public final ModuleConfig module;
    public ModuleConfig visiting;

    public ResolveContext(ModuleConfig module) {
        this.module = module;
    }
}
