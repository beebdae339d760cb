// Stand-in for the game's container screen base under the name TextLabel2 uses (GalvaLix.BaseScreen is the root screen): see ContainerScreen.
package GalvaLix.container;

public class BaseScreen extends GalvaLix.ContainerScreen {
    public BaseScreen(GalvaLix.Container container) {
        super(container);
    }
}
