package GalvaLix;

public class KeyBindingCommand extends InputAction {

    private EntityRef keyBinding;

    public KeyBindingCommand(EntityRef keyBinding) {
        this.keyBinding = keyBinding;
    }

    @Override
    public boolean isPressed() {
        return keyBinding.player.isSettled();
    }

    @Override
    public void press() {
        ((Controller) keyBinding.getController()).setPressed(true);
    }

    @Override
    public void release() {
        ((Controller) keyBinding.getController()).setPressed(false);
    }
}
