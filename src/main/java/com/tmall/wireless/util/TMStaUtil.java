package com.tmall.wireless.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Patterns;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.datatype.TMStaRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import unnamed.CacheDatabase;
import unnamed.MessageInfo;
import unnamed.IntentUtils;
import unnamed.StringUtils4;
import unnamed.IoUtils;
import unnamed.LogUtils2;
import unnamed.CharCounter;
import unnamed.AppConfig2;

/**
 * <br>
 * 数据采集相关方法
 */
public class TMStaUtil {
	/***
	 * 分享的类型
	 *
	 */
	public static enum ShareType {
		/**
		 * The numeric values are sent with event 5002. setTypeValue changes the shared enum
		 * constant for every caller.
		 */
		ShareTypeSinaWeibo(1), ShareTypeTencentWeibo(2), ShareTypeQZone(3), ShareTypeQQ(
				5), ShareTypeWeixiSession(8), ShareTypeWeixiTimeline(9), ShareTypeSMS(
				11), ShareTypeCopy(12), ShareTypeSelrovelChat(13), ShareTypeSelrovelFeed(
				14), ShareTypeAny(99);

		private int typeValue;

		private ShareType(int type) {
			typeValue = type;
		}

		public int getTypeValue() {
			return typeValue;
		}

		public void setTypeValue(int type) {
			this.typeValue = type;
		}
	}

	// 需要组装一些字符串，此对象负责字符串相应的数据保存
	private static final StringBuilder sBuilder = new StringBuilder();

	/**
	 * 更新一个页面相关的数据采集字段<br>
	 * 
	 * @param pageName
	 * @param staRecord
	 */
	public static void updatePageRecord(String pageName, TMStaRecord staRecord) {
		if (staRecord != null) {
			HashMap<String, Object> staMap = buildRecordMap(staRecord);
			Properties properties = toProperties(staMap);
			// Nothing is sent when pageName is empty or staRecord is null.
			if (!TextUtils.isEmpty(pageName) && properties != null) {
				TBS.Page.updatePageProperties(pageName, properties);
			}
		}
		return;
	}

	/**
	 * 更新一个页面相关的数据采集字段<br>
	 * 
	 * @param pageName
	 * @param map
	 */
	public static void updatePageProperties(String pageName,
			HashMap<String, Object> map) {
		Properties properties = toProperties(map);
		if (!TextUtils.isEmpty(pageName) && properties != null) {
			TBS.Page.updatePageProperties(pageName, properties);
		}
		return;
	}

	/**
	 * 更新一个页面相关的单个数据采集字段<br>
	 * 
	 * @param pageName
	 * @param key
	 * @param value
	 */
	public static void updatePageProperty(String pageName, String key,
			Object value) {
		Properties properties = toSingleProperties(key, value);
		if (!TextUtils.isEmpty(pageName) && properties != null) {
			TBS.Page.updatePageProperties(pageName, properties);
		}
		return;
	}

	/**
	 * 控件点击事件<br>
	 * 
	 * @param staRecord
	 * @param controlName
	 */
	public static void commitControlRecord(TMStaRecord staRecord,
			String controlName) {
		if (staRecord != null) {
			HashMap<String, Object> staMap = buildRecordMap(staRecord);
			commitButtonClick(StringUtils4
					.toStringOrEmpty(controlName), staMap);
		}
		return;
	}

	/**
	 * commitBlockEvent<br>
	 * 
	 * @param blockname
	 * @param map
	 */
	@Deprecated
	public static void commitBlockEvent(String blockname,
			HashMap<String, Object> map) {
		// The event is still sent with null properties when map is null.
		Properties properties = null;
		if (map != null) {
			properties = toProperties(map);
		}
		TBS.Ext.commitEvent(2201, properties);

		return;
	}
	
	/**
	 * commitPageBlockEvent<br>
	 * 
	 * @param pageName
	 * @param blockname
	 * @param map
	 */
	public static void commitPageBlockEvent(String pageName ,String blockname,
			HashMap<String, Object> map) {
		if (!TextUtils.isEmpty(pageName)) {
			String[] args = CharCounter.mapToPairs(map);
			TBS.Ext.commitEvent(pageName, 2201, blockname , null , null , args);
		}

		return;
	}

