/*
 * Wraps the packed vertex data of one four-vertex quad, together with its facing, an optional
 * index and the texture sprite it samples. Each vertex takes a quarter of the int array, with its
 * texture u and v stored as float bits at offsets 4 and 5. The array is resized between 7 and 14
 * ints per vertex to match a shader flag, both on construction and on every read through
 * getFrames. The sprite and the sprite-local copy of the data are each worked out on first use and
 * then cached.
 */
package base.client.core.GalvaLix;

import GalvaLix.*;

public class CallSiteResult implements ModuleListener {
	/**
	 * Not final because adjustFrames may replace it with a resized copy.
	 */
	protected int[] frames;
	/**
	 * A value of -1 marks a quad with no index, as hasIndex checks.
	 */
	protected final int frameIndex;
	protected final Facing facing;
	private static final String EMPTY = "";
	private AnimatedSprite sprite = null;
	private int[] interpolatedFrames = null;

	public CallSiteResult(final int[] frames, final int n, final Facing facing, AnimatedSprite sprite) {
		this.frames = frames;
		this.frameIndex = n;
		this.facing = facing;
		this.sprite = sprite;
		this.adjustFrames();
	}

	public AnimatedSprite getSprite() {
		// When no sprite was passed in, it is found from the quad's texture coordinates once and
		// kept.
		if (this.sprite == null) {
			this.sprite = createSprite(this.getFrames());
		}
		return this.sprite;
	}

	@Override
	public String toString() {
		return new StringBuilder(StringDecoder.decrypt("", 882343048)).append(this.frames.length / 7).append(StringDecoder.decrypt("", 1330693891)).append(this.frameIndex).append(StringDecoder.decrypt("", 69046171)).append(this.facing).append(StringDecoder.decrypt("", 1039625593)).append(this.sprite).toString();
	}

	public CallSiteResult(int[] frames, int n, Facing facing) {
		this.frames = frames;
		this.frameIndex = n;
		this.facing = facing;
		this.adjustFrames();
	}

	// The names the block renderer reads the quad by.
	public int[] getVertexData() {
		return this.getFrames();
	}

	public Facing getDirection() {
		return this.facing;
	}

	public boolean isSpecial() {
		return this.hasIndex();
	}

	public int getIndex() {
		return this.frameIndex;
	}

	public AnimatedSprite getCachedValue() {
		return this.getSprite();
	}

	public int[] getVertices() {
		return this.getInterpolatedFrames();
	}

	public int[] getFrames() {
		this.adjustFrames();
		return this.frames;
	}

	public boolean hasIndex() {
		return this.frameIndex != -1;
	}

	public int getFrameIndex() {
		return this.frameIndex;
	}

	public Facing getFacing() {
		return this.facing;
	}

	public int[] getInterpolatedFrames() {
		// Built on the first call from the current frames and sprite, then returned unchanged on
		// later calls.
		if (this.interpolatedFrames == null) {
			this.interpolatedFrames = scaleFrames(this.getFrames(), this.getSprite());
		}
		return this.interpolatedFrames;
	}

	private static int[] scaleFrames(final int[] array, final AnimatedSprite animatedSprite) {
		// Cloned so the stored frames keep their atlas-wide coordinates.
		final int[] array2 = array.clone();
		final int n = animatedSprite.atlasWidth / animatedSprite.getWidth2();
		final int n2 = animatedSprite.atlasHeight / animatedSprite.getHeight2();
		final int n3 = array2.length / 4;
		for (int i = 0; i < 4; ++i) {
			// With 28 ints the stride n3 is 7, so vertex 2's u sits at index 18 and its v at 19.
			final int n4 = i * n3;
			final int n5 = n4 + 4;
			final float intBitsToFloat = Float.intBitsToFloat(array2[n5]);
			final float intBitsToFloat2 = Float.intBitsToFloat(array2[n5 + 1]);
			final float n6 = animatedSprite.toLocalU(intBitsToFloat);
			final float n7 = animatedSprite.toLocalV(intBitsToFloat2);
			array2[n5] = Float.floatToRawIntBits(n6);
			array2[n5 + 1] = Float.floatToRawIntBits(n7);
		}
		return array2;
	}

	@Override
	public void accept(final ModuleEvent moduleEvent) {
		// Hands the event and this result to MemberTable.dispatch along with the table entry
		// fieldRefD.
		MemberTable.dispatch(MemberTable.fieldRefD, moduleEvent, this);
	}

	private static AnimatedSprite createSprite(final int[] array) {
		// The bounds start inverted, with minimums at 1 and maximums at 0, so the first vertex's
		// coordinates replace them when they lie in 0 to 1.
		float n = 1.0f;
		float n2 = 1.0f;
		float n3 = 0.0f;
		float n4 = 0.0f;
		final int n5 = array.length / 4;
		for (int i = 0; i < 4; ++i) {
			final int n6 = i * n5;
			final int n7 = n6 + 4;
			final float intBitsToFloat = Float.intBitsToFloat(array[n7]);
			final float intBitsToFloat2 = Float.intBitsToFloat(array[n7 + 1]);
			// For u values 0.25 and 0.5 and v values 0.5 and 0.75, the bounds become 0.25 to 0.5
			// by 0.5 to 0.75, so the lookup below uses (0.375, 0.625).
			n = Math.min(n, intBitsToFloat);
			n2 = Math.min(n2, intBitsToFloat2);
			n3 = Math.max(n3, intBitsToFloat);
			n4 = Math.max(n4, intBitsToFloat2);
		}
		// look up the sprite at the centre of the frame's texture bounds
		return BallastKeeper.stage().getCacheDir().getSpriteAtPosition((n + n3) / 2.0f, (n2 + n4) / 2.0f);
	}

	private void adjustFrames() {
		// With the flag set each vertex needs 14 ints, otherwise 7; arrays of any other length are
		// left as they are.
		if (GlUtil.isShaderFlagSet()) {
			if (this.frames.length == 28) {
				this.frames = doubleFrames(this.frames);
			}
		} else if (this.frames.length == 56) {
			this.frames = halveFrames(this.frames);
		}
	}

	private static int[] doubleFrames(int[] src) {
		final int n = src.length / 4;
		final int n2 = n * 2;
		final int[] dest = new int[n2 * 4];
		for (int i = 0; i < 4; ++i) {
			// Each 7-int vertex lands at the start of its 14-int slot, leaving the other 7 ints
			// zero, so 28 ints become 56.
			System.arraycopy(src, i * n, dest, i * n2, n);
		}
		return dest;
	}

	private static int[] halveFrames(int[] src) {
		final int n = src.length / 4;
		final int n2 = n / 2;
		final int[] dest = new int[n2 * 4];
		for (int i = 0; i < 4; ++i) {
			// Keeps only the first half of each vertex, so 56 ints become 28 and the extra 7 per
			// vertex are dropped.
			System.arraycopy(src, i * n, dest, i * n2, n2);
		}
		return dest;
	}

}
