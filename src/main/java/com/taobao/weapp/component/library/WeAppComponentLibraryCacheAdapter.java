/*
 * Declares the cache contract for component library module views: look up a module by type, store
 * an update response, and read back the stored verify value and timestamp.
 */
package com.taobao.weapp.component.library;

import unnamed.WeAppPageController;

public interface WeAppComponentLibraryCacheAdapter {
	/**
	 * Category names stored with each cached entry to keep module views, the timestamp record and
	 * the verify record apart.
	 */
	public static final String CACHE_BIZ_TYPE = "componentLibs";
	public static final String CACHE_TIME_STAMP_TYPE = "componentLibsTimestamp";
	public static final String CACHE_VERIFY_TYPE = "componentLibsVerify";

	public void destroy();

	public String findModuleFromLibCache(WeAppPageController mEngine,String moduleType);

	public void updateLibCache(WeAppPageController mEngine,WeAppComponentLibraryUpdateResponse libResponse);

	public String getVerifyFromCache(WeAppPageController mEngine);

	public long getTimestampFromCache(WeAppPageController mEngine);

}
