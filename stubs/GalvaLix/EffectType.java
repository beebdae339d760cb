// Stand-in for the game's status effect types: the table by id, each with a name key and a colour.
package GalvaLix;

public class EffectType {

    public static final EffectType[] types = new EffectType[32];
    private final String name;
    private final int color;

    public EffectType(int id, String name, int color) {
        this.name = name;
        this.color = color;
        types[id] = this;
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
