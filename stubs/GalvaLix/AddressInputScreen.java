// Stand-in for the game's add-server screen (no first-commit file holds it); MacroEditorScreen is its other name.
package GalvaLix;

public class AddressInputScreen extends BaseScreen2 {
}
