// Stand-in for the game's item model generator (GalvaLix.Resolver is the texture atlas): the layered item model as given,
// without generated edge elements.
package GalvaLix.itemmodel;

import client.core.base.GalvaLix.ModuleConfig;
import gui.GalvaLix.SpriteMap;

public class Resolver {
    public ModuleConfig resolve(SpriteMap textureMap, ModuleConfig model) {
        return model;
    }
}
