/*
 * Parses an image URL ending in _WxH.ext into a base URL, a size and an extension, and maps a
 * square size to the nearest step of a fixed size ladder. That step gives three things: a cache
 * key made of the base file name plus the extension, a catalog with the step in both 16-bit
 * halves, and a fixed URL with the size swapped for the step. A URL that doesn't parse, or isn't
 * square, keeps the full URL as its key and fixed URL, and its catalog stays 0.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ImageUrlInfo {


	public static final int[] sizeLevels=new int[] {72,120,200,320,460,640,960};
	private static int[] currentLevels=sizeLevels;
	/**
	 * Shared by all instances: each lookup starts from this index and then overwrites it with the
	 * index it found.
	 */
	public static int defaultLevelIndex = currentLevels.length/2;

	private int cachedLevel;

	private String baseUrl;
	private String ext;
	private String fixedUrl;
	private boolean formatCorrect = false;
	private String requestUrl;
	private int width;
	private int height;
	private int catalog;
	private Object extra;
	
	private String cacheKey;
	
	
	
	public ImageUrlInfo(String url) {
		if (url != null) {
			this.requestUrl=url;
			fixedUrl = url;
			cacheKey=url;
			int extIndex = url.lastIndexOf('.');
			if (extIndex >= 0) {
				ext = url.substring(extIndex);
				// For "a.jpg_300x300.jpg", the last '.' gives ext ".jpg", the 'x' before it
				// separates 300 from 300, and the '_' before that ends base URL "a.jpg".
				int _index = url.lastIndexOf('x',extIndex-1);
				if (_index >= 0) {
					int namIndex = url.lastIndexOf('_', _index-1);
					if (namIndex >= 0) {
						baseUrl=decodeUrl(url.substring(0,namIndex));
						parseDimensions(_index);
						formatCorrect = width != 0 && width == height;
						if (formatCorrect) {
							resolveCache(width + "" + 'x' + height);
						}
					}
				}
			}
		}
	}
	
	private String decodeUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			if (url.contains(".abn")) {
				try {
					String result = URLDecoder.decode(url , "UTF-8");
					url = result;
				} catch (UnsupportedEncodingException e) {
				}
			}
		}
		return url;
	}
	
	public Object getExtra() {
		return this.extra;
	}

	
	
	// Reads the digits left of the 'x' as width and right of it as height.
	private void parseDimensions(int _index) {
		int i = 1, j = 1;
		int tw = 0;
		// Each pass reads one more digit on each side, building the width from its least
		// significant digit up, and the loop ends once either side reaches a non-digit.
		while (i > 0 && j > 0) {
			int digit = requestUrl.charAt(_index - i) - '0';
			if (digit >= 0 && digit <= 9) {
				width += (int) Math.pow(10, tw) * digit;
				tw++;
				i++;
			} else {
				i = -1;
			}
			digit = requestUrl.charAt(_index + j) - '0';
			if (digit >= 0 && digit <= 9) {
				height = height * 10 + digit;
				j++;
			} else {
				j = -1;
			}
		}
	}
	
	//replaceStr,eg.:640x640
	private void resolveCache(String replaceStr) {
		cacheKey=extractFileName(baseUrl)+ext;
		cachedLevel = findClosestSize(currentLevels, defaultLevelIndex, width);
		// width in the high 16 bits, height in the low 16 bits
		catalog = (cachedLevel << 16 & 0xffff0000) | (cachedLevel & 0x0000ffff);
		// For 300x300 the ladder gives 320, so "300x300" in the URL becomes "320x320".
		if (cachedLevel != width) {
			fixedUrl = requestUrl.replace(replaceStr, cachedLevel + "" + 'x' + cachedLevel);
		}
	}

	// Walks from pos towards target and returns the closest size; remembers its index.
	private int findClosestSize(int[] array, int pos, int target) {
		int len = array.length;
		int findType = -1;
		while (pos >= 0 && pos < len) {
			int value = array[pos];
			if (target > value) {
				if (findType < 0) {
					findType = 1;
				} else if (findType == 2) {
					break;
				}
				pos++;
			} else if (target < value) {
				if (findType < 0) {
					findType = 2;
				} else if (findType == 1) {
					break;
				}
				pos--;
			} else {
				break;
			}
		}
		// Trace for 300 from index 3: since 300<320 it steps to 200, where 300>200 reverses
		// direction and stops at index 2. Because 300 is above (200+320)/2 = 260, it moves back to
		// index 3 and gives 320. A target past either end clamps to 72 or 960.
		if (pos < 0) {
			pos = 0;
		} else if (pos >= len) {
			pos = len - 1;
		} else {
			if (findType == 1) {
				// mid= (bigger + last)/2
				if (target <= (array[pos - 1] + array[pos]) / 2) {
					pos--;
				}
			} else if (findType == 2) {
				if (target > (array[pos] + array[pos + 1]) / 2) {
					pos += 1;
				}
			}
		}
		defaultLevelIndex = pos;
		return array[pos];
	}
	
	private String extractFileName(String url) {
		int index=url.lastIndexOf('/');
		if(index!=-1&&index+1<url.length()) {
			url=url.substring(index+1);
			if(url.indexOf('?')!=-1) {
				// A file name that contains a query becomes "a" plus its hash; a URL with no '/',
				// or one ending in '/', is returned whole.
				url="a"+HashUtils.hash(url);
			}
		}
		return url;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public String getCacheKey() {
		return cacheKey;
	}
	
	public int getCatalog() {
		return catalog;
	}
	
	public String getRequestUrl() {
		return requestUrl;
	}

	public boolean isFormatCorrect() {
		return formatCorrect;
	}
	
	public String getFixedUrl() {
		return fixedUrl;
	}

	public boolean isWebp()
	{
		return ".webp".equals(ext);
	}
	
	@Override
	public String toString() {
		return "requestUrl:" + requestUrl + "\nformatCorrect:" + formatCorrect
				+ "\nbaseUrl:" + baseUrl 
				+ "\ncachedLevel:" + cachedLevel 
				+ "\nfixedUrl:" + fixedUrl
				+ "\nwidth:" + width 
				+ "\nheight:" + height 
				+ "\next:" + ext 
				+ "\ncacheKey:" + cacheKey
				+ "\ncatalog:" + catalog ;
	}
}
