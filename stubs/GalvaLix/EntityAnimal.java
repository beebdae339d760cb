// Stand-in for the game's animal base (the host, not rebuilt): a creature that breeds.
package GalvaLix;

public abstract class EntityAnimal extends EntityRef implements EntityFilter {
    // The block the animal spawns on.
    protected Block parts;

    // Sets its age (negative while young).
    public void move(int age) {
    }

    // Whether the stack is the food it breeds with.
    public boolean canSearch(ItemStack stack) {
        // No item breeds it here; the game's base takes wheat.
        return false;
    }

    public abstract EntityAnimal createChild(EntityAnimal partner);
    public EntityAnimal(World world) {
        super(world);
    }

    // In love, and whether it may mate with another.
    protected boolean inLove;

    public boolean isRiding() {
        return this.inLove;
    }

    public boolean isSameClass(EntityAnimal other) {
        return other != this && other.getClass() == getClass() && isRiding() && other.isRiding();
    }
}
