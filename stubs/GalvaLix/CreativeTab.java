// Stand-in for the game's block render layers under the name the double plant gives its own by.
package GalvaLix;

public enum CreativeTab {
    SOLID, BUILDING_BLOCKS
}
