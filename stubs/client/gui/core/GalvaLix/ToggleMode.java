// Stand-in for the game's session kinds, under the name the stream-unavailable screen uses (GalvaLix.ToggleMode is a
// toggle state's mode): an old-style account, or a current one.
package client.gui.core.GalvaLix;

public enum ToggleMode {
    ENABLED, MOJANG
}
