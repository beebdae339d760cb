// Stand-in for the game's option kinds (GameSettings.Options): each is an on/off option with an id (its ordinal).
// The callers ask "is it a slider" by several names; no option here is one.
package GalvaLix;

public enum ButtonSpec {
    MODULES, SPEC_1, SPEC_2, SPEC_3, SPEC_4, SPEC_5, SPEC_6, SPEC_7, SPEC_8, SPEC_9, SPEC_10, SPEC_11, SPEC_12, SPEC_13,
    SPEC_14, BooleanHolder, ClassService, general, combat, ModuleRegistry, movement, visuals, player, world, misc,
    ENTRY_0, ENTRY_1, ENTRY_2, ENTRY_3, ENTRY_4, ENTRY_5, ENTRY_6, ENTRY_7, ENTRY_8, ENTRY_9, pinned;

    public boolean isEnabled() {
        return false;
    }

    public boolean isExpanded() {
        return isEnabled();
    }

    public boolean isSimple() {
        return isEnabled();
    }

    public boolean isVisible() {
        return isEnabled();
    }

    public boolean isHidden() {
        return isEnabled();
    }

    public int getIndex() {
        return ordinal();
    }

    public int getLabel() {
        return ordinal();
    }

    public int getName() {
        return ordinal();
    }

    public static ButtonSpec byId(int id) {
        return id >= 0 && id < values().length ? values()[id] : null;
    }

    public static ButtonSpec getById(int id) {
        return byId(id);
    }

    public static ButtonSpec fromId(int id) {
        return byId(id);
    }

    public static ButtonSpec getCategory(int id) {
        return byId(id);
    }
}
