package wellevia.client;

// The three GL textures a shader pack reads for one game texture: base, normal map and specular map.
public class MultiTexID {

    public int base;
    public int norm;
    public int spec;

    public MultiTexID(int base, int norm, int spec) {
        this.base = base;
        this.norm = norm;
        this.spec = spec;
    }
}
