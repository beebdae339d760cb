package GalvaLix;

// The HUD's render thread, made with the HUD.
public class HudThread extends Thread {

    public HudThread(HudRenderer hud) {
    }
}
