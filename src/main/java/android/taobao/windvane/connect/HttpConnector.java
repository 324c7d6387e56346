/*
 * Makes up to the request's retry count of attempts, at least one, and stops at the first attempt
 * that gets any HTTP status, 4xx and 5xx included; only an exception counts as a failure. Each
 * attempt opens a fresh connection and fills a fresh response, so only the last failed attempt's
 * error message is kept. The callback, if given, gets onStart once, onProgress per chunk read,
 * then exactly one onResponse or onError.
 */
package android.taobao.windvane.connect;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import unnamed.HttpCallback;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;

/**
 * Runs one HttpRequest over HTTP on the calling thread (method, headers, body, timeouts,
 * redirects and retries as the request gives them) and returns its HttpResponse2: status code,
 * headers (lower-case names) and body. A request that cannot be sent gets status 0 and its
 * error message.
 */
public class HttpConnector {

	public HttpResponse2 a(HttpRequest request) {
		return a(request, null);
	}

	/** As a(request), telling the callback of its start, progress (percent) and end. */
	public HttpResponse2 a(HttpRequest request, HttpCallback<HttpResponse2> callback) {
		HttpResponse2 response = new HttpResponse2();
		if (callback != null) {
			callback.onStart();
		}
		// A retry count of 0 or less still makes one attempt; a count of 3 allows up to three.
		int tries = Math.max(1, request.getRetryCount());
		for (int i = 0; i < tries; i++) {
			// A new response per attempt, so nothing from a failed try leaks into the next.
			response = new HttpResponse2();
			if (send(request, response, callback)) {
				break;
			}
		}
		if (callback != null) {
			// Status 0 marks a failure from send; any positive code, even 500, goes to onResponse.
			if (response.getStatusCode() > 0) {
				callback.onResponse(response, response.getStatusCode());
			} else {
				callback.onError(response.getStatusCode(), "request failed");
			}
		}
		return response;
	}

	private boolean send(HttpRequest request, HttpResponse2 response, HttpCallback<HttpResponse2> callback) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
			conn.setRequestMethod(request.getMethod());
			conn.setConnectTimeout(request.getConnectTimeout());
			conn.setReadTimeout(request.getReadTimeout());
			conn.setInstanceFollowRedirects(request.isFollowRedirects());
			Map<String, String> headers = request.getHeaders();
			if (headers != null) {
				for (Map.Entry<String, String> h : headers.entrySet()) {
					conn.setRequestProperty(h.getKey(), h.getValue());
				}
			}
			byte[] body = request.getBody();
			if (body != null && body.length > 0) {
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = conn.getResponseCode();
			response.setStatusCode(code);
			for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
				if (h.getKey() != null && h.getValue() != null && !h.getValue().isEmpty()) {
					// Only the first value of each header is kept, under a lower-cased name; the
					// status line, which has a null key, is skipped.
					response.putHeader(h.getKey().toLowerCase(), h.getValue().get(0));
				}
			}
			// For error codes the body is in the error stream, which may be null, in which case no
			// body is set.
			InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
			if (in != null) {
				int total = conn.getContentLength();
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				byte[] chunk = new byte[8192];
				int n;
				while ((n = in.read(chunk)) != -1) {
					buf.write(chunk, 0, n);
					if (callback != null && total > 0) {
						// Percent of the declared length: 16,384 of 65,536 bytes gives 25; with an
						// unknown length (-1) no progress is sent.
						callback.onProgress(buf.size() * 100 / total);
					}
				}
				in.close();
				response.setBody(buf.toByteArray());
			}
			return true;
		} catch (Exception e) {
			// Status 0 and false tell the caller to retry or report failure.
			response.setStatusCode(0);
			response.setErrorMessage(e.getMessage());
			return false;
		} finally {
			if (conn != null) {
				// Each attempt's connection is closed here, whether it succeeded or failed.
				conn.disconnect();
			}
		}
	}
}
