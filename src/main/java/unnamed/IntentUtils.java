package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tmall.wireless.core.TMBaseIntent;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import pnf.this_.object.does.not.Exist;

public class IntentUtils {
	
	/**
	 * Extra key that setOriginUrl writes and getOriginUrl reads; both sides depend on this one
	 * key.
	 */
	public static final String KEY_SHOP_ORIGIN_URL = "com.tmall.wireless.navigator.orgin.url";
	
	/**
	 * 启动新的Activity
	 */
	public static boolean launchUri(Context ctx, Intent intent)
	{
		Exist.b(Exist.a() ? 1 : 0);
		boolean ret = true;
		TMBaseIntent targetIntent = null;
		if (intent != null) {
			Uri uri = intent.getData();
			if (uri != null) {
				String host = uri.getHost();
				String scheme = uri.getScheme();
				// Only page.tm and tab.switch hosts under the tmall or jaldano schemes go through
				// buildSearchIntent. When that yields null, the raw URI is launched as it is.
				if (("page.tm".equals(host) || "tab.switch".equals(host)) &&
						("tmall".equals(scheme) || "jaldano".equals(scheme))) {
					String url = uri.toString();
					if (!host.equals("tab.switch")) {
						url = url.replace("jaldano", "tmall");//url 中将alicar替换成tmall
					} else {
						url = url.replace("tmall", "jaldano");//将tab.switch中的"tmall"，替换成alicar
					}
					targetIntent = RewriteEngine.getInstance().buildSearchIntent(ctx, url);
					if (targetIntent == null) {
						targetIntent = new TMBaseIntent();
						targetIntent.setData(uri);
					}
				} else if (("tmallclient".equals(host) && "tmall".equals(scheme))
						|| ("mobile.tmall.com".equals(host) && ("itmall".equals(scheme) || "tmall".equals(scheme)))) {
					targetIntent = RewriteEngine.getInstance().resolveUrl(ctx, uri.toString());
				} else if (uri.toString().startsWith("tmall://go/ju/")) {
					targetIntent = RewriteEngine.getInstance().resolveUrl(ctx, uri.toString());
				}
			}
		}
		// Any other URI, or a null intent or data, leaves targetIntent null, and the method
		// returns false without starting anything.
		if (targetIntent != null) {
			// This action and category are the pair that matchesPage and getTabSwitchTarget test
			// for.
			targetIntent.setAction("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION");
			targetIntent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
			// FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity Context.
			// setFlags replaces any flags the resolved intent already had.
			targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			targetIntent.putExtra("com.tmall.wireless.common.navigator.from.outer", true);
			try {
				ctx.startActivity(targetIntent);
			} catch (Exception e) {
				ret = false;
			}
		} else {
			ret = false;
		}
		return ret;
	}

