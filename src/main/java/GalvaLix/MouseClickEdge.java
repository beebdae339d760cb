/*
 * Detects when a mouse button goes down by polling LWJGL Mouse on each call and remembering the
 * last state in pressed.
 */
package GalvaLix;

import org.lwjgl.input.Mouse;

public class MouseClickEdge {
    private int button;
    public boolean pressed;
    public MouseClickEdge(int button) { this.button = button; }
    public boolean wasJustPressed() {
        if (Mouse.isButtonDown(button)) {
            // Returns true only on the first poll after the button goes down.
            if (!pressed) { pressed = true; return true; }
        } else { pressed = false; }
        return false;
    }
}
