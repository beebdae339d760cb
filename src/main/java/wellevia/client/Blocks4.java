package wellevia.client;

import GalvaLix.Button;

// A shaders-screen button bound to one shader setting; its text shows the setting's value.
public class Blocks4 extends Button {
    private final MoveState action;

    public Blocks4(MoveState action, int x, int y, int width, int height) {
        super(action.ordinal(), x, y, width, height, null);
        this.action = action;
        apply();
    }

    public MoveState getAction() {
        return action;
    }

    public void apply() {
        displayString = RenderHelper.describe(action);
    }
}
