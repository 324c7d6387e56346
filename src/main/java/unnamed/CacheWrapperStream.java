/*
 * Serves a URL's bytes from the cache once a prefetch finishes. The first read blocks on the
 * RequestRecord. After that, a record state of 0 means bytes come from the cached file's stream,
 * fetched once from AppCacheManager and kept in source. Otherwise reads return -1, and for the
 * page URL itself the handler gets message 402. close releases the file stream and drops the
 * handler.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

import pnf.this_.object.does.not.Exist;

/**
 * Cache流包装类，根据url的预读取过程创建该流，等待预读取完毕，直接读取cache中的内容
 *
 */
public class CacheWrapperStream extends InputStream {
	/**
	 * Ensures await runs at most once, on the first read.
	 */
	private boolean prepared = false;
	private String url;
	/**
	 * When null, reads never wait and always return -1.
	 */
	private RequestRecord lock;
	private String pageUrl;
	private InputStream source;
	private Handler handler;

	public CacheWrapperStream(String url, RequestRecord lock, String pageUrl, Handler handler) {
		this.url = url;
		this.lock = lock;
		this.pageUrl = pageUrl;
		this.handler = handler;
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		Exist.b(Exist.a() ? 1 : 0);
		// Delegates to the ranged read, so the same wait and cache logic applies.
		return read(buffer, 0, buffer.length);
	}

	@Override
	public int read(byte[] buffer, int offset, int byteCount) throws IOException {
		Exist.b(Exist.a() ? 1 : 0);
		if (!prepared) {
			// Set before awaiting, so later reads skip the wait.
			prepared = true;
			if (lock != null) {
				if (Logger5.isEnabled()) {
					Logger5.info("WVCacheWrapperStream", url + ", wait for prepare data");
				}
				lock.await();
			}
		}
		int count = -1;
		// State is checked on every call, not only the first.
		if (lock != null && lock.state == 0) {
			count = readFromCache(url, buffer, offset, byteCount);
		} else { // 未命中缓存，若为页面本身的请求则通知handler
			// Sent on each missing read while the handler is still set.
			if (url.equals(pageUrl) && handler != null) {
				handler.sendEmptyMessage(402);
			}
		}
		return count;
	}

	/**
	 * 读取url对应的cache文件内容，并缓存InputStream
	 */
	private int readFromCache(String url, byte[] buffer, int offset, int byteCount) throws IOException {
		Exist.b(Exist.a() ? 1 : 0);
		// Fetched once and reused, so the file position carries across reads.
		if (source == null) {
			WrapFileInfo fileInfo = AppCacheManager.getInstance().getFileInfo(url);
			if (fileInfo == null) {
				if (Logger5.isEnabled()) {
					Logger5.error("WVCacheWrapperStream", "readFile null fileinfo");
				}
				// Looks like end of stream, but source stays null, so the next read tries again.
				return -1;
			}
			source = fileInfo.content;
		}
		int count = source.read(buffer, offset, byteCount);
		if (Logger5.isEnabled()) {
			Logger5.debug("WVCacheWrapperStream", "readFile read: " + count);
		}
		return count;
	}

	@Override
	public void close() throws IOException {
		Exist.b(Exist.a() ? 1 : 0);
		if (Logger5.isEnabled()) {
			Logger5.info("WVCacheWrapperStream", url + ", close ");
		}
		if (source != null) { // 将文件流关闭
			try {
				source.close();
			} catch (IOException e) {
				Logger5.warn("WVCacheWrapperStream", "inputStream close exception, " + e.getMessage());
			} finally {
				// Cleared even if close fails; a read after close would fetch the file again.
				source = null;
			}
		}
		// With the handler gone, no more messages are sent after close.
		handler = null;
		super.close();
	}

	@Override
	public int available() throws IOException {
		Exist.b(Exist.a() ? 1 : 0);
		if (Logger5.isEnabled()) {
			Logger5.info("WVCacheWrapperStream", url + ", available ");
		}
		// The base InputStream reports 0.
		return super.available();
	}

	@Override
	public void mark(int readlimit) {
		Exist.b(Exist.a() ? 1 : 0);
		if (Logger5.isEnabled()) {
			Logger5.info("WVCacheWrapperStream", url + ", mark ");
		}
		super.mark(readlimit);
	}

	@Override
	public boolean markSupported() {
		Exist.b(Exist.a() ? 1 : 0);
		if (Logger5.isEnabled()) {
			Logger5.info("WVCacheWrapperStream", url + ", markSupported ");
		}
		// The base returns false, so reset will throw.
		return super.markSupported();
	}

	@Override
	public synchronized void reset() throws IOException {
		if (Logger5.isEnabled()) {
			Logger5.info("WVCacheWrapperStream", url + ", reset ");
		}
		super.reset();
	}

	@Override
	public long skip(long byteCount) throws IOException {
		Exist.b(Exist.a() ? 1 : 0);
		if (Logger5.isEnabled()) {
			Logger5.info("WVCacheWrapperStream", url + ", skip byteCount:" + byteCount);
		}
		// The base skip discards bytes through read(byte[], int, int), so it passes through the
		// wait and cache logic.
		return super.skip(byteCount);
	}

	@Override
	public int read() throws IOException {
		Exist.b(Exist.a() ? 1 : 0);
		if (Logger5.isEnabled()) {
			Logger5.info("WVCacheWrapperStream", url + " read() ");
		}
		return 0;
	}
}
