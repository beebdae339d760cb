/*
 * Holds a class, a fixed index, a running count and a cap, where a limit of zero means no cap.
 * isWithin and hasMore both return true while count is below limit, e.g. false once count reaches
 * 3 with limit 3.
 */
package GalvaLix;

public class TreeEntry {
    public Class type;
    public final int index;
    public int count;
    public int limit;
    
    public TreeEntry(Class type, int index, int limit) {
        this.type = type;
        this.index = index;
        this.limit = limit;
    }
    
    public boolean isWithin(int n) {
        if (this.limit != 0 && this.count >= this.limit) {
            return false;
        }
        return true;
    }
    
    public boolean hasMore() {
        if (this.limit != 0 && this.count >= this.limit) {
            return false;
        }
        return true;
    }
}
