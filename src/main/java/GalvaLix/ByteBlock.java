/*
 * Pairs a byte array with an int size as public, unchecked fields.
 */
package GalvaLix;

public class ByteBlock {
    public byte[] data;
    public int size;
}
