package GalvaLix;

// The cheat client's colour for lines drawn in the world, picked by a colour mode.
public class RenderState {

    public static RenderState shader = new RenderState();

    public void setProgram(String mode) {
        DrawUtil.color(Client.instance.getColor());
    }
}
