// Stand-in for the graphics mod's player configuration: the item models a player wears, once loaded.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class ImageList {
    public final List<ModelData> entries = new ArrayList<>();
    public boolean resolved;

    public void add(ModelData entry) {
        entries.add(entry);
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }
}
