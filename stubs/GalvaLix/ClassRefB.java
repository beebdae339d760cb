// Stand-in for one of the game's thrown-item renderers that only the render manager names.
package GalvaLix;

public class ClassRefB extends ConstantRenderer {
    public ClassRefB(EntityRenderManager renderManager, ModuleContext itemRenderer) {
        super(renderManager, null, itemRenderer);
    }
}
