/*
 * Marks each cell -1 when it and its four orthogonal parent neighbours reduce to the same value,
 * otherwise writes a fixed biome id.
 */
package GalvaLix;

public class CellularLayer extends RandomLayer {
	public CellularLayer(long l, RandomLayer x) {
		super(l);
		parent = x;
	}

	@Override
	public int[] getInts(int x, int z, int width, int depth) {
		int x0 = x - 1;
		int z0 = z - 1;
		int parentWidth = width + 2;

		// Fetches a one-cell border, so cell (dx, dz) maps to parent (dx + 1, dz + 1) with stride
		// width + 2.
		int[] parentCells = parent.getInts(x0, z0, parentWidth, depth + 2);
		int[] cells = IntArrays.create(width * depth);

		for (int dz = 0; dz < depth; ++dz) {
			for (int dx = 0; dx < width; ++dx) {
				int west = reduce(parentCells[dx + 0 + (dz + 1) * parentWidth]);
				int east = reduce(parentCells[dx + 2 + (dz + 1) * parentWidth]);
				int north = reduce(parentCells[dx + 1 + (dz + 0) * parentWidth]);
				int south = reduce(parentCells[dx + 1 + (dz + 2) * parentWidth]);
				int center = reduce(parentCells[dx + 1 + (dz + 1) * parentWidth]);

				if (center == west && center == north && center == east && center == south) {
					cells[dx + dz * width] = -1;
				} else {
					cells[dx + dz * width] = AbstractTintSource.biomes.id;
				}
			}
		}

		return cells;
	}

	// Values of 2 and above collapse to 2 or 3 depending on parity.
	private int reduce(int i) {
		// For example 5 becomes 3 and 4 becomes 2, while 0, 1 and negatives pass unchanged.
		return i >= 2 ? 2 + (i & 1) : i;
	}
}