	/**
	 * 是否是指定的page链接
	 */
	public static final boolean matchesPage(Intent intent, String pageName)
	{
		Exist.b(Exist.a() ? 1 : 0);
		// True only for an internal navigation intent whose data is tmall or jaldano on page.tm.
		// The path, with "/" and "?" removed, must start with pageName. This is a prefix test, so
		// "detail" also matches "detailmore".
		boolean ret = false;
		if (intent != null && !TextUtils.isEmpty(pageName)) {
			Set<String> categories = intent.getCategories();
			if (categories != null) {
				String action = intent.getAction();
				if (!TextUtils.isEmpty(action) && "com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION".equals(action)
						&& categories.contains("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION")) {
					Uri uri = intent.getData();
					if (uri != null) {
						String scheme = uri.getScheme();
						String host = uri.getHost();
						String path = uri.getPath().replace("/", "").replace("?", "");
						if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path)
								&& ("tmall".equals(scheme) || "jaldano".equals(scheme)) && "page.tm".equals(host)) {
							ret = path.startsWith(pageName);
						}
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 获取page页面url中参数对应的未解码的值
	 */
	public static final String getQueryParam(Intent intent, String name)
	{
		Exist.b(Exist.a() ? 1 : 0);
		// Returns the value still percent-encoded. It returns "" when the name appears without
		// "=", and null when the intent, data, query or name is missing or when no pair matches.
		// The first matching pair wins.
		String ret = null;
		if (intent != null && !TextUtils.isEmpty(name)) {
			Uri uri = intent.getData();
			if (uri != null) {
				String query = uri.getEncodedQuery();
				if (query == null) {
					return ret;
				}
				// The name is encoded because the search runs over the encoded query; with a null
				// allow list, only unreserved characters stay as they are.
				String encodedName = Uri.encode(name, null);

				int queryLength = query.length();
				int i = 0;
				initWhile:
				while (true) {
					int amp = query.indexOf('&', i);
					int end = amp != -1 ? amp : queryLength;

					int equals = query.indexOf('=', i);
					// An "=" found past this pair's end belongs to a later pair, so the name then
					// runs to end. Example: query "a&b=2" with i=0 gives amp=1, end=1 and equals=3
					// > end, so nameEnd=1, and name "a" yields "".
					int nameEnd = (equals > end || equals == -1) ? end : equals;

					// Both the length and the characters must match, so "ab" is never taken for
					// "a".
					if (nameEnd - i == encodedName.length() &&
							query.regionMatches(i, encodedName, 0, encodedName.length() )) {
						if (nameEnd == end ) {
							ret = "";  // No "=" so return empty
							break initWhile;
						} else {
							// For query "x=1&c=a%20b" and name c: i=4, end=11, nameEnd=5, so the
							// result is "a%20b", which is not decoded.
							ret = query.substring(nameEnd + 1, end);
							break initWhile;
						}
					}

					if (amp == -1) break initWhile;

					i = amp + 1;
				}
			}
		}
		return ret;
	}

	/**
	 * 获取URL page参数后，对参数进行解码的
	 */
	public static final String getDecodedQueryParam(Intent intent, String name)
	{
		Exist.b(Exist.a() ? 1 : 0);
		// A null or "" result passes through without decoding; any other value goes through
		// decodeQueryValue.
		String ret = getQueryParam(intent, name);
		if (!TextUtils.isEmpty(ret)) {
			ret = decodeQueryValue(ret);
		}
		return ret;
	}

	/**
	 * 获取URL page参数后，对参数进行解码，如果不存在，返回value
	 */
	public static final String getQueryParamOrDefault(Intent intent, String name, String value)
	{
		Exist.b(Exist.a() ? 1 : 0);
		// The default is used both when the name is absent and when its value is empty, as with
		// "a=" or a bare "a".
		String ret = getQueryParam(intent, name);
		if (!TextUtils.isEmpty(ret)) {
			ret = decodeQueryValue(ret);
		} else {
			ret = value;
		}
		return ret;
	}

	/**
	 * 创建一个打开page的intent
	 */
	public static final TMBaseIntent createPageIntent(Context ctx, String pageName, HashMap<String, String> query)
	{
		Exist.b(Exist.a() ? 1 : 0);
		// The package and the statistics record are attached before the page check. An empty
		// pageName therefore still returns this intent, with no action, category or data.
		TMBaseIntent intent = new TMBaseIntent();
		
		if (ctx != null) {
			intent.setPackage(ctx.getPackageName());
			RewriteEngine.attachStaRecord(ctx, intent, null);
		}
		
		if (TextUtils.isEmpty(pageName)) {
			return intent;
		}
		
		try {
			// A null or empty map gives a null query, so the URI has no query part.
			String q = buildQuery(query);
			URI uri = URIUtils.createURI("tmall", "page.tm", -1, pageName, q, null);
			intent.setAction("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION");
			intent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
			Uri dataUri = Uri.parse(uri.toString());
			intent.setData(dataUri);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return intent;
	}

	/**
	 * 创建一个打开page的intent 
	 * @deprecated create use RewriteEngine.resolveUrl
	 */
	@Deprecated
	public static final TMBaseIntent createIntentForUrl(Context ctx, String url)
	{
		Exist.b(Exist.a() ? 1 : 0);
		return RewriteEngine.getInstance().resolveUrl(ctx, url);
	}
	
	/**
	 *  设置原始的URL，如果是从URL中来的
	 */
	public static final void setOriginUrl(Intent intent, String url){
		Exist.b(Exist.a() ? 1 : 0);
		if(intent!=null){
			intent.putExtra(KEY_SHOP_ORIGIN_URL, url);
		}
	}
	
	/**
	 * 获取设置原始的URL 
	 */
	public static final String getOriginUrl(Intent intent){
		Exist.b(Exist.a() ? 1 : 0);
		String ret=null;
		if(intent!=null){
			ret=intent.getStringExtra(KEY_SHOP_ORIGIN_URL);
		}
		return ret;
	}

	/**
	 * 打开指定的页面
	 */
	public static void openPage(Context ctx, String pageName) {
		Exist.b(Exist.a() ? 1 : 0);
		openPageWithParams(ctx, pageName, null);
	}

	/**
	 * 带参数打开指定的页面
	 */
	public static void openPageWithParams(Context ctx, String pageName, HashMap<String, String> query) {
		Exist.b(Exist.a() ? 1 : 0);
		// Any exception from startActivity, including one caused by a null ctx, is swallowed, and
		// the caller gets no result.
		TMBaseIntent intent = RewriteEngine.getInstance().createTabSwitchIntent(ctx, pageName, query);
		try {
			ctx.startActivity(intent);
		} catch (Exception e) {
		
		}
	}

	/**
	 * 获取tab.switch页面的路径，不是tab.switch页面时返回null
	 */
	public static String getTabSwitchTarget(Context ctx, Intent intent)
	{
		Exist.b(Exist.a() ? 1 : 0);
		String ret = null;
		if (intent != null) {
			Set<String> categories = intent.getCategories();
			if (categories != null) {
				String action = intent.getAction();
				if (!TextUtils.isEmpty(action) && "com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION".equals(action)
						&& categories.contains("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION")) {
					Uri uri = intent.getData();
					if (uri != null) {
						String scheme = uri.getScheme();
						String host = uri.getHost();
						if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host) && "jaldano".equals(scheme)
								&& "tab.switch".equals(host)) {
							String path = uri.getPath().replace("/", "").replace("?", "");
							ret = path;
						}
					}
				}
			}
		}
		return ret;
	}

	public static final String appendQueryParam(String url, String key, String value){
		Exist.b(Exist.a() ? 1 : 0);
		// Returns url unchanged when any argument is empty or parsing throws. The existing query
		// is decoded and written back as UTF-8, with a space written as "%20". An
		// existing key is not replaced; the new pair goes last.
		String ret =url;
		if(!TextUtils.isEmpty(url)&&!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
			try{
				URI uri = new URI(url);
				List<NameValuePair> querys = URLEncodedUtils.parse(uri,
						"UTF-8");
			
				if (querys == null || querys.isEmpty()) {
					querys = new ArrayList<NameValuePair>();
				}
				if(querys!=null){
					NameValuePair item = new BasicNameValuePair(key,value);
					if(item!=null){
						querys.add(item);
						ret = encodeQuery(querys, "UTF-8");
						if(TextUtils.isEmpty(ret)){
							// The URL is rebuilt from scheme, host, port, path and fragment only,
							// so any user info in the original is not carried over.
							ret = URIUtils.createURI(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(),null, uri
								.getFragment()).toString();
						}else{
							ret = URIUtils.createURI(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(),ret, uri
									.getFragment()).toString();
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return ret;
	}

	public static String removeQueryParam(String url, String key) {
		String ret = url;
		// Returns url unchanged when url or key is empty, when there is no query, when key is not
		// present, or when parsing throws.
		if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)){
			try {
				URI uri = new URI(url);
				List<NameValuePair> queryList = URLEncodedUtils.parse(uri, "UTF-8");
				if(queryList!=null && queryList.size()>0){
					// Only the first pair whose name equals key is removed; later pairs with the
					// same name stay, and all remaining pairs are re-encoded as UTF-8.
					NameValuePair finded = null;
					for(NameValuePair item : queryList){
						if(item.getName().equals(key)){
							finded = item;
							break;
						}
					}
					if(finded!=null){
						queryList.remove(finded);
						ret = encodeQuery(queryList, "UTF-8");
						// Removing the only pair leaves an empty list. encodeQuery then returns
						// null, and the URL is rebuilt without a query.
						if(TextUtils.isEmpty(ret)){
							ret = URIUtils.createURI(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(),null, 
									uri.getFragment()).toString();
						}else{
							ret = URIUtils.createURI(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(),ret, 
									uri.getFragment()).toString();
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return ret; 
	}
	
	public static List<NameValuePair> parseQuery(URI uri) {
		Exist.b(Exist.a() ? 1 : 0);
		// Splits the raw query on "&" and "=" without decoding. A pair is kept only when it splits
		// into exactly two parts, so "a=", a bare "a" and "a=b=c" are dropped. Example:
		// "x=1&y&z=2" yields x=1 and z=2.
		List<NameValuePair> result = new ArrayList<NameValuePair>();
		String query = uri.getRawQuery();

		if (!TextUtils.isEmpty(query)) {
			Scanner scanner = new Scanner(query);
			scanner.useDelimiter("&");
			while (scanner.hasNext()) {
				String[] nameValue = scanner.next().split("=");
				if (nameValue.length == 2) {
					String name = nameValue[0];
					String value = nameValue[1];
					NameValuePair pair = new BasicNameValuePair(name, value);
					result.add(pair);

				}
			}
			scanner.close();
		}

		return result;
	}

	public static String joinQuery(List<? extends NameValuePair> parameters) {
		// Joins pairs as name=value with "&" and no encoding, writing a null value as "". Returns
		// null for a null or empty list.
		String result = null;
		if (parameters != null && parameters.size() > 0) {
			StringBuilder sb = new StringBuilder();

			for (NameValuePair param : parameters) {
				String name = param.getName();
				String value = param.getValue();
				value = value != null ? value : "";
				if (sb.length() > 0) {
					sb.append("&");
				}
				sb.append(name);
				sb.append("=");
				sb.append(value);
			}
			result = sb.toString();
		}
		return result;
	}

	public static String encodeQuery(List<? extends NameValuePair> parameters, String charset) {
		Exist.b(Exist.a() ? 1 : 0);
		// Both name and value are encoded in charset. For UTF-8 only, the "+" that URLEncoder
		// writes for a space becomes "%20" in values but not in names, so ("my q", "a b") gives
		// my+q=a%20b. A literal "+" is already %2B and is left alone. A pair whose charset is
		// unsupported is skipped, and a null or empty list gives null.
		String result = null;
		if (parameters != null && parameters.size() > 0) {
			StringBuilder sb = new StringBuilder();

			for (NameValuePair param : parameters) {
				try {
					String name = URLEncoder.encode(param.getName(), charset);
					String value = param.getValue();
					value = value != null ? URLEncoder.encode(value, charset) : "";
					value = "UTF-8".equalsIgnoreCase(charset) ? value.replace("+", "%20"): value;
					if (sb.length() > 0) {
						sb.append("&");
					}
					sb.append(name);
					sb.append("=");
					sb.append(value);

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			result = sb.toString();
		}
		return result;
	}

	public static String buildQuery(HashMap<String, String> query) {
		Exist.b(Exist.a() ? 1 : 0);
		String result = null;
		// Pairs follow the HashMap's iteration order, which is not fixed, so parameter order can
		// differ from insertion order. A null or empty map gives null.
		if (query != null && query.size() > 0) {
			List<NameValuePair> querys = new ArrayList<NameValuePair>();
			Iterator<String> keyIt = query.keySet().iterator();
			while (keyIt.hasNext()) {
				String key = keyIt.next();
				String value = query.get(key);
				NameValuePair pair = new BasicNameValuePair(key, value);
				querys.add(pair);
			}
			result = encodeQuery(querys, "UTF-8");
			querys.clear();
		}
		return result;
	}

	public static String decodeQueryValue(String value) {
		Exist.b(Exist.a() ? 1 : 0);
		if (!TextUtils.isEmpty(value)) {
			// Each "+" is escaped to "%2B" first, so after decoding it comes back as a literal
			// "+". Example: "a+b%20c" decodes to "a+b c".
			value = value.replace("+", "%2B");
			value = Uri.decode(value);
		}
		return value;
	}
}
