/*
 * Runs a timed block-changing action for an entity. shouldActivate passes a random roll, then
 * checks that the block at the entity matches the filter or the block above is typedValue.
 * activate starts a 40-tick countdown, registers byte 10 with the world and clears the entity's
 * controller. Each apply call counts down, and at 4 it changes the matching block once and calls
 * lastScale. isEnabled stays true while ticks remain.
 */
package GalvaLix;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public class TickTrigger extends AbstractModule
{
    /**
     * Built once in the static initializer and shared by every instance.
     */
    private static final Predicate filter;
    private AbstractEntityModel options;
    private World game;
    /**
     * Set to 40 by activate, reduced by apply and zeroed by deactivate.
     */
    int ticks;
    
    public TickTrigger(final AbstractEntityModel ent) {
        this.options = ent;
        this.game = ent.world;
        this.setPriority(7);
    }
    
    @Override
    public boolean shouldActivate() {
        // fires rarely: 1 in 50 while firing, otherwise 1 in 1000
        if (this.options.getRandom().nextInt(this.options.isOnCooldown() ? 50 : 1000) != 0) {
            return false;
        }
        final BlockPos d = new BlockPos(this.options.posX, this.options.posY, this.options.posZ);
        // The entity's own block is tested first; the block above is checked only when the filter
        // rejects it.
        return TickTrigger.filter.apply(this.game.getBlockState(d)) || this.game.getBlockState(d.up()).getBlock() == ConstantHolder.typedValue;
    }
    
    @Override
    public void activate() {
        // From 40, apply reaches 4 on its 36th call, so the block change comes 36 calls after
        // activation.
        this.ticks = 40;
        this.game.register(this.options, (byte)10);
        this.options.getController().clear();
    }
    
    @Override
    public void deactivate() {
        this.ticks = 0;
    }
    
    @Override
    public boolean isEnabled() {
        if (this.ticks > 0) {
            return true;
        }
        return false;
    }
    
    public int getTicks() {
        return this.ticks;
    }

    @Override
    public void apply() {
        // Clamped so calls after the countdown stay at 0, which makes isEnabled false.
        this.ticks = Math.max(0, this.ticks - 1);
        // the block change happens once, when the countdown reaches 4
        if (this.ticks == 4) {
            final BlockPos d = new BlockPos(this.options.posX, this.options.posY, this.options.posZ);
            // The checks are repeated because the blocks may have changed since activation; if
            // neither matches, nothing happens.
            if (TickTrigger.filter.apply(this.game.getBlockState(d))) {
                if (this.game.getGameRules().isEnabled(TextUtil.StringDecryptor.decrypt("", -686956641))) {
                    this.game.destroyBlock(d, false);
                }
                // lastScale runs even when the game rule blocked the destroy.
                this.options.lastScale();
            }
            else {
                final BlockPos d2 = d.up();
                if (this.game.getBlockState(d2).getBlock() == ConstantHolder.typedValue) {
                    if (this.game.getGameRules().isEnabled(TextUtil.StringDecryptor.decrypt("", -1351066642))) {
                        // The event is played for the old block before it is replaced.
                        this.game.playEvent(2001, d2, BlockState.getId(ConstantHolder.typedValue));
                        this.game.setBlock(d2, ConstantHolder.secondaryValue.getDefaultState(), 2);
                    }
                    this.options.lastScale();
                }
            }
        }
    }
    
    static {
        // Matches placer states whose spawnOffset property equals presenceListener.
        filter = StatePredicate.of(ConstantHolder.placer).addPredicate(SlotHandle.spawnOffset, Predicates.equalTo(GeneratorConfig.presenceListener));
    }
}
