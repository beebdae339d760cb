// Stand-in for the game's model base as the player item models use it: its texture size under other names.
package GalvaLix;

public class BaseModel2AdvancedMode extends ModelBase {
    public int width, height;
}
