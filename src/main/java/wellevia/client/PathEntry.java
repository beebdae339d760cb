package wellevia.client;

// A shader option with one fixed value taken from its source line.
public class PathEntry extends ShaderOption {

    public PathEntry(String name, String description, String value, String path) {
        super(name, description, value, new String[]{value}, value, path);
    }

    public String getVersion() {
        return getName();
    }
}
