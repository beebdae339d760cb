package GalvaLix;

// The HUD watermark's settings: on/off and its mode; no file of the client holds them.
public class WatermarkSettings {

    public static Setting enabled = new Setting("", false);
    public static Setting mode = new Setting("");
}
