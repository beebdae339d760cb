package wellevia.client;

// The uniform base under the name the uniform kinds extend: see ShaderProgram.
public abstract class Uniform extends ShaderProgram {

    public Uniform(String name) {
        super(name);
    }
}
