// Stand-in for the game's vertex element under another name: a copy of an ArrayEntry.
package GalvaLix;

public class TableCell extends ArrayEntry {

    public TableCell(ArrayEntry e) {
        super(e.getCount(), e.getItem(), e.getType(), e.getDamage());
    }
}
