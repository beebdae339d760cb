// Stand-in for the game's yes/no screen under another name: see ConfirmDialog.
package GalvaLix;

public class ListPanel extends ConfirmDialog {

    public ListPanel(StateListener parent, String title, String text, int id) {
        super(parent, title, text, id);
    }

    public ListPanel(StateListener parent, String title, String text, String yes, String no, int id) {
        super(parent, title, text, yes, no, id);
    }
}
