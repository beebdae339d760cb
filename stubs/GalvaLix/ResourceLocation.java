// Stand-in for the game's resource location: a namespace and a path.
package GalvaLix;

public class ResourceLocation {

    protected final String namespace;
    protected final String path;

    protected ResourceLocation(int unused, String... parts) {
        this.namespace = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase();
        this.path = parts[1].toLowerCase();
    }

    public ResourceLocation(String location) {
        this(0, splitNamespace(location));
    }

    public ResourceLocation(String namespace, String path) {
        this(0, namespace, path);
    }

    protected static String[] splitNamespace(String location) {
        String[] parts = {null, location};
        int i = location.indexOf(':');
        if (i >= 0) {
            parts[1] = location.substring(i + 1);
            if (i > 1) {
                parts[0] = location.substring(0, i);
            }
        }
        return parts;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ':' + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
