package wellevia.client;

import gui.GalvaLix.Button;

public class ShaderOptionButton extends Button {
    private ShaderOption entry = null;

    public ShaderOptionButton(int id, int x, int y, int width, int height, ShaderOption entry, String text) {
        super(id, x, y, width, height, text);
        this.entry = entry;
    }

    public ShaderOption getEntry() {
        return this.entry;
    }
}
