package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Maintains a pool of byte[] objects for later reuse.
 */
public class ByteArrayPool {
	/**  The buffer pool, arranged both by last use and by buffer size */
	private List<byte[]> freeBuffers = new ArrayList<byte[]>();
	/**
	 * Kept sorted by ascending length; freeBuffers keeps release order, oldest first, for
	 * eviction.
	 */
	private List<byte[]> freeBuffersBySize = new ArrayList<byte[]>(64);
	/**  The size of combined buffer pool. */
	private int totalSize = 0;
	/**  The max total size in bytes of the data that this pool should attempt to keep. */
	private final int sizeLimit;

	/** 
	 * @param sizeLimit the maximum combined size in bytes of objects kept by this pool
	 * @param bufNum the number of buffers to put into the pool at creation
	 * @param bufSize the size in bytes of each of those buffers
	 */
	public ByteArrayPool(int sizeLimit, int bufNum, int bufSize) {
		// Must be set before the release calls, which compare against it. Example: limit 4096 with
		// five 1024-byte buffers keeps four.
		this.sizeLimit = sizeLimit;
		for (int i = 0; i < bufNum; i++) {
			byte[] b = new byte[bufSize];
			release(b);
		}
	}

	/**
	 * 从内存池里面取出空间不小于指定值的byte[]
	 */
	public synchronized byte[] acquire(int len) {
		// Ascending scan returns the smallest buffer of at least len, which may be longer; on a
		// miss a new exact-size array is made outside the pool.
		for (int i = 0; i < freeBuffersBySize.size(); i++) {
			byte[] buf = freeBuffersBySize.get(i);
			// 获取buf空间是否大于或等于len
			if (buf.length >= len) {
				totalSize -= buf.length;
				freeBuffersBySize.remove(i);
				// Array equality is identity, so this removes this exact buffer.
				freeBuffers.remove(buf);
				return buf;
			}
		}
		return new byte[len];
	}

	/**
	 * 将byte array存入内存池
	 */
	public synchronized void release(byte[] buf) {
		// Don't keep a buffer larger than the pool limit.
		if ((buf == null) || (buf.length > sizeLimit)) {
			return;
		}
		//add into pool, and flush some object 
		freeBuffers.add(buf);
		// Find the position of the smallest object that is at least as large as the object to add
		int pos = Collections.binarySearch(freeBuffersBySize, buf, BY_LENGTH);
		// negative position index and insertion point
		if (pos < 0) {
			// binarySearch returns -(insertion point) - 1 when absent; an equal length inserts at
			// the found index.
			pos = -pos - 1;
		}
		// Add the element into the buffer pool which is arranged by buffer size 
		freeBuffersBySize.add(pos, buf);
		// Accumulate the size
		totalSize += buf.length;
		//judge the queue size and if the queue is full, remove first-in object
		trim();
	}

	/**
	 * Remove items in proper order until there is enough room in the pool
	 */
	private synchronized void trim() {
		while (totalSize > sizeLimit) {
			// Evicts the oldest released buffer regardless of size; each kept buffer is at most
			// sizeLimit, so the loop ends.
			byte[] element = freeBuffers.remove(0);
			freeBuffersBySize.remove(element);
			totalSize -= element.length;
		}
	}

	/**
	 * Comparator which compares by object length.
	 */
	protected static final Comparator<byte[]> BY_LENGTH = new Comparator<byte[]>() {
		@Override
		public int compare(byte[] lhs, byte[] rhs) {
			// Lengths are non-negative, so subtraction cannot overflow.
			return lhs.length - rhs.length;
		}
	};
}
