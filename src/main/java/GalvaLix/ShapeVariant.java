/*
 * Builds ShapeBase instances for a holder: three static factories and a public constructor all
 * delegate to one private constructor that writes every field.
 */
package GalvaLix;

public class ShapeVariant
extends ShapeBase {
    public static ShapeVariant createSlim(ShapeHolder holder, float offsetX) {
        // Passes 0.25 as offsetY and the given offsetX in the offsetZ slot, with SIMPLE rendering
        // and zero dimensions.
        return new ShapeVariant(holder, 0.25f, offsetX, false, 0, RenderMode.SIMPLE, 0.0f, 0.0f, 0.0f);
    }

    public static ShapeVariant createDefault(ShapeHolder holder) {
        return new ShapeVariant(holder, 1.0f, 1.0f, false, 0, RenderMode.SIMPLE, 0.0f, 0.0f, 0.0f);
    }

    public static ShapeVariant createScaled(ShapeHolder holder, float offsetX, float offsetY, float offsetZ) {
        // The only factory using RenderMode.OFFSET; its offsetX, offsetY and offsetZ go into the
        // width, height and depth slots, with 4.0 as offsetY.
        return new ShapeVariant(holder, 4.0f, 1.0f, false, 0, RenderMode.OFFSET, offsetX, offsetY, offsetZ);
    }

    public ShapeVariant(ShapeHolder holder, float offsetY, float offsetZ, float width, float height, float depth) {
        this(holder, offsetY, offsetZ, false, 0, RenderMode.OFFSET, width, height, depth);
    }

    private ShapeVariant(ShapeHolder holder, float offsetY, float offsetZ, boolean flag, int DefaultTexture, RenderMode renderMode, float width, float height, float depth) {
        super(holder);
        this.offsetY = offsetY;
        // The offsetZ argument is stored in allowBroadcast.
        this.allowBroadcast = offsetZ;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.mirror = flag;
        this.DefaultTexture = DefaultTexture;
        this.UpdateEvent = renderMode;
    }
}
