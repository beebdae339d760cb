/*
 * Rebuilds a quad's texture coordinates for another sprite. The constructor hands the superclass a
 * copy of the source frames, then build runs computeUv once for each of the four vertices. Each
 * vertex position is projected onto the plane of its facing, scaled to 0–16 pixels, and mapped
 * through pixelScale into U and V.
 */
package GalvaLix;

import base.client.core.GalvaLix.CallSiteResult;

import java.util.Arrays;

public class UvSprite extends CallSiteResult {
  private static final String EMPTY_STRING = "";
  private final AnimatedSprite pixelScale;

  public UvSprite(CallSiteResult spriteUvs, AnimatedSprite pixelScale) {
    // The superclass gets a copy of the frame ints, so writing UVs here leaves the source array
    // untouched.
    super(
        Arrays.copyOf(spriteUvs.getFrames(), spriteUvs.getFrames().length),
        spriteUvs.getFrameIndex(),
        Buffers.wrap(spriteUvs.getFrames()));
    this.pixelScale = pixelScale;
    build();
  }

  private void build() {
    for (int i = 0; i < 4; i++) {
      computeUv(i);
    }
  }

  private void computeUv(int vertex) {
    // Frames hold four equal vertex blocks; with 28 ints, step is 7, so vertex 2 starts at int 14.
    int step = frames.length / 4;
    int offset = vertex * step;
    float x = Float.intBitsToFloat(frames[offset]);
    float y = Float.intBitsToFloat(frames[offset + 1]);
    float z = Float.intBitsToFloat(frames[offset + 2]);
    float width = 0;
    float height = 0;
    // Picks the two axes lying in the face's plane, flipping some of them; on NORTH, x 0.25 gives
    // width 12. A facing with no case here leaves both values 0.
    switch (facing) {
      case DOWN:
        width = x * 16f;
        height = (1 - z) * 16f;
        break;
      case UP:
        width = x * 16f;
        height = z * 16f;
        break;
      case SOUTH:
        width = x * 16f;
        height = (1 - y) * 16f;
        break;
      case NORTH:
        width = (1 - x) * 16f;
        height = (1 - y) * 16f;
        break;
      case WEST:
        width = z * 16f;
        height = (1 - y) * 16f;
        break;
      case EAST:
        width = (1 - z) * 16f;
        height = (1 - y) * 16f;
        break;
    }
    // UV pair is stored at ints 4 and 5 of the vertex
    frames[offset + 4] = Float.floatToRawIntBits(pixelScale.getInterpolatedU(width));
    frames[offset + 4 + 1] = Float.floatToRawIntBits(pixelScale.getInterpolatedV(height));
  }
}
