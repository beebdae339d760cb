/*
 * Computes a UV rectangle for each face of a box from its from and to corners and stores it in
 * that face's options. The constructor runs the whole pass, so the results are ready once
 * construction ends. Each Facing key is mapped through a lazily built ordinal table to a switch
 * case. That case picks which two corner axes form the rectangle. For side faces, y is flipped
 * against 16.
 */
package GalvaLix;

import java.util.Iterator;
import java.util.Map;

import org.lwjgl.util.vector.Vector3f;

public class FaceUvCalculator {
    public final Vector3f from;
    public final Vector3f to;
    public final Map faces;
    public final BlockPartRotation orientation;
    public final boolean uvLocked;
    private static int[] directionOrdinals;

    public FaceUvCalculator(Vector3f from, Vector3f to, Map faces, BlockPartRotation orientation, boolean uvLocked) {
        this.from = from;
        this.to = to;
        this.faces = faces;
        this.orientation = orientation;
        this.uvLocked = uvLocked;
        // The faces map must already hold ConfigData values with non-null options, because they
        // are written to here.
        this.renderFaces();
    }

    private void renderFaces() {
        Iterator iterator = this.faces.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Keys must be Facing and values ConfigData, or the casts throw ClassCastException.
            float[] uvs = this.computeUvs((Facing)entry.getKey());
            ((ConfigData)entry.getValue()).options.setValues(uvs);
        }

    }

    private float[] computeUvs(Facing facing) {
        float[] uvs;
        // The table maps DOWN to 1, UP to 2, NORTH to 3, SOUTH to 4, WEST to 5 and EAST to 6.
        switch(getDirectionOrdinals()[facing.ordinal()]) {
            // DOWN and UP project onto the x/z plane: from (2,0,4) to (10,8,12) gives {2,4,10,12}.
            case 1:
            case 2:
                uvs = new float[]{this.from.x, this.from.z, this.to.x, this.to.z};
                break;
            // NORTH and SOUTH use x, with y flipped so v grows downward: from.y 0 and to.y 8 give
            // v from 8 to 16.
            case 3:
            case 4:
                uvs = new float[]{this.from.x, 16.0F - this.to.y, this.to.x, 16.0F - this.from.y};
                break;
            // WEST and EAST use z in place of x, with the same flipped y.
            case 5:
            case 6:
                uvs = new float[]{this.from.z, 16.0F - this.to.y, this.to.z, 16.0F - this.from.y};
                break;
            // A Facing without a table entry keeps the value 0 and ends here.
            default:
                throw new NullPointerException();
        }

        return uvs;
    }

    // Lazily builds the table mapping facing ordinals to switch cases.
    static int[] getDirectionOrdinals() {
        // This check is unsynchronized, so concurrent first calls may each build an equal table.
        int[] cached = directionOrdinals;
        if (cached != null) {
            return cached;
        } else {
            int[] ordinals = new int[Facing.values().length];

            // If a constant is absent from the loaded Facing class, its entry stays 0.
            try {
                ordinals[Facing.DOWN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                ;
            }

            try {
                ordinals[Facing.EAST.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
                ;
            }

            try {
                ordinals[Facing.NORTH.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                ;
            }

            try {
                ordinals[Facing.SOUTH.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                ;
            }

            try {
                ordinals[Facing.UP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                ;
            }

            try {
                ordinals[Facing.WEST.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                ;
            }

            directionOrdinals = ordinals;
            return ordinals;
        }
    }
}
