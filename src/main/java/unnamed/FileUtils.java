/*
 * Reads an entire file by path into memory through IoUtils.readStream on a FileInputStream.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

/** Reads files of the package-app cache. */
public final class FileUtils {

	/** The file's bytes; a missing file throws. */
	public static byte[] readBytes(String path) throws IOException {
		return IoUtils.readStream(new FileInputStream(path));
	}
}
