// Stand-in for the game's renderer of a thrown item entity: the item it shows, drawn by the item renderer (nothing drawn here).
package GalvaLix;

public class ConstantRenderer extends BaseComponent {
    public ConstantRenderer(EntityRenderManager renderManager, Item item, ModuleContext itemRenderer) {
        super(renderManager);
    }
}
