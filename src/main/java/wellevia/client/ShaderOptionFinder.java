package wellevia.client;

// Finds a shader option by name.
public class ShaderOptionFinder {

    public static ShaderOption findOption(String name, ShaderOption[] options) {
        for (ShaderOption option : options) {
            if (option != null && option.getName().equals(name)) {
                return option;
            }
        }
        return null;
    }
}
