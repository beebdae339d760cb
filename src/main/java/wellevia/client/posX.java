package wellevia.client;

// An empty place in an option screen's grid.
public class posX extends ShaderOption {

    public posX(String name) {
        super(name, null, null, new String[1], null, null);
        setVisible(false);
    }
}
