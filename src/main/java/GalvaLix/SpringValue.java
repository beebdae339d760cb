/*
 * Eases origin toward the accumulated position and returns each call's step, keeping the step
 * within a velocity that moves halfway toward the stiffness-scaled gap.
 */
package GalvaLix;

public class SpringValue {
    private float position;
    private float origin;
    private float velocity;
    
    public float animate(float delta, float stiffness) {
        position += delta;
        float force = (position - origin) * stiffness;
        velocity += (force - velocity) * 0.5f;
        // After reset, animate(10, 0.5) gives force 5 and velocity 2.5, so the step is held to
        // 2.5.
        if ((force > 0 && force > velocity) || (force < 0 && force < velocity)) {
            force = velocity;
        }
        origin += force;
        return force;
    }
    
    public void reset() {
        position = 0;
        origin = 0;
        velocity = 0;
    }
}
