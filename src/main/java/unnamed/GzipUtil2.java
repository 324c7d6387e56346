package unnamed;

import android.taobao.util.TaoLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip compression and decompression of whole byte arrays in memory. Both methods return null for
 * null input, and also on an IOException after logging it, so callers must check the result for
 * null.
 */
public final class GzipUtil2 {

	public static byte[] compress(byte[] uncompressedData) {
		byte[] result = null;
		if (uncompressedData != null) {
			ByteArrayOutputStream bos = null;
			GZIPOutputStream zos = null;
			try {
				bos = new ByteArrayOutputStream();
				zos = new GZIPOutputStream(bos);
				zos.write(uncompressedData);
				// Closing the gzip stream writes its trailer; calling toByteArray before close
				// would give incomplete output. Setting zos to null stops the finally block from
				// closing it again.
				zos.close();
				zos = null;
				result = bos.toByteArray();
			} catch (IOException e) {
				e.printStackTrace();
				TaoLog.Loge("TMALL", "Error occured when compressing data: " + e.getMessage());
			} finally {
				IoUtils.closeQuietly(bos);
				IoUtils.closeQuietly(zos);
			}
		}
		return result;
	}

	public static byte[] decompress(byte[] compressedData) {
		byte[] result = null;
		if (compressedData != null) {
			ByteArrayInputStream bis = null;
			GZIPInputStream zis = null;
			ByteArrayOutputStream bos = null;
			try {
				bis = new ByteArrayInputStream(compressedData);
				zis = new GZIPInputStream(bis);
				bos = new ByteArrayOutputStream();
				// Reads in 2048-byte chunks until read returns -1 at the end of the stream.
				byte[] tmp = new byte[2048];
				while (true) {
					int size = zis.read(tmp);
					if (size <= 0) {
						break;
					}
					bos.write(tmp, 0, size);
				}
				bos.flush();
				// Corrupt or non-gzip input throws IOException from the constructor or from read,
				// and result stays null.
				result = bos.toByteArray();
				zis.close();
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
				TaoLog.Loge("TMALL", "Error occured when decompressing data: " + e.getMessage());
			} finally {
				IoUtils.closeQuietly((Closeable) zis);
				IoUtils.closeQuietly(bos);
			}

		}
		return result;
	}

}
