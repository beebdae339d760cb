/*
 * Extends the inherited movement step so that standing on the ConstantHolder.tiltedBoxValue block
 * also triggers TiltedBoxRenderer's follower rendering at the entity's position.
 */
package GalvaLix;

import GalvaLix.minecart.AbstractModule;

public class MovementModule extends AbstractModule {

    public MovementModule(EntityRenderManager logger) {
        super(logger);
    }

    protected void applyMovement(ArmorEntity context, float f, BlockState3 state) {
        super.applyMovement(context,f,state);
        if (state.getBlock() == ConstantHolder.tiltedBoxValue) {
            TiltedBoxRenderer.renderFollower(context.firstLongValue(), context.posX, context.posY, context.posZ, f);
        }
    }

    @Override
    protected void applyMovement(AbstractEnumCodec context, float f, BlockState3 state) {
        // Casts to ArmorEntity, so any other AbstractEnumCodec passed here throws
        // ClassCastException.
        applyMovement((ArmorEntity) context, f, state);
    }

}
