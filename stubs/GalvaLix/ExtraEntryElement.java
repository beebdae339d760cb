// Stand-in for the game's server-list row of a LAN server.
package GalvaLix;

public class ExtraEntryElement implements HudElement {
    public ExtraEntryElement(HudState screen, ExtraEntry server) {
    }
}
