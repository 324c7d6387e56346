/*
 * Keeps component library modules in a SQLite store through SQLOperateImpl, one row per module
 * keyed by module name under the componentLibs category. updateLibCache writes every named module,
 * then records the response's verify value and the current time as single rows keyed by their own
 * category names. getVerifyFromCache and getTimestampFromCache read those rows back. The lookup
 * and update methods return null or 0, or do nothing, when the engine or its activity is missing
 * or after destroy has cleared op, and they swallow database exceptions.
 */
package com.taobao.weapp.component.library;

import android.text.TextUtils;

import com.taobao.weapp.data.db.DBResultItem;
import com.taobao.weapp.data.db.SQLOperateImpl;

import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * 以字符串存入db
 */
public class WeAppComponentLibraryCacheSqliteAdapter implements WeAppComponentLibraryCacheAdapter {

	/**
	 * Shared for the adapter's whole life; destroy closes it and sets it to null, which the other
	 * methods check.
	 */
	protected SQLOperateImpl op = SQLOperateImpl.getSqlOperateImpl();

	public WeAppComponentLibraryCacheSqliteAdapter(WeAppPageController mEngine) {
	}

	@Override
	public void destroy() {
		if (null != op) {
			op.close();
			op = null;
		}
	}

	@Override
	public String findModuleFromLibCache(WeAppPageController mEngine,String moduleType) {
		if (null == mEngine || null == mEngine.getActivity() || TextUtils.isEmpty(moduleType) || null == op)
			return null;
		DBResultItem item = null;
		try {
			item = op.findByKey(moduleType, CACHE_BIZ_TYPE);
		} catch (Exception e) {
		}
		// A missing key and a failed query both give null, so callers cannot tell the two apart.
		return null != item ? item.getValue() : null;
	}

	@Override
	public void updateLibCache(WeAppPageController mEngine,WeAppComponentLibraryUpdateResponse libResponse) {
		if (null == mEngine || null == mEngine.getActivity() || null == libResponse || null == libResponse.modules
		        || libResponse.modules.size() == 0 || null == op) {
			return;
		}
		try {
			for (WeAppModuleUpdateDO mu : libResponse.modules) {
				// Modules without a name are skipped because the name is the row key.
				if (null == mu || null == mu.name) {
					continue;
				}
				DBResultItem item = new DBResultItem();
				item.setKey(mu.name);
				item.setBizType(CACHE_BIZ_TYPE);
				item.setValue(mu.view);
				item.setVerify(mu.verify);
				op.add(item);
			}
			// The verify value is written after the modules and before the timestamp, all inside
			// one try, so an exception partway through stops the later writes.
			updateVerify(mEngine, libResponse);
			// Time of this update in milliseconds, stored as text.
			String ts = System.currentTimeMillis()+"";
			if (!TextUtils.isEmpty(ts)) {
				DBResultItem item = new DBResultItem();
				item.setKey(CACHE_TIME_STAMP_TYPE);
				item.setValue(ts);
				item.setVerify(ts);
				item.setBizType(CACHE_TIME_STAMP_TYPE);
				op.add(item);
			}
		} catch (Exception e) {
		}
	}

	protected void updateVerify(WeAppPageController mEngine,WeAppComponentLibraryUpdateResponse libResponse) {
		DBResultItem cacheItem = getVerifyItemFromCache(mEngine);
		String verify = libResponse.verify;
		if (StringUtil.isEmpty(verify)) {
			return;
		}
		// Writes only when the verify value is new or different: with no row it adds one, and with
		// an existing row it updates that row in place using its id, so a single verify row is
		// kept.
		if (null == cacheItem || !verify.equals(cacheItem.getValue())) {
			DBResultItem item = new DBResultItem();
			item.setKey(CACHE_VERIFY_TYPE);
			item.setValue(verify);
			item.setVerify(verify);
			item.setBizType(CACHE_VERIFY_TYPE);
			if (null == cacheItem) {
				op.add(item);
			} else {
				item.setId(cacheItem.getId());
				op.updata(item);
			}
		}
	}

	protected DBResultItem getVerifyItemFromCache(WeAppPageController mEngine) {
		if (null == mEngine || null == mEngine.getActivity() || null == op)
			return null;
		DBResultItem item = null;
		try {
			item = op.findByKey(CACHE_VERIFY_TYPE, CACHE_VERIFY_TYPE);
		} catch (Exception e) {
		}
		return item;
	}

	@Override
	public String getVerifyFromCache(WeAppPageController mEngine) {
		DBResultItem item = getVerifyItemFromCache(mEngine);
		return null == item ? null : item.getValue();
	}

	@Override
	public long getTimestampFromCache(WeAppPageController mEngine) {
		if (null == mEngine || null == mEngine.getActivity() || null == op)
			return 0;
		long ts = 0;
		try {
			DBResultItem item = op.findByKey(CACHE_TIME_STAMP_TYPE, CACHE_TIME_STAMP_TYPE);
			// A missing row parses as "0", and a non-numeric value makes parseLong throw and
			// leaves ts at 0; for example, a stored "123" returns 123 and a stored "abc" returns
			// 0.
			ts = Long.parseLong(null == item ? "0" : item.getValue());
		} catch (Exception e) {
		}
		return ts;
	}

}
