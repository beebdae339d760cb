// Stand-in for the beacon screen's texture as its effect buttons reach it: see ClientHost.
package GalvaLix;

public class WidgetDefaults {
    public static final ResourceLocation period = ClientHost.getScale();
}
