/*
 * Pairs a metadata value with color indices, each in 0..15 when added through the single-color
 * constructor or addColor. matches and hasColor both need an exact meta match before checking the
 * color.
 */
package GalvaLix;

public class ColorSet {

	private int meta = -1;
	private int[] colors = null;
	
	public ColorSet(int meta) {
		this.meta = meta;
	}
	
	public ColorSet(int meta, int color) {
		this.meta = meta;
		// An out-of-range color leaves colors null, and addColor then ignores every later call on
		// this set.
		if (color >= 0 && color <= 15) {
			colors = new int[]{color};
		}
	}

	public ColorSet(int meta, int[] colors) {
		this.meta = meta;
		this.colors = colors;
	}

	public int getMeta() {
		return meta;
	}

	public int[] getColors() {
		return colors;
	}

	public boolean matches(ColorKey r) {
		if (r.getMetadata() != meta) return false;
		return ArrayHelper.containsInt(r.getColor(), colors);
	}

	public boolean hasColor(int meta, int color) {
		if (meta != this.meta) return false;
		return ArrayHelper.containsInt(color, colors);
	}

	public void addColor(int color) {
		// Rejects out-of-range colors and, in the loop below, duplicates, so addColor stores each
		// color at most once.
		if (colors == null || color < 0 || color > 15) return;
		for (int i = 0; i < colors.length; i++) {
			if (colors[i] == color) return;
		}
		colors = Utils.combineHash(colors, color);
	}
	
	@Override
	 public String toString()
	 {
		 return meta + ClientHeartbeatThread.decrypt("", -1228299073) + Utils.arrayToString(colors);
	 }
	
}
