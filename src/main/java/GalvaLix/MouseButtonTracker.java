package GalvaLix;

// Tells a fresh press of a mouse button from one that is held.
public class MouseButtonTracker {

    private boolean down;

    public boolean update(boolean down) {
        boolean pressed = down && !this.down;
        this.down = down;
        return pressed;
    }
}
