package wellevia.client;

// A shader profile under the name the preprocessor builds it by: see ShaderProfile.
public class ShaderGroup extends ShaderProfile {

    public ShaderGroup(String name) {
        super(name);
    }
}
