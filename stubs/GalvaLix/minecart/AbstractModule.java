// The minecart renderer under the name the spawner-minecart renderer gives it (GalvaLix.AbstractModule is the AI goal
// base): see EnumCodecRenderer.
package GalvaLix.minecart;

import GalvaLix.EntityRenderManager;
import GalvaLix.EnumCodecRenderer;

public class AbstractModule extends EnumCodecRenderer {
    public AbstractModule(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
