package GalvaLix;

/**
 * {@link Button} that may carry a {@link ButtonSpec} reference.
 * Constructors taking a spec use a fixed size of 150x20.
 */
public class SliderButton
     extends ButtonWidget {

    private final ButtonSpec config;

    public SliderButton(int id, int x, int y, String text) {
        this(id, x, y, null, text);
    }

    public SliderButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
        this.config = null;
    }

    public SliderButton(int id, int x, int y, ButtonSpec spec, String text) {
        super(id, x, y, 150, 20, text);
        this.config = spec;
    }

    /**
     * Retrieves the associated button configuration.
     *
     * @return the {@link ButtonSpec} instance or {@code null}
     */
    public ButtonSpec getConfig() {
        return config;
    }
}
