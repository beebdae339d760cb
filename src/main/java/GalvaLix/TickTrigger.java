package GalvaLix;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public class TickTrigger extends AbstractModule
{
    private static final Predicate filter;
    private AbstractEntityModel options;
    private World game;
    int ticks;
    
    public TickTrigger(final AbstractEntityModel ent) {
        this.options = ent;
        this.game = ent.world;
        this.setTicks(7);
    }
    
    @Override
    public boolean shouldFire() {
        // fires rarely: 1 in 50 while firing, otherwise 1 in 1000
        if (this.options.random().nextInt(this.options.isFiring() ? 50 : 1000) != 0) {
            return false;
        }
        final BlockPos d = new BlockPos(this.options.blockX, this.options.blockY, this.options.blockZ);
        return TickTrigger.filter.apply(this.game.getLoadedChunk(d)) || this.game.getLoadedChunk(d.up()).getBlock() == ConstantHolder.typedValue;
    }
    
    @Override
    public void onEnable() {
        this.ticks = 40;
        this.game.register(this.options, (byte)10);
        this.options.refresh().stop();
    }
    
    @Override
    public void onDisable() {
        this.ticks = 0;
    }
    
    @Override
    public boolean isActive() {
        if (this.ticks > 0) {
            return true;
        }
        return false;
    }
    
    public int getTicks() {
        return this.ticks;
    }

    @Override
    public void onUpdate() {
        this.ticks = Math.max(0, this.ticks - 1);
        // the block change happens once, when the countdown reaches 4
        if (this.ticks == 4) {
            final BlockPos d = new BlockPos(this.options.blockX, this.options.blockY, this.options.blockZ);
            if (TickTrigger.filter.apply(this.game.getLoadedChunk(d))) {
                if (this.game.lookupMask().contains(TextUtil.StringDecryptor.decrypt("", -686956641))) {
                    this.game.breakBlock(d, false);
                }
                this.options.lastScale();
            }
            else {
                final BlockPos d2 = d.up();
                if (this.game.getLoadedChunk(d2).getBlock() == ConstantHolder.typedValue) {
                    if (this.game.lookupMask().contains(TextUtil.StringDecryptor.decrypt("", -1351066642))) {
                        this.game.playEvent(2001, d2, BlockState.getDefaultState(ConstantHolder.typedValue));
                        this.game.setBlock(d2, ConstantHolder.secondaryValue.resolve(), 2);
                    }
                    this.options.lastScale();
                }
            }
        }
    }
    
    static {
        filter = KeyFunction.of(ConstantHolder.colorKey).addPredicate(SlotHandle.spawnOffset, Predicates.equalTo(GeneratorConfig.presenceListener));
    }
}