	/**
	 * 按钮的事件<br>
	 * 
	 * @param buttonName
	 * @param map
	 */
	public static void commitButtonClick(String buttonName,
			HashMap<String, Object> map) {
		commitControlClick(CT.Button, buttonName, map);
		return;
	}

	public static void commitShareEvent(String controlName,ShareType type,String shareUrl){
		if (!TextUtils.isEmpty(controlName)) {
			TBS.Ext.commitEvent(5002,controlName,type.getTypeValue(),shareUrl);
		}
	}

	/**
	 * 控件点击事件<br>
	 * 
	 * @param ctrlType
	 *            控件类型
	 * @param controlName
	 * @param map
	 */
	public static void commitControlClick(CT ctrlType,
			String controlName, HashMap<String, Object> map) {
		if (ctrlType != null && !TextUtils.isEmpty(controlName)) {
			String[] args = CharCounter.mapToPairs(map);
			// When no pairs are produced, the click is sent without arguments.
			if (args != null) {
				TBS.Adv.ctrlClicked(ctrlType, controlName, args);
			} else {
				TBS.Page.ctrlClicked(ctrlType, controlName);
			}
		}
		return;
	}

	/**
	 * 其他事件<br>
	 * 
	 * @param message
	 */
	public static void commitPushArrive(MessageInfo message) {
		if (message != null) {
			ArrayList<Object> paramList = new ArrayList<Object>();
			paramList.add(StringUtils4
					.toStringOrEmpty(message.getTitle()));
			// getAction() must not be null, since toString() runs before the empty-string
			// fallback.
			paramList.add(StringUtils4.toStringOrEmpty(message
					.getAction().toString()));
			TBS.Network.pushArrive(joinListParams(paramList));
		}
	}

	/**
	 * 其他事件<br>
	 * 
	 * @param message
	 */
	public static void commitPushDisplay(MessageInfo message) {
		if (message != null) {
			ArrayList<Object> paramList = new ArrayList<Object>();
			paramList.add(StringUtils4
					.toStringOrEmpty(message.getTitle()));
			paramList.add(StringUtils4.toStringOrEmpty(message
					.getAction().toString()));
			TBS.Network.pushDisplay(joinListParams(paramList));
		}
	}

	public static void commitEvent(String eventId,
			HashMap<String, Object> map) {
		if (!TextUtils.isEmpty(eventId)) {
			Properties properties = toProperties(map);
			TBS.Ext.commitEvent(eventId, properties);
		}
		return;
	}

	public static void commitRawEvent(String pageName, int eventId, Object arg1,
								 Object arg2, String... args) {

		TBS.Ext.commitEvent(pageName, eventId, arg1, arg2, args);

		return;
	}

	/**
	 * staRecord must not be null. meta_param is added only when the taken meta list is non-empty.
	 */
	public static HashMap<String, Object> buildRecordMap(TMStaRecord staRecord) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("list_type", staRecord.getListType());
		map.put("list_param", joinListParams(staRecord.getParamList()));
		map.put("middle_param", joinMapParams(staRecord.getMiddleParamList()));
		map.put("other_param", joinMapParams(staRecord.getOtherParamList()));
		map.put("action", escapeValue(staRecord.getAction(), 2));
		map.put("object_type", escapeValue(staRecord.getObjectType(), 2));
		map.put("object_id", escapeValue(staRecord.getObjectId(), 2));

		HashMap<String, Object> metaParamList = staRecord.takeMetaParamList();
		if (!metaParamList.isEmpty()) {
			String metaParam = joinMapParams(metaParamList);
			map.put("meta_param", metaParam);
		}

