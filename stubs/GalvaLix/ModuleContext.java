// Stand-in for the game's item renderer under the name the item-model and entity renderers give it.
package GalvaLix;

public class ModuleContext extends ItemRenderer {

    public void drawSlot(ItemSource model, int color) {
    }
}
