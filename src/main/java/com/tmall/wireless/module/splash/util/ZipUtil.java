/*
 * Extracts every entry of a zip archive into a target folder and reports the outcome as a boolean
 * instead of throwing. upZipFile walks the entries in archive order. It creates directory entries
 * directly and streams file entries through one shared buffer. getRealFileName builds each output
 * File one path segment at a time and creates its parent folders. isInside compares every target
 * with the canonical path of the folder before anything is created or written, and entries that
 * resolve outside it are logged and skipped.
 */
package com.tmall.wireless.module.splash.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.LogUtils2;

public class ZipUtil {

	/**
	 * Size of the single copy buffer reused for every entry: 1024 * 1024 = 1,048,576 bytes.
	 */
	private static final int BUFF_SIZE = 1024 * 1024;
	public static boolean upZipFile(File zipFile, String folderPath) {

		boolean success = true;
		try {
			File unzipFolder = new File(folderPath);

			if (unzipFolder.exists()) {
				// File.delete succeeds only on a plain file or an empty directory, so files
				// already in a non-empty folder are kept and can be overwritten by entries with
				// the same name.
				unzipFolder.delete();
			}

			unzipFolder.mkdirs();

			ZipFile zfile = new ZipFile(zipFile);
			Enumeration<? extends ZipEntry> zList = zfile.entries();
			byte[] buf = new byte[BUFF_SIZE];
			while (zList.hasMoreElements()) {
				ZipEntry ze = zList.nextElement();
				if (ze.isDirectory()) {
					String dirstr = folderPath + File.separator
							+ ze.getName();
					if (dirstr.contains("../")) {
						LogUtils2.logError("安全异常",
								"可能含有../类似的逆向上级目录的访问" + dirstr);
						// repeat until no parent reference is left, nested ones included
						while (dirstr.contains("../")) {
							dirstr = dirstr.replace("../", "/");
						}
					}
					// entry names are re-decoded from ISO-8859-1 to GB2312
					String dirstr1 = new String(dirstr.getBytes("8859_1"),
							"GB2312");
					File f = new File(dirstr1.trim());
					// Example: folder /data/x with entry img/ resolves to /data/x/img, which
					// passes; a name whose canonical form lands beside or above /data/x is
					// skipped.
					if (!isInside(unzipFolder, f)) {
						LogUtils2.logError("安全异常",
								"可能含有../类似的逆向上级目录的访问" + dirstr);
						continue;
					}
					// mkdir creates a single level, so a nested directory is created here only
					// when its parent already exists from an earlier entry.
					f.mkdir();
					continue;
				}
				String zeName = ze.getName();
				if (zeName != null && zeName.contains("../")) {
					LogUtils2.logError("安全异常",
							"可能含有../类似的逆向上级目录的访问" + zeName);
					while (zeName.contains("../")) {
						zeName = zeName.replace("../", "/");
					}
				}
				// Besides building the path, this call creates the entry's missing parent folders
				// when they lie inside folderPath.
				File outFile = getRealFileName(folderPath, zeName);
				if (!isInside(unzipFolder, outFile)) {
					LogUtils2.logError("安全异常",
							"可能含有../类似的逆向上级目录的访问" + zeName);
					continue;
				}
				OutputStream os = new BufferedOutputStream(new FileOutputStream(
						outFile));
				InputStream is = new BufferedInputStream(zfile.getInputStream(ze));
				int readLen = 0;
				while ((readLen = is.read(buf, 0, BUFF_SIZE)) != -1) {
					os.write(buf, 0, readLen);
				}
				is.close();
				os.close();

			}
			zfile.close();

		} catch (Exception e) {
			success = false;
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * Splits the entry name on "/", then trims each segment, re-decodes it and nests it under
	 * baseDir. Example: baseDir /d and name img/a.png first give /d/img, which is created, and
	 * then /d/img/a.png. A name with no "/" is appended as given, without trimming or re-decoding.
	 */
	public static File getRealFileName(String baseDir, String absFileName) {
		String[] dirs = absFileName.split("/");
		File ret = new File(baseDir);
		String substr = null;
		if (dirs.length > 1) {
			try {
				for (int i = 0; i < dirs.length - 1; i++) {
					substr = dirs[i];
					substr = new String(substr.trim().getBytes("8859_1"),
							"GB2312");
					ret = new File(ret, substr);

				}
				// Parent folders are created only when they resolve inside baseDir; otherwise the
				// path is still returned, and upZipFile rejects it.
				if (!ret.exists() && isInside(new File(baseDir), ret))
					ret.mkdirs();
				substr = dirs[dirs.length - 1];
				substr = new String(substr.trim().getBytes("8859_1"), "GB2312");
			} catch (Exception e) {
				e.printStackTrace();
			}

			ret = new File(ret, substr);

		} else
			ret = new File(ret, absFileName);
		return ret;

	}

	/**
	 * Canonical paths resolve "..", "." and symbolic links before the compare. The separator
	 * appended to the prefix stops a sibling such as /data/xy from matching the base /data/x. Any
	 * IOException counts as outside.
	 */
	private static boolean isInside(File base, File f) {
		try {
			String basePath = base.getCanonicalPath();
			String path = f.getCanonicalPath();
			String prefix = basePath.endsWith(File.separator) ? basePath
					: basePath + File.separator;
			return path.equals(basePath) || path.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

}
