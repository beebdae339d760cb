// Stand-in for the game's text-to-NBT parser node: a label and the tag it builds.
package GalvaLix;

abstract class LabeledEntry {
    protected String label;

    public abstract BaseTag getInfo();
}
