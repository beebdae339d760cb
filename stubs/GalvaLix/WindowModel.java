// Stand-in for one of the game's four-legged mob models that only the render manager names.
package GalvaLix;

public class WindowModel extends BoxModelBase {
    public WindowModel() {
        super(12, 0.0F);
    }
}
