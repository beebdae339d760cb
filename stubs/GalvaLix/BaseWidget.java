// Stand-in for the game's beacon-screen button: a 22x22 button drawn from a texture region, with a hover hook that
// the buttons name two ways (each hands on to the next).
package GalvaLix;

public class BaseWidget extends Button {
    protected final ResourceLocation texture;
    protected final int u, v;

    public BaseWidget(int id, int x, int y, ResourceLocation texture, int u, int v) {
        super(id, x, y, 22, 22, "");
        this.texture = texture;
        this.u = u;
        this.v = v;
    }

    public void render(int mouseX, int mouseY) {
        setSize(mouseX, mouseY);
    }

    public void setSize(int mouseX, int mouseY) {
    }
}
