// Stand-in for the game's add-server screen under another name: see AddressInputScreen.
package GalvaLix;

public class MacroEditorScreen extends AddressInputScreen {
}
