// Stand-in for the game's village piece weight under the name the village registry uses: the first commit's TreeEntry.
package GalvaLix;

public class Cursor extends TreeEntry {
    public Cursor(Class type, int weight, int limit) {
        super(type, weight, limit);
    }
}
