/*
 * Collects event source ids in a sorted set that drops repeats, guarded by one class-wide lock.
 */
package unnamed;

import java.util.Set;
import java.util.TreeSet;

/**
 * The event sources the calendar has been shown with.
 */
public class SourceRegistry {
	private static final Set<Integer> sources = new TreeSet<Integer>();

	public static synchronized void register(int sourceId) {
		sources.add(sourceId);
	}

}
