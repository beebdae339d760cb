// Stand-in for the game's model base under another name: see ModelBase.
package GalvaLix;

public class BaseModel2 extends ModelBase {
}
