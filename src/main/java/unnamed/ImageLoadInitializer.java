/*
 * Configures image loading at startup from the first "mui" config entry. It registers a provider
 * that re-parses that entry on demand, picks the engine, and shares one memory cache with the ad
 * client and Phenix. It then applies optional CDN host rewriting, cache-version invalidation, a
 * URL suffix pattern and load sampling. The static CDN fields are set here and read later by the
 * resolver installed on TMImageView, so rewriting only applies to URLs resolved after init has
 * run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.tmall.wireless.ui.feature.ITMImageLoadFeature;
import com.tmall.wireless.ui.widget.TMImageView;

import java.net.URI;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageLoadInitializer {
	private static String[] cdnSrcDomains;
	private static String[] cdnExcludePaths;
	private static String cdnDestDomain;
	
	public static void init(Context context) {
	    // The provider re-reads the config list on every call instead of capturing jsonMui. A
	    // parse failure yields null.
	    JsonConfigProviderHolder.register(new JsonConfigProviderHolder.ConfigProvider() {
	        @Override
	        public JSONObject getConfig() {
	            ArrayList<String> muidata = SocialConfigManager.getInstance().getConfigList("mui");
	            if (muidata != null && muidata.size() > 0) {
	                try {
	                    return new JSONObject(muidata.get(0));
	                } catch (JSONException e) {
	                    e.printStackTrace();
	                }
	            }
	            return null;
	        }
	    });
		ArrayList<String> configdata = SocialConfigManager.getInstance().getConfigList("mui"); 	//settings
		JSONObject jsonMui = null;
		JSONObject jsonCdnConvergency = null;
		if (configdata != null && configdata.size() > 0 ) {
			// If cdnConvergency is missing, getJSONObject throws after jsonMui is already set, so
			// the other settings below still apply.
			try {
				jsonMui = new JSONObject(configdata.get(0));
				jsonCdnConvergency = jsonMui.getJSONObject("cdnConvergency");
			} catch (Exception e){
				// do nothing
			}
		}
        ITMImageLoadFeature.Engine engine = ITMImageLoadFeature.Engine.FRESCO;
		if (jsonMui != null) {
			String engineStr = jsonMui.optString("imageLoadEngine");
			if ("phenix".equalsIgnoreCase(engineStr)) {
				engine = ITMImageLoadFeature.Engine.PHENIX;
			}
		}
        //5.0以上禁用fresco，切换到phenix
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            engine = ITMImageLoadFeature.Engine.PHENIX;
        }
		ImageUtil.setEngine(engine);
		ImageCacheManager2.BitmapMemCache imageCache = ImageUtil.init(context);
        // The ad client's cache size follows the shared cache, and the same instance backs the ad
        // client and Phenix.
        AdClientManager.getInstance().setCacheSize(imageCache.getMaxSize());
        AdClientManager.getInstance().setImageCache(imageCache);
        Phenix.Builder.getInstance().setMemoryCache(imageCache);
        Phenix.getInstance().with(context);

		if(null!=jsonMui){
			if (jsonCdnConvergency != null) {
				boolean enable = jsonCdnConvergency.optBoolean("enable", false);
				if (enable) {
					cdnDestDomain = jsonCdnConvergency.optString("domainDest");
					String domainSrc = jsonCdnConvergency.optString("domainSrc");
					if (!TextUtils.isEmpty(domainSrc)) {
						cdnSrcDomains = domainSrc.split(",");
					}
					String excludePath = jsonCdnConvergency.optString("excludePath");
					if (!TextUtils.isEmpty(excludePath)) {
						cdnExcludePaths = excludePath.split(",");
					}
					
					TMImageView.setCdnConvergenceHelper(new ImageInfoResolver() {
						@Override
						public ImageInfo resolve(String srcUrl) {
							// The resolver has four outcomes. Empty input, or a host already equal
							// to domainDest, gives valid=false with the URL unchanged. A host
							// ending in a source domain gives valid=false with a rewritten URL.
							// Excluded paths, unparseable URLs, null hosts and unmatched hosts
							// give valid=true with the original URL.
							ImageInfo ret = new ImageInfo();
							ret.url = srcUrl;
							ret.valid = false;
							if (TextUtils.isEmpty(srcUrl) || TextUtils.isEmpty(cdnDestDomain)) {
								return ret;
							}
							
							if (cdnExcludePaths != null) {
								for (String excludePath : cdnExcludePaths) {
									// Only the first occurrence is tested, and it counts only at
									// index 0 or right after '/' or '.'. So "img" excludes
									// ".../img/x" but not ".../bigimg/x".
									if (srcUrl.contains(excludePath)) {
										int index = srcUrl.indexOf(excludePath);
										if (index == 0) {
											ret.valid = true;
											return ret;
										}
										
										if (index > 0) {
											char preAlpha = srcUrl.charAt(index - 1);
											if (preAlpha == '/' || preAlpha == '.') {
												ret.valid = true;
												return ret;
											}
										}
									}
								}
							}
							if (!TextUtils.isEmpty(cdnDestDomain)) {
								URI uri = null;
								try{
									uri = URI.create(srcUrl);
								}catch (Exception e) {
									ret.valid = true;
								}
								if (uri != null) {
									String host = uri.getHost();
									if (host != null){
										if (host.equalsIgnoreCase(cdnDestDomain)) {
											ret.url = srcUrl;
										}else if (cdnSrcDomains != null) {
											boolean find = false;
											for(String src: cdnSrcDomains) {
												// endsWith also matches deeper subdomains: source
												// "x.com" matches host "a.x.com". The first
												// occurrence of the host text in the URL is then
												// replaced by domainDest.
												if (host.endsWith(src)) {
													String s = srcUrl.replaceFirst(host, cdnDestDomain);
													ret.valid = false;
													ret.url = s;
													find = true;
													break;
												}
											}
											if (!find) {
												ret.valid = true;
											}
										}
									}else {
										ret.valid = true;
									}
								}else {
									ret.valid = true;
								}
							}

							return ret;
						}
					});
				}
			}
			int verConfig = jsonMui.optInt("imageCacheVersion", 0);
			SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
			int lastVer = sp.getInt("imageCacheVersion", 0);
			// A changed version is always stored, but engines are released only when an earlier
			// non-zero version existed. For example, stored 0 with config 3 just records 3; a
			// later config of 4 releases the engines.
			if (lastVer != verConfig) {
				sp.edit().putInt("imageCacheVersion", verConfig).apply();
				if (lastVer != 0) {
					ImageUtil.releaseAllEngines();
				}
			}
			String cdnPattern = jsonMui.optString("imageCdnPattern");
			if (!TextUtils.isEmpty(cdnPattern)) {
				ImageUrl.setSuffixRegex(cdnPattern);
			}
			
			int rate = jsonMui.optInt("imagePerformanceSamplingRate");
			// Rates below 100, including 0 when the key is missing, leave sampleRate unchanged.
			if (rate >= 100) {
				ITMImageLoadFeature.sampleRate = rate;
			}
			ITMImageLoadFeature.imageUrlCallback = new ITMImageLoadFeature.ImageUrlCallback() {
				@Override
				public void onLoadEvent(String engine, String eventName, String url,
						int time, int errCode) {
					StatusTracker.commitIfSampled(1, 65194, "Page_ImageLoad",
							eventName, time, engine, url, errCode);
				}
			};
		}
	}
}
