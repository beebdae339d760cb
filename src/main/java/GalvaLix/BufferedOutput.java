/*
 * Buffers bytes in memory; close hands the first count bytes to the region file at x, z.
 */
package GalvaLix;

import java.io.ByteArrayOutputStream;

class BufferedOutput extends ByteArrayOutputStream {
	private int x, z;
	final RegionFile file;

	public BufferedOutput(RegionFile file, int x, int z) {
		super(8096);
		this.file = file;
		this.x = x;
		this.z = z;
	}

	@Override
	public void close() {
		file.write(x, z, buf, count);
	}
}
