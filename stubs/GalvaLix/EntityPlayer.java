// Stand-in for the game's player under the name the double plant's harvest names it.
package GalvaLix;

public class EntityPlayer extends AbstractCombatModule {
}
