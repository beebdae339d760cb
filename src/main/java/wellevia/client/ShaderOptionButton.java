/*
 * A button that holds one ShaderOption, given at construction, so code handling the button can
 * reach the option through getOption.
 */
package wellevia.client;

import GalvaLix.Button;

public class ShaderOptionButton extends Button {
    private ShaderOption entry = null;

    public ShaderOptionButton(int id, int x, int y, int width, int height, ShaderOption entry, String text) {
        super(id, x, y, width, height, text);
        this.entry = entry;
    }

    public ShaderOption getOption() {
        return this.entry;
    }
}
