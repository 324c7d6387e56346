package unnamed;

class IntRingBuffer {

	/** A buffer of ints */
	private int[] buffer;

	/** The current position in the buffer. */
	private int head;

	/**
	 * Counts how many values have been written so far, so that only as many
	 * values are shown as the buffer actually holds.
	 */

	private int count;

	@Override
	public String toString() {
		// Construct an output string buffer with an initial
		// capacity of 1.1x that of the entire buffer.
		final StringBuffer rtn = new StringBuffer(buffer.length * 11 / 10);

		// If we haven't yet "wrapped around" our ring buffer, then
		// we skip directly to the piece of the buffer that contains
		// the real readable content.
		int ptr = count < buffer.length ? (buffer.length - count) : 0;

		// Output the buffer into the StringBuffer starting at ptr
		// and continuing through to the end of the buffer.
		for (; ptr < buffer.length; ++ptr) {
			// Offsets are counted from head. With length 8, head 5 and count 3, slots 2, 3 and 4
			// are read, oldest first.
			final int nextChar = buffer[(head + ptr) % buffer.length];
			if (nextChar < 0x10000) {
				rtn.append((char) nextChar);
			} else {
				// Values at or above 0x10000 are written as decimal text of the value minus
				// 0x10000.
				rtn.append(Integer.toString(nextChar - 0x10000));
			}
		}

		// Convert to a string and return.
		return rtn.toString();
	}
}
