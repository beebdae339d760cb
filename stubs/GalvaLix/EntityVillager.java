// Stand-in for the game's villager (the host, not rebuilt): a creature with an age, that trades and plays.
package GalvaLix;

public class EntityVillager extends EntityRef implements Interactive {
    // The player trading with it.
    private PlayerEntity customer;

    public PlayerEntity getPlayer() {
        return this.customer;
    }

    public void setPlayer(PlayerEntity player) {
        this.customer = player;
    }

    // Its profession, which picks its texture.
    public int getVariant() {
        return 0;
    }

    public int getGrowingAge() {
        return getAge();
    }

    private boolean playing;

    // Negative while young.
    public int getAge() {
        // Always 0 here, so a villager never counts as young, unlike the game's.
        return 0;
    }

    public boolean isTrading() {
        return false;
    }

    public void setMoving(boolean playing) {
        this.playing = playing;
    }

    // It opens the doors in its way and shuts them behind it.
    public EntityVillager(World world) {
        super(world);
        this.FloatValue.addGoal(4, new TogglePanel(this, true));
    }
}
