// Stand-in for the game's achievement description format: fills the translated description.
package GalvaLix;

public interface ModuleValue {
    String format(String description);
}
