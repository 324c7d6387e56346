/*
 * Reads config.txt from the unpacked splash resource folder and parses it as JSON. Its superA
 * block, ordered file list, action and flashTrace are kept in one shared instance. The constructor
 * loads once, and getSort and getSuperA load again whenever their value is still null, so a config
 * without that section is re-read on every call. Read or parse failures are logged and reported,
 * leaving earlier values in place.
 */
package com.tmall.wireless.module.splash.controller;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.application.TMApplication;
import com.tmall.wireless.module.splash.constant.SplashConstants;
import com.tmall.wireless.module.splash.network.pojo.SortPOJO;
import com.tmall.wireless.module.splash.network.pojo.SuperAPOJO;
import com.tmall.wireless.module.splash.util.TMSplashUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import unnamed.ImageSaver;
import unnamed.LogUtils2;
import unnamed.StatusTracker;

/**
 * 本地闪屏配置文件解析工具类<br>
 * 本类为单例模式，APP活动周期内单例<br>
 * data 解析后，需外部使用 getter 方法获取 {sort和superA}看具体需求
 */
public class SplashConfigManager {

	public SortPOJO getSort() {
		if (sort == null) {
			loadConfigText();
		}
		return sort;
	}
	public SuperAPOJO getSuperA() {
		if (superA == null) {
			loadConfigText();
		}
		return superA;
	}

	private volatile static SplashConfigManager ins;

	public static SplashConfigManager getInstance() {
		if (ins == null) {
			ins = new SplashConfigManager();
		}
		return ins;
	}

	private Context mContext;

	public SortPOJO sort;
	public String action;
	public SuperAPOJO superA;
	public String flashTrace;

	private SplashConfigManager() {
		loadConfigText();
	}

	/**
	 * The folder uses the same directory type and resource folder name that TMSplashController
	 * unzips into, so this reads what the last download unpacked.
	 */
	private void loadConfigText() {
		mContext = TMApplication.getInstance().getApplicationContext();
		String guideResRootFolder = ImageSaver.getDirByType(mContext,
				6)
				+ File.separator
				+ TMSplashUtil.getSplashResFolderName();
		File configTxtFile = new File(guideResRootFolder + File.separator
				+ SplashConstants.SPLASH_CONFIG_FILE_NAME);
		StringBuffer sbFile = new StringBuffer();
		BufferedReader reader = null;
		// A missing file leaves every field as it was, with no error report.
		if (configTxtFile.isFile() && configTxtFile.exists()) {
			try {
				reader = new BufferedReader(new FileReader(configTxtFile));
				String tempString = null;

				// 一次读入一行，直到读入null为文件结束
				while ((tempString = reader.readLine()) != null) {
					// Lines are joined without separators, which JSON parsing tolerates because
					// line breaks there are only whitespace.
					sbFile.append(tempString);
				}

				JSONObject configJsonObj = (JSONObject) JSONObject
						.parse(sbFile.toString());

				if (null != configJsonObj
						&& configJsonObj.containsKey("superA")) {

					JSONObject picsSort = configJsonObj.getJSONObject("superA");

					if (picsSort != null) {

						if (superA == null) {
							superA = new SuperAPOJO();
						}

						// String.valueOf turns a missing key into the text "null" rather than a
						// null reference.
						superA.backGround = String.valueOf(picsSort
								.get("backGround"));
						superA.foreGround = String.valueOf(picsSort
								.get("foreGround"));
						superA.superaAction = String.valueOf(picsSort
								.get("action"));
					}

				}

				if (null != configJsonObj && configJsonObj.containsKey("sort")) {

					JSONArray picsSort = configJsonObj.getJSONArray("sort");

					if (sort == null) {
						sort = new SortPOJO();
					}
					// Clearing before filling means a reload replaces the list instead of
					// appending to it, and a null sort value leaves it empty.
					sort.fileNames.clear();

					if (picsSort != null) {
						for (int i = 0; i < picsSort.size(); i++) {
							sort.fileNames.add(String.valueOf(picsSort.get(i)));
						}
					}

				}

				action = String.valueOf(configJsonObj.get("action"));
				flashTrace = String.valueOf(configJsonObj.get("flashTrace"));

			} catch (Exception e) {
				LogUtils2.logError("SplashConfigManager_loadConfigText_file_error", e.getMessage());
				StatusTracker.commitIfSampled(1, 65190,
						"page_name_splash_init", "Tmall_file_opt_failed", 
						1, "3", 
						"SplashConfigManager_loadConfigText_file_error", -1);
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		}
	}

}
