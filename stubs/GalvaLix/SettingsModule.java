// Stand-in for the game's sign's block entity: its result counts.
package GalvaLix;

import app.core.main.GalvaLix.ModuleHandler;

public class SettingsModule extends AnimationBase {
    private final ModuleHandler stats = new ModuleHandler();
    // The four lines of text, and the one being edited (none).
    public final MessageNode[] lines = new MessageNode[4];
    public int highlightedLine = -1;

    public Block getBlockState() {
        return getBlockType();
    }

    public int getRotation() {
        return getBlockMetadata();
    }

    public ModuleHandler getProfiles() {
        return stats;
    }

    // A player clicked the sign: it runs the commands in its text; the stand-in's signs hold none.
    public boolean interact(AbstractCombatModule player) {
        return true;
    }
}
