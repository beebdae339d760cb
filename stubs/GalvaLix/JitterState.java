// Stand-in for the game's enderman model: a biped model with a carried-block and a screaming pose flag.
package GalvaLix;

public class JitterState extends BaseModel {
    public boolean active, PresenceListener;

    public JitterState(float size) {
        super(size, -14.0F, 64, 32);
    }
}
