/*
 * Accepts entries either as a whole list or one renderable.
 */
package GalvaLix;

import java.util.List;

public interface EntrySink extends ResourceLoader2 {
    
    void accept(final List list);
    
    void accept(final Renderable2 p0);
    
}
