// Stand-in for the options screen's one-argument sub-screen: the shaders screen (see wellevia.client.ShaderOptionsScreen).
package GalvaLix;

public class CustomizeScreen extends wellevia.client.ShaderOptionsScreen {

    public CustomizeScreen(BaseScreen2 parent) {
        super(parent, Minecraft.instance.settings);
    }
}
