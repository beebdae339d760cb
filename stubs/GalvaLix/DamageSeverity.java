// Stand-in for the game's kinds of creature, as enchantments tell them apart: here the kind with no special damage.
package GalvaLix;

public enum DamageSeverity {
    label
}
