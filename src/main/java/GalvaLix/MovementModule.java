package GalvaLix;

public class MovementModule extends AbstractModule {

    public MovementModule(Logger2 logger) {
        super(logger);
    }

    protected void applyMovement(Context context, float f, BlockState3 state) {
        super.applyMovement(context,f,state);
        if (state.getValue() == ConstantHolder.tiltedBoxValue) {
            TiltedBoxRenderer.render(context.firstLongValue(), context.posX, context.posY, context.motion, f);
        }
    }

    @Override
    protected void applyMovement(ContextBase context, float f, BlockState3 state) {
        applyMovement((Context) context, f, state);
    }

}
