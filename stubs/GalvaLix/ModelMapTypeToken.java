// Stand-in for the game's type of a sounds file for Gson: a map from sound event names to sound lists.
package GalvaLix;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class ModelMapTypeToken implements ParameterizedType {

    public Type[] getActualTypeArguments() {
        return new Type[]{String.class, ItemCollection.class};
    }

    public Type getRawType() {
        return Map.class;
    }

    public Type getOwnerType() {
        return null;
    }
}
