package GalvaLix;

// A living entity about to be drawn, offered to the modules that are on, with where and how big it is drawn.
public class Delegate {

    public final AbstractCombatModule entity;
    public final float posX, posY, posZ, width, height, partialTicks;
    public final Model random;

    public Delegate(AbstractCombatModule entity, Model model, float posX, float posY, float posZ, float width, float height, float partialTicks) {
        this.entity = entity;
        this.random = model;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.width = width;
        this.height = height;
        this.partialTicks = partialTicks;
    }

    // What draws the entity.
    public interface Model {
        void renderLabel(AbstractCombatModule entity, float x, float y, float z, float width, float height, float partialTicks);
    }
}
