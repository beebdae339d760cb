/*
 * Keeps the most recent items in a fixed-size circular array and overwrites the oldest once it is
 * full. A read-write lock guards the array, head and count. add takes the write lock and toArray
 * takes the read lock.
 */
package client.core.impl.GalvaLix;

import java.lang.reflect.Array;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RingBuffer {

	@SuppressWarnings("rawtypes")
	private final Class componentType;
	private final Object[] buffer;

	private int head;
	private int count;

	private final ReadWriteLock lock = new ReentrantReadWriteLock();

	@SuppressWarnings("rawtypes")
	public RingBuffer(Class componentType, int size) {
		this.componentType = componentType;
		this.buffer = (Object[]) Array.newInstance(componentType, size);
	}

	public Object add(Object item) {
		this.lock.writeLock().lock();
		this.buffer[this.head] = item;
		// head is the next slot to write and wraps to 0, while count stops at capacity. capacity()
		// takes the read lock while the write lock is held, which the reentrant lock permits.
		this.head = (this.head + 1) % this.capacity();
		if (this.count < this.capacity())
			this.count++;
		this.lock.writeLock().unlock();
		return item;
	}

	public int capacity() {
		this.lock.readLock().lock();
		int capacity = this.buffer.length;
		this.lock.readLock().unlock();
		return capacity;
	}

	// copies the stored items, oldest first
	public Object[] toArray() {
		this.lock.readLock().lock();
		Object[] array = (Object[]) Array.newInstance(this.componentType, this.count);
		for (int i = 0; i < this.count; i++) {
			// Example: with capacity 4 after 6 adds, head is 2 and count is 4. For i 0 this gives
			// -2, which is shifted to 2, the slot of the oldest item.
			int index = (this.head - this.count + i) % this.capacity();
			if (index < 0)
				index += this.capacity();
			array[i] = this.buffer[index];
		}
		this.lock.readLock().unlock();
		return array;
	}

}
