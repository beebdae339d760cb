// Stand-in for the game's block material under the name a material type extends.
package GalvaLix;

public class MaterialBase extends Material4 {
    public MaterialBase(HitboxOwner color) {
        super(color);
    }
}
