// Stand-in for the game's metadata-section serialiser base: a JSON deserialiser with the name of the section it reads.
package GalvaLix;

import com.google.gson.JsonDeserializer;

public abstract class ModelAdapterBase implements JsonDeserializer {
    public abstract String getTypeName();
}
