/*
 * A one-shot latch paired with a volatile status lets a waiting stream block until a fetch
 * finishes and then read whether it failed.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * One resource fetch that a page's stream waits for (CacheWrapperStream): state 0 while it is or
 * went well, -1 once it failed; await blocks until the fetch releases the record.
 */
public class RequestRecord {

	/**
	 * Volatile, so a value written by the fetching thread is seen by the thread reading it.
	 */
	public volatile int state = 0;

	private final CountDownLatch done = new CountDownLatch(1);

	public void await() {
		try {
			done.await();
		} catch (InterruptedException e) {
			// An interrupt ends the wait early with the interrupt flag restored, so await can
			// return before release has been called.
			Thread.currentThread().interrupt();
		}
	}

	public void release() {
		// Counts the latch to zero; later calls do nothing, and every current and future await
		// returns at once.
		done.countDown();
	}
}
