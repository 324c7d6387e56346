/*
 * Wraps File.list, which returns null on failure, into a List and throws an IOException instead of
 * returning null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Lists the package-app cache folder. */
public final class FileListUtil {

	/** The names in the folder; a folder that cannot be listed (missing) throws. */
	public static List<String> listFiles(File dir) throws IOException {
		String[] names = dir.list();
		if (names == null) {
			throw new IOException("cannot list " + dir);
		}
		// A fixed-size list backed by the array; the names come in no guaranteed order.
		return Arrays.asList(names);
	}
}
