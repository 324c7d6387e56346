/*
 * Runs entirely in the constructor on the calling thread. When end is at most start, onItem is
 * never called but onComplete still is.
 */
package unnamed;

/**
 * Calls back for each index from start (inclusive) to end (exclusive), then once on completion.
 */
public class BatchIterator {

	public interface IndexCallback {
		void onItem(int index);

		void onComplete();
	}

	public BatchIterator(int start, int end, IndexCallback callback) {
		for (int i = start; i < end; i++) {
			callback.onItem(i);
		}
		callback.onComplete();
	}
}
