/*
 * Keeps one process-wide snapshot in static fields, which each update call overwrites from a
 * render context.
 */
package GalvaLix;

import GalvaLix.boss.RenderContext;

public final class AnimationState {
    public static float speed;
    public static int duration;
    public static String name;
    public static boolean running;

    public static void update(RenderContext renderContext, boolean bl) {
        // Speed is the context's aspect width divided by its aspect height.
        AnimationState.speed = renderContext.getAspectWidth() / renderContext.getAspectHeight();
        AnimationState.duration = 100;
        AnimationState.name = renderContext.getWindow().getTitle();
        AnimationState.running = bl;
    }
}
