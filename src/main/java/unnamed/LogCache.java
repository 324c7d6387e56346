package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.tao.log.TLogFileSaveStrategy;

import java.util.HashMap;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

/**
 * Singleton that serializes all log file I/O on one worker thread. File writers are touched only
 * from that thread.
 */
public class LogCache {

    /*
     * Singleton instance.
     */
    private static LogCache instance = new LogCache();

    /*
     * Worker thread runs log I/O operations.
     */
    private HandlerThread workerThread;

    /*
     * Handler bind to workerThread's looper, for processing logs.
     */
    private Handler handler;

    /*
     * File writers, for writing log into log file.
     * FileName -> LogFileManager Map
     */
    private Map<String, LogFileManager> writers;

    /**
     * Reset by stop, so a later enqueue starts a fresh worker thread and writer map.
     */
    private boolean started = false;

    private LogCache() {
    }

    /*
     * Get singleton instance.
     */
    public static LogCache getInstance() {
        Exist.b(Exist.a() ? 1 : 0);
        return instance;
    }

    /*
     * Start the cache.
     * init writers and worker thread.
     */
    public synchronized void start() {
        if (started) return;

        writers = new HashMap<String, LogFileManager>();

        // worker thread. Log queue will consume asynchronously in worker thread.
        workerThread = new HandlerThread("LogCache", 19);
        workerThread.start();

        // message handler, queue will pass messages to Handler, which parse and execute message.
        handler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Exist.b(Exist.a() ? 1 : 0);
                switch (msg.what) {
                    case WHAT_ENQUEUE:
                        // fetch parameter from message
                        Bundle data = msg.getData();
                        String content = data.getString("content");
                        String fileName = data.getString("fileName");
                        LogFileManager fileWriter = null;
                        //先判断要写入哪一个文件
                        if (TextUtils.isEmpty(fileName)) {
                            // lookup the writer in cache.
                            fileWriter = writers.get("TAOBAO");
                        } else {
                            fileWriter = writers.get(fileName);
                        }

                        // writer not cached, open a new file
                        if (fileWriter == null) {

                            String newFileName = null;
                            if(TLogConfig.getSaveStrategy() == TLogFileSaveStrategy.MOREFILE){
                                // In MOREFILE mode, a name stored per process suffix is reused and
                                // passed to LogFileManager as it is.
                                SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(TLogConfig.getContext());
                                newFileName = mSharedPreferences
                                        .getString("tlog_current_file_name" + TLogFileUtils.getProcessSuffix(TLogConfig
                                                .getContext()), null);
                                Log.i("TLog.LogCache", "The preFileName is : " + newFileName);
                            }

                            if (TextUtils.isEmpty(newFileName)) {
                                // Otherwise the path comes from buildLogPath, which may be null.
                                fileWriter = new LogFileManager(TLogFileUtils.buildLogPath(TLogConfig.getContext(), fileName));
                            } else {
                                fileWriter = new LogFileManager(newFileName);
                            }
                            boolean opened = fileWriter.open();

                            // If open fails the line is dropped and nothing is cached, so the next
                            // message retries opening.
                            if (opened) {
                                // opened successfully, cache this writer.
                                if (TextUtils.isEmpty(fileName)) {
                                    writers.put("TAOBAO", fileWriter);
                                } else {
                                    writers.put(fileName, fileWriter);
                                }
                                // and write log to it.
                                fileWriter.writeLog(content);
                            }

                        } else {
                            // writer found in cache, write.
                            fileWriter.writeLog(content);
                        }
                        break;

                    case WHAT_FLUSH_ALL:
                        for (LogFileManager logFileManager : writers.values()) {
                            logFileManager.flush();
                        }
                        break;

                    default:
                        break;
                }
            } // end of handleMessage()
        };
        started = true;
    }

    private static final int WHAT_ENQUEUE = 0x01;
    private static final int WHAT_FLUSH_ALL = 0x02;

    /*
     * enqueue single log line into queue.
     */
    public void enqueue(String fileName, String content) {
        Exist.b(Exist.a() ? 1 : 0);

        if (!started) {
            start();
        }

        // start may not have run, so this guards against a null handler.
        if (!started) return;

        // Empty content is never queued.
        if (TextUtils.isEmpty(content)) return;

        // enqueue the content
        Message msg = handler.obtainMessage();
        msg.what = WHAT_ENQUEUE;
        Bundle data = new Bundle();
        data.putString("content", content);
        if (!TextUtils.isEmpty(fileName)) {
            data.putString("fileName", fileName);
        }
        msg.setData(data);
        // After stop quits the looper the thread ends, and messages would otherwise be sent to a
        // dead queue.
        if (handler.getLooper().getThread().isAlive()) {
            handler.sendMessage(msg);
        }
    }

    /*
     * Stop the LogCache: drop pending logs, quit the worker thread and close all writers.
     */
    public void stop() {
        Exist.b(Exist.a() ? 1 : 0);

        started = false;

        if (handler != null) {
            // Only pending log lines are dropped; the worker closes its writers after the line it
            // may be handling, then quits, so remaining messages are not handled.
            handler.removeMessages(WHAT_ENQUEUE);
            final Map<String, LogFileManager> openWriters = writers;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (LogFileManager logFileManager : openWriters.values()) {
                        logFileManager.close();
                    }
                    Looper.myLooper().quit();
                }
            });
        }
    }

}
