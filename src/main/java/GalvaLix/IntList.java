/*
 * Fixed-capacity int list with a write cursor kept separate from its length. Length records the
 * highest position ever written, and the array never grows, so writes past capacity throw
 * ArrayIndexOutOfBoundsException.
 */
package GalvaLix;

public class IntList {
	
	private int[] elements = null;
	private int writeIndex = 0;
	private int length = 0;
	
	public IntList(int capacity) {
		elements = new int[capacity];
	}
	
	public void add(int element) {
		elements[writeIndex++] = element;
		// After adding five items, rewinding to index 1 and adding one more, length stays 5.
		if (length < writeIndex) length = writeIndex;
	}
	
	public void set(int index, int element) {
		elements[index] = element;
		if (length <= index) length = index + 1;
	}
	
	public void setWriteIndex(int write) {
		writeIndex = write;
	}
	
	public void addAll(int[] array) {
		int elementCount = array.length;
		for (int i = 0; i < elementCount; i++) elements[writeIndex++] = array[i];
		if (length < writeIndex) length = writeIndex;
	}
	
	public int get(int index) {
		return elements[index];
	}
	
	public int[] toArray() {
		// Returns the backing array itself, which can hold stale entries past getLength().
		return elements;
	}
	
	/**
	 * Only the counters are cleared; old values stay in the array until overwritten.
	 */
	public void reset() {
		writeIndex = 0;
		length = 0;
	}
	
	public int getLength() {
		return length;
	}
	
	public int getWriteIndex() {
		return writeIndex;
	}
	
}
