// Stand-in for the game's chat hover actions under the name the statistics use: see OptionRegistry.
package GalvaLix;

public class Constants2 {
    public static final OptionRegistry siblings = OptionRegistry.SHOW_ACHIEVEMENT;
}
