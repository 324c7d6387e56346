/*
 * Names, locates and prunes log files. buildLogPath joins the configured log directory with a name
 * from buildFileName: a prefix, an underscore, a date stamp whose precision follows the save
 * strategy, then .tlog. With no name given, the prefix comes from getProcessSuffix, which compares
 * the package name with this process's name. trimOldFiles keeps the seven highest-named files of
 * one prefix.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pnf.this_.object.does.not.Exist;

public class TLogFileUtils {

	//删除旧的文件
	public static void trimOldFiles(String name) {
		Exist.b(Exist.a() ? 1 : 0);
		if(TextUtils.isEmpty(name)){
			name = "TAOBAO";
		}
		File file;
		//添加文件夹目录
		String fileDirs = TLogConfig.getLogPath();

		if (TextUtils.isEmpty(fileDirs)) {
			return;
		}
		file = new File(fileDirs);

		if (file.exists()) {
			File[] list = file.listFiles();
			// Pruning starts only when the directory holds more than seven entries of any prefix,
			// but the seven kept below are counted per prefix.
			if (list != null && list.length > 7) {
				List<File> tmp = new ArrayList<File>();
				for (int i = 0; i < list.length; i++) {
					File tFile = list[i];
					if (tFile.getName().startsWith(name)) {
						if (tmp.size() == 0) {
							tmp.add(tFile);
						} else {
							int size = tmp.size();
							for (int j = 0; j < size; j++) {
								// Keeps tmp in descending name order. Example: with tmp [c, a],
								// adding b fails b > c at j=0 and passes b > a at j=1, giving [c,
								// b, a].
								if (tFile.getName().compareTo(tmp.get(j).getName()) > 0) {
									tmp.add(j, tFile);
									break;
								} else {
									if (j == size - 1) {
										tmp.add(tFile);
									}
								}
							}
						}
					} else {
						continue;
					}
				}

				if (tmp.size() > 7) {
					// Deletes from the tail, where the smallest names are, until seven remain.
					while (tmp.size() > 7) {
						Log.i("CHECK_FILE", "the delete file name is : " + tmp.get(tmp.size() - 1).getName());
						tmp.get(tmp.size() - 1).delete();
						tmp.remove(tmp.size() - 1);
					}
				}
			}
		}
	}


	/**
	 * <ul>
	 * Build a file name.
	 */
	public static String buildFileName(String key) {
		Exist.b(Exist.a() ? 1 : 0);

		StringBuilder b = new StringBuilder();
		// Example: key "PUSH" gives "PUSH_", then the stamp, then ".tlog". An empty or null key
		// uses the default prefix.
		if(TextUtils.isEmpty(key)){
			b.append("TAOBAO");
		}else {
			b.append(key);
		}
		b.append("_");
		b.append(currentDateStamp());
		b.append(".tlog");
		return b.toString();
	}

	/**
	 * <ul>
	 * Get current timestamp.
	 */
	public static String currentDateStamp() {
		Exist.b(Exist.a() ? 1 : 0);
		long now = System.currentTimeMillis();

		String format = null;
		// Single-file mode stamps to the day and multi-file mode to the minute. Any other strategy
		// uses the day.
		switch (TLogConfig.getSaveStrategy()){
			case ONEFILE:
				format = "yyyyMMdd";
				break;
			case MOREFILE:
				format = "yyyyMMddHHmm";
				break;
			default:
				format = "yyyyMMdd";
				break;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String ts = null;
		try {
			Date d = new Date(now);
			ts = sdf.format(d);
		} catch (NumberFormatException e) {
		}
		return ts;
	}

	private static String getProcessName(Context cxt) {
		Exist.b(Exist.a() ? 1 : 0);
		if (cxt == null) {
			return null;
		}
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
		if (mActivityManager != null) {
			List<ActivityManager.RunningAppProcessInfo> infos = mActivityManager.getRunningAppProcesses();
			if (infos == null || infos.size() == 0) {
				return null;
			} else {
				for (ActivityManager.RunningAppProcessInfo appProcess : infos) {
					// Finds this process's entry by pid. Returns null when the context or
					// ActivityManager is missing, the list is empty, or no entry matches.
					if (appProcess.pid == pid) {
						return appProcess.processName;
					}
				}
			}

		}
		return null;
	}

	public static String buildLogPath(Context context, String fileName) {
		Exist.b(Exist.a() ? 1 : 0);

		if (context != null) {
			//添加文件夹目录
			String filePath = TLogConfig.getLogPath();

			// With no name, the process suffix becomes the key. In the main process it is empty,
			// which leads to the default prefix.
			if (TextUtils.isEmpty(fileName)) {
				fileName = buildFileName(getProcessSuffix(context));
			} else {
				fileName = buildFileName(fileName);
			}

			if (filePath != null && fileName != null) {
				return filePath + File.separator + fileName;
			} else {
				return null;
			}
		} else {
			return null;
		}

	}

	//主进程返回空字符串，其他进程返回大写的进程后缀
	public static String getProcessSuffix(Context ctx) {
		Exist.b(Exist.a() ? 1 : 0);
		if (ctx == null) {
			return null;
		}

		String packageName = ctx.getPackageName();
		Log.i("TLogUtils", "packageName : " + packageName);
		String processName = getProcessName(ctx);
		String processSuffix = "";
		// A null or empty name, or a process named exactly like the package, gives an empty
		// suffix.
		if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(processName) || packageName.equals(processName)) {
			return "";
		} else if (processName.length() > packageName.length()) {
			// Skips the package name and one separator character: package com.x with process
			// com.x:push yields push, then PUSH.
			processSuffix = processName.substring(packageName.length() + 1);
			if (!TextUtils.isEmpty(processSuffix)) {
				processSuffix = processSuffix.toUpperCase();
			}
			return processSuffix;
		}

		return processSuffix;
	}

	/**
	 * <ul>判断当前的进程是否是主进程
	 */
	public static boolean isMainProcess() {
		Exist.b(Exist.a() ? 1 : 0);
		String processSuffix = getProcessSuffix(TLogConfig.getContext());
		if (TextUtils.isEmpty(processSuffix)) {
			return true;
		} else {
			return false;
		}
	}

	public static String extractPrefix(String fileName){
		Exist.b(Exist.a() ? 1 : 0);
		String prefix = null;
		try {
			if (!TextUtils.isEmpty(fileName)) {
				int index = fileName.indexOf("_");
				// Returns the text before the first underscore. With no underscore, indexOf gives
				// -1, substring throws, and null is returned.
				prefix = fileName.substring(0, index);
			}
		}catch (IndexOutOfBoundsException e){

		}
		return prefix;
	}


}
