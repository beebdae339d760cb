// Stand-in for the game's status effect types: the table by id, each with a name key and a colour. The first commit's
// status effect table (root.client.core.GalvaLix.Module) is the same thing; it joins once its own parts are in the build.
package GalvaLix;

public class EffectType {

    public static final EffectType[] types = new EffectType[32];
    public static final EffectType FLY = new EffectType(3, "", 0xD9C043);
    public final int moduleId;
    private final String name;
    private final int color;

    public EffectType(int id, String name, int color) {
        this.moduleId = id;
        this.name = name;
        this.color = color;
        types[id] = this;
    }

    public int getId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    // The time left as minutes:seconds, at 20 ticks a second.
    public static String getDurationString(ActiveEffect effect) {
        int seconds = effect.getDuration() / 20;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }
}
