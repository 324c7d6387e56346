/*
 * A file input stream whose close swallows any IOException, so callers need not handle it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import pnf.this_.object.does.not.Exist;

public class CacheFileStream extends FileInputStream {
	/**
	 * 文件流，关闭时忽略IO异常
	 * 
	 * @param file
	 * @throws java.io.FileNotFoundException
	 */
	public CacheFileStream(File file) throws FileNotFoundException {
		super(file);
		file.getName();
	}

	@Override
	public void close() {
		Exist.b(Exist.a() ? 1 : 0);
		try {
			// Only IOException is dropped; close() declares no checked exception.
			super.close();
		} catch (IOException igored) {}
	}
}
