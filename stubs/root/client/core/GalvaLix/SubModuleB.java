// Stand-in for the game's instant status effects (the host, not rebuilt): they act once, when applied.
package root.client.core.GalvaLix;

import GalvaLix.ResourceLocation;

public class SubModuleB extends Module {
    public SubModuleB(int id, ResourceLocation location, boolean bad, int colour) {
        super(id, location, bad, colour);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
