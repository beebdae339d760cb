// Stand-in for the game's flying boss that its renderer (ArmorSlotView) draws: its boss bar reads its health and name.
package GalvaLix;

public class FeatureModule16 extends AbstractEntityModel implements GalvaLix.boss.RenderContext {
    public FeatureModule16(World world) {
        super(world);
    }

    @Override
    public float getAspectWidth() {
        return getHealth();
    }

    @Override
    public float getAspectHeight() {
        return getMaxHealth();
    }

    @Override
    public AbstractPair getWindow() {
        return getDisplayName();
    }
}
