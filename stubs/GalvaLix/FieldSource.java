// Stand-in for the graphics mod's field locator: how a reflected field is found.
package GalvaLix;

import java.lang.reflect.Field;

public interface FieldSource {
    Field findField();
}
