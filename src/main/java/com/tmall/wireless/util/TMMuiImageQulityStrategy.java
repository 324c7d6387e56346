/*
 * Rewrites an image url into a sized, quality-tagged variant chosen from the current network type
 * and quality mode. getScaledImageUrl and getScaledImageInfo append the display size as a "]scale"
 * tail relative to screen width, and getImageInfo parses that tail. It then scales the screen
 * width, capped at maxWidth, snaps the result to a preset width, picks q60, q75 or q90, and builds
 * "_WxH[co0]qNN<ext>[_.webp]". Network type is static state set by the first getInstance call and
 * refreshed by a connectivity receiver; until then it is null. Quality mode and the webp switch
 * are static and shared by every instance.
 */
package com.tmall.wireless.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import unnamed.DebugLog3;
import unnamed.ScreenMetrics;
import unnamed.ImageUrl;

public class TMMuiImageQulityStrategy {

	private Context appContext;
	/**
	 * Holds "WIFI", "2G", "3G" or another raw type name from getNetworkType.
	 */
	private static String networkType;
	/**
	 * MODE_HIGH forces the full-width q90 path; MODE_SAVE forces the reduced widths and q75 or
	 * q60, even on WIFI.
	 */
	public static int MODE_AUTO = 0;
	public static int MODE_HIGH = 1;
	public static int MODE_SAVE = 2;

	private static TMMuiImageQulityStrategy instance;
	/**
	 * Display width in pixels at construction, or 0 for a null context; getImageInfo clamps it to
	 * maxWidth in place.
	 */
	private int screenWidth;

	private static boolean webpDisabled = false;

	/**
	 * Each constant's token equals its own name, except non, whose token is empty.
	 */
	public static enum ImageSharpen {
		s100("s100"), s110("s110"), s120("s120"), s130("s130"), s140(
				"s140"), s150("s150"), non("");
		String mImageSharpen = "";

		ImageSharpen(String imageSharpen) {
			mImageSharpen = imageSharpen;
		}

		public String getImageSharpen() {
			return mImageSharpen;
		}
	}

	private static int qualityMode = MODE_AUTO;

	/** Screen width the view sizes are scaled to when deciding on thumbnails. */
	public static final int BASE_WIDTH = 720;
	private static int defaultMaxWidth = 720;
	private static int defaultHeight = 960;
	public static int maxWidth = defaultMaxWidth;

	public int maxHeight = defaultHeight;

	/**
	 * Millisecond time of the last connectivity broadcast; 0 until one arrives.
	 */
	private static long lastConnectivityChange = 0;

	public long getLastConnectivityChange() {
		return lastConnectivityChange;
	}

