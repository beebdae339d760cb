/*
 * Renders a creature whose move state is a JitterState, with two goals added at construction. Each
 * typed render call copies two flags from the creature into that state, whether it holds a non-air
 * block and whether it is on the ground, and then hands the position to the base renderer. While
 * the creature is on the ground, X and Z get a small random offset first. The untyped overloads
 * cast to FlyingCreature and forward to the typed ones, so passing any other entity type throws
 * ClassCastException.
 */
package GalvaLix;

import GalvaLix.layer.WanderGoal;

import java.util.Random;

public class JitterMob extends BaseRenderer
{
    private static final ResourceLocation EMPTY_TEXT;
    private JitterState Options;
    private Random GoalSelector;
    
    public JitterMob(final EntityRenderManager renderManager) {
        super(renderManager, new JitterState(0.0f), 0.5f);
        this.GoalSelector = new Random();
        // This cast works because a JitterState was passed to super just above; Options keeps a
        // typed handle so render can set its fields.
        this.Options = (JitterState) MoveState;
        this.addGoal(new WanderGoal(this));
        this.addGoal(new LookGoal(this));
    }
    
    public void render(final FlyingCreature transition, double posX, final double posY, double posZ, final float yaw, final float pitch) {
        this.Options.active = (transition.getHeldBlock().getBlock() != Blocks2.AIR);
        this.Options.PresenceListener = transition.isOnGround();
        // Small random offset on the horizontal axes while on the ground
        if (transition.isOnGround()) {
            final double d2 = 0.02;
            // nextGaussian has standard deviation 1, so the offset is usually within ±0.02; a draw
            // of 1.5 moves X by 0.03. Y is never changed.
            posX += this.GoalSelector.nextGaussian() * d2;
            posZ += this.GoalSelector.nextGaussian() * d2;
        }
        super.render(transition, posX, posY, posZ, yaw, pitch);
    }
    
    protected ResourceLocation getTexture(final FlyingCreature transition) {
        return JitterMob.EMPTY_TEXT;
    }
    
    // Delegates to the typed overload
    @Override
    protected ResourceLocation getEntityTexture(final Transition entity) {
        return this.getTexture((FlyingCreature)entity);
    }
    
    // Delegates to the typed overload
    @Override
    public void render(final AbstractEntityModel entityIn, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.render((FlyingCreature)entityIn, x, y, z, entityYaw, partialTicks);
    }
    
    static {
        EMPTY_TEXT = new ResourceLocation(StringDecryptor.decrypt("", -1814230520));
    }
}
