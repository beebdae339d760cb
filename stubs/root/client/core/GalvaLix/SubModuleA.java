// Stand-in for one of the game's status-effect kinds with its own behaviour (the host, not rebuilt): a status effect
// like the others here.
package root.client.core.GalvaLix;

import GalvaLix.ResourceLocation;

public class SubModuleA extends Module {
    public SubModuleA(int id, ResourceLocation location, boolean bad, int colour) {
        super(id, location, bad, colour);
    }
}
