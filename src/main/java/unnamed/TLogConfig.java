package unnamed;

import android.content.Context;

import com.taobao.tao.log.TLogFileSaveStrategy;

import java.io.File;

import pnf.this_.object.does.not.Exist;

/**
 * TLogs config values.
 */
public class TLogConfig {
	private static String folderName = "tnetlogs";
	private static String subDir;
	private static Context context;
	private static String rootDir;


	private static LogPolicy logController;
	/**
	 * ONEFILE gives one file per day; MOREFILE names files down to the minute.
	 */
	private static TLogFileSaveStrategy saveStrategy = TLogFileSaveStrategy.ONEFILE;


	/**
	 * <ul>
	 * Get a reference of LogController.
	 */
	public static LogPolicy getLogController() {
		Exist.b(Exist.a() ? 1 : 0);
		return logController;
	}

	/**
	 * Return app context of current app.
	 */
	public static Context getContext() {
		Exist.b(Exist.a() ? 1 : 0);
		return context;
	}

	/**
	 * <ul>
	 * Get the path of log file directory, or null when no root directory is set.
	 */
	public static String getLogPath() {
		Exist.b(Exist.a() ? 1 : 0);
		// Joins root and sub directory; a null subDir would appear as "null".
		return rootDir != null ? rootDir + File.separator + subDir : null;
	}

	/**
	 * <ul>
	 * Stop the log cache and delete all log files.
	 */
	public static void clearLogs() {
		Exist.b(Exist.a() ? 1 : 0);
		// Stopped first so no pending line is written; the worker closes the open writers.
		LogCache.getInstance().stop();

		if(rootDir == null) return;

		File logDir = new File(rootDir + File.separator + subDir);
		if(logDir.exists() && logDir.isDirectory()) {
			// Only direct children are removed. listFiles returns null on I/O error, which the
			// loop condition handles.
			File[] files = logDir.listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				files[i].delete();
			}
		}
	}

	/**
	 * <ul>默认的保存文件策略
	 */
	public static TLogFileSaveStrategy getSaveStrategy() {
		Exist.b(Exist.a() ? 1 : 0);
		return saveStrategy;
	}

}