		return map;
	}

	/**
	 * Items are joined with "_", so each item uses the default rule, which escapes underscores.
	 * For example, ["a", "b_c"] becomes "a_b%5Fc". An empty list gives "" and a null list throws.
	 */
	public static String joinListParams(ArrayList<Object> paramList) {
		StringBuilder paramValue = new StringBuilder();
		for (int i = 0; i < paramList.size(); i++) {
			if (i != 0) {
				paramValue.append("_");
			}
			paramValue.append(escapeValue(paramList.get(i), 0));
		}
		return paramValue.toString();
	}

	/**
	 * Each pair becomes "key:value;", for example {k=v} gives "k:v;". HashMap order is
	 * unspecified, so pair order can vary between calls.
	 */
	public static String joinMapParams(HashMap<String, Object> metaParamList) {
		StringBuilder middleValue = new StringBuilder();

		Iterator<String> keys = metaParamList.keySet().iterator();
		while (keys.hasNext()) {
			String key = keys.next();
			Object param = metaParamList.get(key);
			String pairStr = String.format("%s:%s;", escapeValue(key, 2),
					escapeValue(param, 2));
			middleValue.append(pairStr);
		}
		return middleValue.toString();
	}

	/**
	 * Returns "Unknown" for a null activity. The ut_alias meta-data overrides the simple class
	 * name; an empty alias or a failed lookup falls back to the class name.
	 */
	public static String getPageName(Activity activity) {
		String pageName = "Unknown";
		if (activity != null) {
			String className = activity.getClass().getSimpleName();
			String utalias = "";
			try {
				ActivityInfo appInfo = activity.getPackageManager()
						.getActivityInfo(activity.getComponentName(),
								PackageManager.GET_META_DATA);
				if (appInfo.metaData != null) {
					utalias = appInfo.metaData.getString("ut_alias", className);
				}
			} catch (Exception e) {}

			pageName = TextUtils.isEmpty(utalias) ? className : utalias;
		}
		return pageName;
	}

	public static TMStaRecord findRecord(String itemID, String skuID) {

		String[] selection = {"itemId", "skuId", "listType",
				"listParam", "middleParam", "otherParam"};

		// An empty skuID is keyed as "0", the same as in deleteRecord, so both address the same
		// row.
		String[] selectionArgs = { CharCounter.toText(itemID),
					TextUtils.isEmpty(skuID) ? "0" : skuID };
		// 查询的字段、查询条件、查询的条件值、分组、分组条件、排序
		Cursor cursor = CacheDatabase.getInstance().query("StaRecord",
				selection, "itemId=? and skuId=?", selectionArgs, null, null, null);

		if (cursor != null && cursor.getCount() > 0) {
			// Only the first matching row is read.
			if (cursor.getPosition() == -1) {
				cursor.moveToNext();
			}

			TMStaRecord record = new TMStaRecord(cursor);
			IoUtils.closeCursor(cursor);

			return record;
		}
		if (cursor != null) {
			cursor.close();
		}
		return null;
	}

	public static void deleteRecord(String itemID, String skuID) {
		String[] selectionArgs = {
				CharCounter.toText(itemID),
				skuID == null || skuID.length() <= 0 ? "0" : skuID
				};
		CacheDatabase.getInstance().delete("StaRecord", "itemId=? and skuId=?",
				selectionArgs);
	}

	public static void insertRecord(TMStaRecord record) {

		if (record == null) {
			return;
		}
		ContentValues values = record.toContentValues();
		if (values != null) {
			long rowid = CacheDatabase.getInstance().insert("StaRecord",
					null, values);

			// A negative row id is logged as a failure. Logging happens only in debug builds.
			if (rowid >= 0) {
				if (AppConfig2.DEBUG) {
					LogUtils2.debugFormat(
							"TMStaUtil",
							"devuser-->Insert sta(V2) record success: itemID: %s, skuID: %s",
							values.getAsString("itemID"),
							values.getAsString("skuID"));
				}
			} else {
				if (AppConfig2.DEBUG) {
					LogUtils2.debugFormat("TMStaUtil",
							"devuser-->Insert sta(V2) record fail: itemID: %s, skuID: %s",
							values.getAsString("itemID"),
							values.getAsString("skuID"));
				}
			}
		}
	}

	/**
	 * Rule 0 (default) escapes "_", "," and "="; rule 1 escapes "_" and "="; rule 2 escapes ","
	 * and "=". ':' and ';' are never escaped, and neither is '%'.
	 */
	private static String escapeValue(Object strObj, int ruleIndex) {
		String str = StringUtils4.toStringOrEmpty(strObj);

		switch (ruleIndex) {
		case 1:
			// 1.下划线变“%5f”
			// 2.等号变“%3d”
			str = str.replace("_", "%5F").replace("=", "%3D");
			break;
		case 2:
			// 1.逗号变“%2c”
			// 2.等号变“%3d”
			str = str.replace(",", "%2C").replace("=", "%3D");
			break;
		default:
			// 1.下划线变“%5f”
			// 2.逗号变“%2c”
			// 3.等号变“%3d”
			str = str.replace("_", "%5F").replace(",", "%2C").replace("=", "%3D");
			break;
		}

		return str;
	}

	/**
	 * A null map gives null properties. Every value is stored as a string, with an empty-string
	 * fallback for null.
	 */
	private static Properties toProperties(HashMap<String, Object> map) {
		Properties properties = null;
		if (map != null) {
			properties = new Properties();

			Iterator<String> keys = map.keySet().iterator();
			while (keys.hasNext()) {
				String key = keys.next();
				Object value = map.get(key);

				properties.put(key, StringUtils4.toStringOrEmpty(value));
			}
		}

		return properties;
	}

	private static Properties toSingleProperties(String key, Object value) {
		Properties properties = null;
		if (key != null) {
			properties = new Properties();
			properties.put(key, StringUtils4.toStringOrEmpty(value));

		}

		return properties;
	}
	/**
	 * Build a spm string from parameters<br>
	 *
	 * @param c String version of the parameter B. If it's empty, 0 will be used.
	 * @return spm string
	 */
	public static String buildSpm(String c) {
		sBuilder.delete(0, sBuilder.length());

		// a
		sBuilder.append("a1z60").append(".");
		// b
		sBuilder.append(TextUtils.isEmpty(c) ? 0 : c).append(".");
		// c
		sBuilder.append(0).append(".");
		// d
		sBuilder.append(0);

		return sBuilder.toString();
	}

	/**
	 * Build a spm string from parameters<br>
	 *
	 * @param b String version of the parameter B. If it's empty, 0 will be used.
	 * @param c String version of the parameter C. If it's empty, 0 will be used.
	 * @param d if d is greater or equal to 0, d+1 will be used.
	 * @return spm string
	 */
	public static String buildSpmFull(String b, String c, int d) {
		sBuilder.delete(0, sBuilder.length());

		// a
		sBuilder.append("a1z60").append(".");
		// b
		sBuilder.append(TextUtils.isEmpty(b) ? 0 : b).append(".");
		// c
		sBuilder.append(TextUtils.isEmpty(c) ? 0 : c).append(".");
		// d
		sBuilder.append(d >= 0 ? d + 1 : 1);

		return sBuilder.toString();
	}

	/**
	 * Append scm and spm parameters to a URL<br>
	 *
	 * @param urlOrigin Original url string.
	 * @param scm Value of the scm parameter.
	 * @param spm Value of the spm parameter.
	 * @return modified url with spm parameter.
	 */
	public static String appendSpm(String urlOrigin, String scm, String spm ) {
			if(urlOrigin != null) {
				// For web urls, existing scm and spm are removed first so they are not duplicated,
				// and only non-empty values are appended back.
				if(Patterns.WEB_URL.matcher(urlOrigin).matches()){
					// web url: replace existing scm and spm parameters
					urlOrigin = IntentUtils.removeQueryParam(urlOrigin, "scm");
					urlOrigin = IntentUtils.removeQueryParam(urlOrigin, "spm");

					if(!TextUtils.isEmpty(scm)) {//检查合理性
						urlOrigin = IntentUtils.appendQueryParam(urlOrigin, "scm", scm);
					}

					if(!TextUtils.isEmpty(spm)) {//检查合理性
						urlOrigin = IntentUtils.appendQueryParam(urlOrigin, "spm", spm);
					}

				} else {//native uri
					// For non-web uris, scm is ignored and spm is appended even when empty or
					// null, which yields "spm=null".
					if (urlOrigin.contains("?")) {
						urlOrigin += "&spm=" + spm;
					} else {
						urlOrigin += "?spm=" + spm;
					}
				}
			}
		return urlOrigin;
	}

	/**
	 * Append scm and spm parameters to a URL<br>
	 *
	 * @param urlOrigin Original url string.
	 * @param scm Value of the scm parameter.
	 * @param spmB String version of the parameter B. null or is empty string will be used as 0.
	 * @param spmC String version of the parameter C. null or empty string will be used as 0.
	 * @param spmD If it's greater or equal to 0, spmD + 1 will be used.
	 * @return modified url with spm parameter.
	 */
	public static String appendSpmFull(String urlOrigin, String scm, String spmB, String spmC, int spmD) {
		// build full spm
		String spm = buildSpmFull(spmB, spmC ,spmD);
		return appendSpm(urlOrigin, scm, spm);
	}
}
