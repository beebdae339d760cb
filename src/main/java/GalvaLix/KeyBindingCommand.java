package GalvaLix;

public class KeyBindingCommand extends AbstractModule {

    private EntityRef keyBinding;

    public KeyBindingCommand(EntityRef keyBinding) {
        this.keyBinding = keyBinding;
    }

    @Override
    public boolean shouldActivate() {
        return keyBinding.world.isSettled();
    }

    @Override
    public void activate() {
        ((Controller) keyBinding.getController()).setPressed(true);
    }

    @Override
    public void deactivate() {
        ((Controller) keyBinding.getController()).setPressed(false);
    }
}