	/**
	 * The receiver only fires on changes, so getInstance must compute the starting network type
	 * itself.
	 */
	private static BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action)) {
				networkType = getNetworkType(context);
				lastConnectivityChange = System.currentTimeMillis();
			}

		}
	};

	/**
	 * Only the first call creates the instance, reads the network type and registers the receiver;
	 * later calls ignore the context.
	 */
	public static TMMuiImageQulityStrategy getInstance(Context context) {
		if (instance == null) {
			instance = new TMMuiImageQulityStrategy(context);

			IntentFilter mFilter = new IntentFilter();
			mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			networkType = getNetworkType(context);
			context.registerReceiver(connectivityReceiver, mFilter);
		}
		return instance;

	}

	/**
	 * A null context leaves screenWidth at 0, so computed widths start from 0 and snap to 125, or
	 * stay 0x0 when no network branch matches.
	 */
	public TMMuiImageQulityStrategy(Context context) {
		if (context == null)
			return;
		appContext = context.getApplicationContext();
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
	}

	/**
	 * Writes a static, so the mode applies to every instance on its next getImageInfo call.
	 */
	public void setQualityMode(int mode) {
		qualityMode = mode;
	}

	public static void setWebpDisabled(boolean notSupport) {
		webpDisabled = notSupport;
	}

	/**
	 * Both tables must stay sorted ascending for the binary search in searchClosestIndex.
	 */
	private final static int[] presetWidths = { 125, 128, 130, 145, 150, 170,
			180, 190, 200, 210, 220, 230, 240, 250, 270, 290, 300, 310, 320,
			336, 350, 360, 400, 430, 468, 480, 490, 540, 560, 600, 640, 670,
			720 };
	private final static int[] presetWidthsExtended = { 125, 128, 130, 145,
			150, 170, 180, 190, 200, 210, 220, 230, 240, 250, 270, 290, 300,
			310, 320, 336, 350, 360, 400, 430, 468, 480, 490, 540, 560, 600,
			640, 670, 720, 960 };

	/**
	 * Snapped widths are always entries of this table, so they never exceed 720.
	 */
	private static int widthTable[] = presetWidths;

	static int findClosestWidth(int w, boolean rount) {
		int pos = searchClosestIndex(widthTable, w, rount);
		return widthTable[pos];
	}

	/**
	 * Binary search: an exact match returns its index; otherwise, on exit, every entry up to end
	 * is below des.
	 */
	static int searchClosestIndex(int[] srcArray, int des, boolean round) {
		// assuming array not null

		int index = -1;
		int start = 0;
		int end = srcArray.length - 1;
		int mid;

		while (start <= end) {
			mid = (start + end) / 2;

			if (des == srcArray[mid]) {
				return mid;
			} else if (des < srcArray[mid]) {
				end = mid - 1;
			} else {
				start = mid + 1;
			}
		}
		// If no entry is below des, the smallest is used; for example, 100 gives 125.
		if (end < 0) {
			// des < list[0]
			index = 0;
		} else {
			// Because srcArray[end] < des here, this rounds up to the next entry (500 gives 540),
			// capped at the last index (800 gives 720).
			if (round) {
				if (des > srcArray[end]) {
					index = end + 1 <= srcArray.length - 1 ? end + 1 : end;
				} else {
					index = end;
				}
			} else {
				// srcArray[end] is already below des, so this keeps end and rounds down (500 gives
				// 490).
				if (des < srcArray[end]) {
					index = end - 1 >= 0 ? end - 1 : end;
				} else {
					index = end;
				}
			}

		}
		return index;
	}

	public String getImageUrl(String url, Integer srcWidth, Integer srcHeight) {
		return getScaledImageUrl(url, srcWidth, srcHeight, false);
	}

	/**
	 * Appends the scale of the larger side relative to the screen width as
	 * "]scale" and resolves the resulting url.
	 */
	public String getScaledImageUrl(String url, Integer srcWidth,
			Integer srcHeight, boolean round) {
		// Null or empty urls are returned unchanged.
		if (TextUtils.isEmpty(url)) {
			return url;
		}
		boolean highQuality = false;
		// The marker is moved behind the scale tail so getImageInfo still finds it at the very
		// end.
		if (url.endsWith("highQuality")) {
			url = url.substring(0, url.length() - "highQuality".length());
			highQuality = true;
		}
		// Auto-unboxing requires both sizes to be non-null.
		int localMax = Math.max(srcWidth, srcHeight);
		int screenWidth = ScreenMetrics.getInstance(null).getWidth();
		// For example, a 360-pixel view on a 1080-pixel screen gives a scale of 0.33333334.
		float sacle = localMax / (float) screenWidth;
		url += "]" + sacle + (highQuality ? "highQuality" : "");
		url = getResolvedUrl(url, round);
		return url;
	}

	/**
	 * Same as getScaledImageUrl, but returns the whole ImageUrl; an empty url comes back in both
	 * url fields.
	 */
	public ImageUrl getScaledImageInfo(String url, Integer srcWidth,
			Integer srcHeight, boolean round) {

		if (TextUtils.isEmpty(url)) {
			ImageUrl tmImageUrl = new ImageUrl();
			tmImageUrl.url = url;
			tmImageUrl.originalUrl = url;
			return tmImageUrl;
		} else {
			boolean highQuality = false;
			if (url.endsWith("highQuality")) {
				url = url.substring(0, url.length() - "highQuality".length());
				highQuality = true;
			}
			int localMax = Math.max(srcWidth, srcHeight);
			int screenWidth = ScreenMetrics.getInstance(null).getWidth();
			float sacle = localMax / (float) screenWidth;
			url += "]" + sacle + (highQuality ? "highQuality" : "");

			return getImageInfo(url, round);
		}
	}

	public String getResolvedUrl(String url, boolean round) {
		ImageUrl imageUrl = getImageInfo(url, round);
		return imageUrl == null ? null : imageUrl.originalUrl;
	}

	public ImageUrl getImageInfo(String url, boolean round) {

		ImageUrl ret = new ImageUrl();
		// A null url yields an ImageUrl whose fields are null.
		if (url == null) {
			ret.url = url;
			ret.originalUrl = url;
			return ret;
		}
		boolean highQuality = false;
		if (!TextUtils.isEmpty(url) && url.endsWith("highQuality")) {
			url = url.substring(0, url.length() - "highQuality".length());
			highQuality = true;
		}
		long start = System.currentTimeMillis();

		int index = -1;
		// The url is cut at the last "?noAutoScale", which drops any scale tail, and no sizing is
		// done.
		if (url.contains("?noAutoScale")) {
			// strip "?noAutoScale" and any scale tail after it
			ret.originalUrl = ret.url = url.substring(0, url.lastIndexOf("?noAutoScale"));
			return ret;
		}

		float scale = 1f;
		// Text after the last ']' must parse as a float; without a ']' the scale stays at 1, the
		// full capped screen width.
		index = url.lastIndexOf(']');

		if (index >= 0) {
			String scaleStr = url.substring(index + 1, url.length());
			scale = Float.valueOf(scaleStr);
			url = url.substring(0, index);
		}
		ret = ImageUrl.parseUrl(url, true);

		if (ret == null) {
			ret = new ImageUrl();
			ret.url = url;
		}
		ret.scale = scale;

		// For example, a 1080-pixel screen is clamped to 720, and the clamp persists for later
		// calls.
		if (screenWidth > TMMuiImageQulityStrategy.maxWidth) {
			screenWidth = TMMuiImageQulityStrategy.maxWidth;
		}
		// 720 × 0.33333334 + 0.5 gives 240.
		int realWidth = (int) (screenWidth * ret.scale + 0.5);
		int realHeight;
		String quality;

		// Snapping always rounds up. On WIFI outside SAVE mode, in HIGH mode, or with the
		// highQuality marker, the width is unchanged: 240 stays 240.
		if (("WIFI".equalsIgnoreCase(TMMuiImageQulityStrategy.networkType) && TMMuiImageQulityStrategy.qualityMode != MODE_SAVE)
				|| TMMuiImageQulityStrategy.qualityMode == MODE_HIGH
				|| highQuality) {
			realWidth = findClosestWidth(((int) (realWidth * wifiRatio)), true);
		} else if (("3G".equalsIgnoreCase(TMMuiImageQulityStrategy.networkType)
				&& TMMuiImageQulityStrategy.qualityMode != MODE_HIGH)
				|| (("3G".equalsIgnoreCase(TMMuiImageQulityStrategy.networkType)
						|| "WIFI".equalsIgnoreCase(TMMuiImageQulityStrategy.networkType))
						&& TMMuiImageQulityStrategy.qualityMode == MODE_SAVE)) {
			// On 3G, or in SAVE mode on 3G or WIFI: 240 × 0.8 = 192, which rounds up to 200.
			realWidth = findClosestWidth(((int) (realWidth * mobile3gRatio)),
					true);
		} else if ("2G".equalsIgnoreCase(TMMuiImageQulityStrategy.networkType)
				|| TMMuiImageQulityStrategy.qualityMode == MODE_SAVE) {
			// On 2G, or in SAVE mode on another type: 240 × 0.7 = 168, which rounds up to 170.
			realWidth = findClosestWidth(((int) (realWidth * mobile2gRatio)),
					true);
		}

		// The box is square, for example 200x200. If no branch matched, such as a null or
		// unrecognised type in auto mode, the width stays unsnapped.
		realHeight = realWidth;

		ret.width = realWidth;

		// q90 is used on WIFI or in HIGH mode unless SAVE is set; otherwise 3G or WIFI gets q75,
		// and anything else, including null, gets q60.
		if ((!"WIFI".equalsIgnoreCase(TMMuiImageQulityStrategy.networkType)
				&& TMMuiImageQulityStrategy.qualityMode != MODE_HIGH)
				|| TMMuiImageQulityStrategy.qualityMode == MODE_SAVE) {
			if (!"3G".equalsIgnoreCase(TMMuiImageQulityStrategy.networkType)
					&& !"WIFI".equalsIgnoreCase(TMMuiImageQulityStrategy.networkType)) {
				quality = "q60";
				ret.quality = 60;
			} else {
				quality = "q75";
				ret.quality = 75;
			}
		} else {
			quality = "q90";
			ret.quality = 90;
		}

		String gifStr = "";
		// The round flag only adds the co0 token; the width snapping above always passes true.
		if (round) {
			gifStr = "co0";
		}

		String szFile = ret.url + "_" + realWidth + "x" + realHeight + gifStr
				+ quality + ret.extension;
		// Checks the url after the scale tail has been stripped.
		if (!url.contains(".png") && !TMMuiImageQulityStrategy.webpDisabled) {
			szFile += "_.webp";
			ret.webp = true;
		}

		DebugLog3.debug("ImageQuality", "decideUrl() : " + szFile);
		ret.originalUrl = szFile;

		return ret;
	}

	/**
	 * Returns the type name of the first connected or connecting network; "WIFI" when none is
	 * found, and "3G" if the lookup throws.
	 */
	public static String getNetworkType(Context ctx) {
		String networkType;
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		networkType = "WIFI";
		NetworkInfo[] info = null;
		try {
			info = cm.getAllNetworkInfo();
		} catch (Exception e) {
			e.printStackTrace();
			return "3G";
		}
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				if (info[i] != null) {
					NetworkInfo.State tem = info[i].getState();
					if ((tem == NetworkInfo.State.CONNECTED || tem == NetworkInfo.State.CONNECTING) && info[i].getTypeName() != null) {
						networkType = info[i].getTypeName();
						break;
					}
				}
			}
		}
		
		if (networkType.equalsIgnoreCase("WIFI")) {
			networkType = "WIFI";
		} else if (networkType.equalsIgnoreCase("MOBILE")) {
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			// GPRS, EDGE and CDMA count as 2G; every other mobile subtype counts as 3G.
			switch (tm.getNetworkType()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
				networkType = "2G";
				break;
			default:
				networkType = "3G";
			}
		}
		return networkType;
	}

	/**
	 * These ratios multiply the scaled width before it is snapped to a preset width.
	 */
	private static float wifiRatio = 1.0f;
	private static float mobile3gRatio = 0.8f;
	private static float mobile2gRatio = 0.7f;
}
