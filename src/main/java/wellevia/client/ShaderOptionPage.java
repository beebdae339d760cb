package wellevia.client;

// The profile option: its values are the pack's profiles; choosing one applies it to the options.
public class ShaderOptionPage extends ShaderOption {
    private final ShaderGroup[] profiles;
    private final ShaderOption[] options;

    public ShaderOptionPage(ShaderGroup[] profiles, ShaderOption[] options) {
        super("", null, null, names(profiles), null, null);
        this.profiles = profiles;
        this.options = options;
        refresh();
    }

    private static String[] names(ShaderGroup[] profiles) {
        String[] names = new String[profiles.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = profiles[i].getName();
        }
        return names;
    }

    @Override
    public void nextValue() {
        super.nextValue();
        apply();
    }

    @Override
    public void previousValue() {
        super.previousValue();
        apply();
    }

    @Override
    public void resetValue() {
        setValueIfAllowed(profiles.length > 0 ? profiles[0].getName() : null);
        apply();
    }

    private void apply() {
        for (ShaderGroup profile : profiles) {
            if (profile.getName().equals(getValue())) {
                profile.applyTo(options);
            }
        }
    }

    // Takes as value the first profile whose settings all the options hold now.
    public void refresh() {
        for (ShaderGroup profile : profiles) {
            boolean holds = true;
            for (String name : profile.getPropertyNames()) {
                ShaderOption option = ShaderOptionFinder.findOption(name, options);
                holds &= option != null && profile.getProperty(name).equals(option.getValue());
            }
            if (holds && setValueIfAllowed(profile.getName())) {
                return;
            }
        }
    }
}
