/*
 * Holds mutable generator parameters with defaults: scale and layers 1, offset and salt 0.
 */
package GalvaLix;

class GeneratorSettings {
	public FixedBuffer buffer = new FixedBuffer(3042);
	public int scale = 1;
	public int offset = 0;
	public int layers = 1;
	public int salt = 0;
	
	private static final String NAME = "";
}
