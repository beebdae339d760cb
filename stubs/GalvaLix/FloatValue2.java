// Stand-in for the game's biped armour model of the given size, as one armour layer names it.
package GalvaLix;

public class FloatValue2 extends BaseModel {
    public FloatValue2(float size) {
        super(size, 0.0F, 64, 32);
    }
}
