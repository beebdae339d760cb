// Stand-in for the game's world-generation feature base under the name most features extend.
package GalvaLix;

public abstract class Feature extends BaseModule {
    public Feature() {
    }

    public Feature(boolean notify) {
        super(notify);
    }
}
