// Stand-in for the game's villager under the name the village pieces spawn it by: a villager with a profession.
package GalvaLix;

public class ActionScheduler extends EntityVillager {
    private int profession;

    public ActionScheduler(World world) {
        super(world);
    }

    public void setPosition(double x, double y, double z, float yaw, float pitch) {
        setLocationAndAngles(x, y, z, yaw, pitch);
    }

    /**
     * Empty here; the game rolls a profession.
     */
    public void setState(BlockState3 difficulty, Object data) {
    }

    public void setDelay(int profession) {
        this.profession = profession;
    }

    public int getTick() {
        return profession;
    }
}
