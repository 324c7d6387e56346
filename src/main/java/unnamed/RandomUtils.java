/*
 * Picks a random int from a half-open range, from either a fresh seed or a caller-given seed for
 * repeatable results.
 */
package unnamed;

import java.util.Random;

public class RandomUtils {

	public static int randomInRange(int lowerLimit, int upperLimit) {
        long seed = new Random().nextLong();
		return randomInRangeWithSeed(lowerLimit, upperLimit, seed);
	}

	public static int randomInRangeWithSeed(int lowerLimit, int upperLimit, long seed) {
		// The upper limit is excluded, so 5 and 10 give 5 to 9. A span of zero or less makes
		// nextInt throw IllegalArgumentException.
		int leap = upperLimit - lowerLimit;
		Random random = new Random(seed);
		return random.nextInt(leap) + lowerLimit;
	}
}
