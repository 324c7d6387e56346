/*
 * Stores byte payloads in a disk LRU cache and decides whether stored copies are still usable.
 * setUp must run first; until it opens the cache, get returns null, put fails and isExpired
 * returns true. put prefixes each value with its write time and, for configured items needing a
 * session, the live session id or "LOGOUT", each followed by "@@@@@". get and isExpired parse that
 * header back and compare it with the key's CacheItem in entries and with the current account
 * session. One shared instance holds the disk handle, the entries map and the session source.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class CacheManager2 implements CacheStore {
    /**
     * Size cap of 30 × 1024 × 1024 = 31457280 bytes; DiskLruCache evicts least recently used
     * entries beyond it.
     */
    private final int maxCacheSize = 30 * 1024 * 1024;
    /**
     * Folder created under the root chosen by getCacheDir.
     */
    private final String cacheDirName = "tm_cache";
    private DiskLruCache diskCache;

    /**
     * Per-key settings; a key with no entry gets neither an expiry nor a session check in get, and
     * put writes only the time header for it.
     */
    public HashMap<String, CacheItem> entries = new HashMap<String, CacheItem>();

    private static CacheManager2 instance = new CacheManager2();

    public static CacheManager2 getInstance() {
        return instance;
    }

    private CacheManager2() {
    }

    /**
     * Source of the live session id, looked up once in setUp and read by put, get and isExpired.
     */
    AccountManager loginSession;


    /**
     * Must run before the cache is used. diskCache is reset to null first, so any failure below,
     * including a failed mkdirs, leaves it null. Opening with the app version code makes
     * DiskLruCache discard old entries when the installed version changes; each entry holds one
     * value, read and written at index 0.
     */
    public void setUp(Context context) {
        if (loginSession == null) {
            loginSession = AccountService.get().getAccountManager();
        }
        diskCache = null;
        try {
            File cacheDir = this.getCacheDir(context, cacheDirName);
            if (!cacheDir.exists()) {
                boolean r = cacheDir.mkdirs();
                if (!r) {
                    if (CacheProxyFactory.debug) {
                        Log.w("tma_cache", "Cache setUp, create dir failed");
                    }
                    return;
                }
            }
            diskCache = DiskLruCache.open(cacheDir, getAppVersionCode(context), 1, maxCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "Cache setUp failed");
            }
        }
    }

    /**
     * Uses the external app cache when external storage is mounted or built in, else internal
     * storage; e.g. uniqueName "tm_cache" gives <root>/tm_cache.
     */
    public File getCacheDir(Context context, String uniqueName) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * Returns 1 when the package lookup fails; the result is passed as the DiskLruCache app
     * version.
     */
    public int getAppVersionCode(Context context) {
        int versionCode = 1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public byte[] get(String key) {
        if (diskCache == null || key == null) {
            if (CacheProxyFactory.debug) {
                Log.d("tma_cache", "loss cache " + "mDiskLruCache=" + diskCache + ",key=" + key);
            }
            return null;
        }

        try {
            DiskLruCache.Snapshot snapShot = diskCache.get(key);
            if (snapShot == null) {
                if (CacheProxyFactory.debug) {
                    Log.w("tma_cache", "cache snapShot NOT found for key=" + key);
                }

                if (entries.get(key) == null || entries.get(key).pendingTask == null) {
                    return null;
                } else {
                    Future<String> future = entries.get(key).pendingTask;
                    // Blocks the caller up to one second; a TimeoutException lands in the catch
                    // below and the method returns null.
                    String str = future.get(1, TimeUnit.SECONDS);
                    if (CacheProxyFactory.debug) {
                        Log.e("tma_cache", "cache hit by Future.get() " + entries.get(key));
                    }
                    return str != null ? str.getBytes() : null;
                }
            } else {
                String ret = snapShot.getString(0);
                // An empty stored string counts as a miss.
                if (ret == null || ret.length() == 0) {
                    if (CacheProxyFactory.debug) {
                        Log.w("tma_cache", "cache is null, key=" + key);
                    }
                    return null;
                }

                if (entries.get(key) == null) {
                    // no config, try direct cache
                    int timePos = ret.indexOf("@@@@@");
                    if (timePos != -1) {
                        // skip the time section
                        if (CacheProxyFactory.debug) {
                            Log.w("tma_cache", "direct cache hit " + key);
                        }
                        // Guards a separator at the very end: "1000@@@@@" yields null, not an
                        // empty array.
                        return timePos + 5 < ret.length() ? ret.substring(timePos + 5).getBytes("UTF-8") : null;
                    } else {
                        // direct cache without time
                        if (CacheProxyFactory.debug) {
                            Log.w("tma_cache", "direct cache with no time@@@@@" + key);
                        }
                        return ret.getBytes();
                    }
                }

                // config cache
                int timePos = ret.indexOf("@@@@@");
                if (timePos != -1) {
                    // The in-memory time set by put or isExpired wins; the header is parsed only
                    // while cacheTime is still 0.
                    if (entries.get(key).cacheTime == 0) {
                        entries.get(key).cacheTime = Long.parseLong(ret.substring(0, timePos));
                    }

                    // With cacheTime 1000 and expireSeconds 60, the entry is expired once the
                    // clock passes 61000 ms.
                    if (entries.get(key).cacheTime + entries.get(key).expireSeconds * 1000 < System
                            .currentTimeMillis()) {  //expire
                        if (CacheProxyFactory.debug) {
                            Log.d("tma_cache", "cache expire " + entries.get(key));
                        }
                        return null;
                    } else {
                        //validate sessionId
                        if (entries.get(key).needSession) {
                            // Session items carry a second separator after the id; for
                            // "1000@@@@@sid1@@@@@body", timePos is 4, timePos2 is 13, dataSId is
                            // "sid1" and the body starts at 18.
                            int timePos2 = ret.indexOf("@@@@@", timePos + 5);
                            String dataSId = ret.substring(timePos + 5, timePos2);
                            // A user counts as logged in only with a non-empty session id.
                            boolean isUserLogin = loginSession != null && loginSession.getAccountInfo() != null
                                    && loginSession.getAccountInfo().getSid() != null
                                    && loginSession.getAccountInfo().getSid().length() > 0;

                            if (isUserLogin) {
                                // Logged in: the stored id must equal the live id ignoring case;
                                // an empty id, "LOGOUT" or an id from another session is a miss.
                                if (dataSId == null || dataSId.length() <= 0 || "LOGOUT".equalsIgnoreCase(dataSId)
                                        || !dataSId.equalsIgnoreCase(loginSession.getAccountInfo().getSid())) {
                                    if (CacheProxyFactory.debug) {
                                        Log.d("tma_cache", "hit loss==>LOGON");
                                    }
                                    return null;
                                } else {
                                    if (CacheProxyFactory.debug) {
                                        Log.d("tma_cache", "cache hit==>LOGON:" + entries.get(key));
                                    }
                                    return timePos2 + 5 < ret.length() ? ret.substring(timePos2 + 5).getBytes("UTF-8") : null;
                                }

                            } else {
                                // Logged out: only data saved while logged out, marked "LOGOUT",
                                // is served.
                                if ("LOGOUT".equalsIgnoreCase(dataSId)) {
                                    if (CacheProxyFactory.debug) {
                                        Log.d("tma_cache", "cache hit==>LOGOUT:" + entries.get(key));
                                    }
                                    return timePos2 + 5 < ret.length() ? ret.substring(timePos2 + 5).getBytes("UTF-8") : null;
                                } else {
                                    if (CacheProxyFactory.debug) {
                                        Log.d("tma_cache", "hit loss==>LOGOUT");
                                    }
                                    return null;
                                }

                            }
                        } else {
                            if (CacheProxyFactory.debug) {
                                Log.d("tma_cache", "cache hit NO need session " + entries.get(key));
                            }
                            // Without a session id the body begins right after the first
                            // separator.
                            return timePos + 5 < ret.length() ? ret.substring(timePos + 5).getBytes("UTF-8") : null;
                        }
                    }
                } else {
                    if (CacheProxyFactory.debug) {
                        Log.d("tma_cache", "cache hit witch no time field");
                    }
                    // With no separator the whole stored text is the value.
                    return ret.getBytes("UTF-8");
                }
            }
        } catch (Exception e) {
            // Any failure, including a non-numeric time prefix or a Future timeout, ends here and
            // the method returns null.
            e.printStackTrace();
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "get cache with exception");
            }
        }
        return null;
    }


    @Override
    public boolean put(String key, byte[] value) {
        if(key == null || value == null) return true;
        OutputStream outputStream =null;
        try {
            // Disk writes are refused on the UI thread; the exception is caught below and put
            // returns false.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new RuntimeException("save can't called on main thread");
            }

            long c = System.currentTimeMillis();
            byte[] data;
            String sessionId = null;
            if (entries != null && entries.get(key) != null) {
                // Storing the write time in memory lets get skip parsing it back from the header.
                entries.get(key).cacheTime = c;
                if (entries.get(key).needSession) {
                    boolean isUserLogin = loginSession != null && loginSession.getAccountInfo() != null && loginSession.getAccountInfo().getSid() != null
                            && loginSession.getAccountInfo().getSid().length() > 0;
                    if (isUserLogin) {
                        sessionId = loginSession.getAccountInfo().getSid();
                    } else {
                        // The "LOGOUT" marker lets get serve this data only while no user is
                        // logged in.
                        sessionId = "LOGOUT";
                    }
                }
            }
            DiskLruCache.Editor editor = diskCache.edit(key);
            outputStream = editor.newOutputStream(0);

            // The time is written even for keys without a CacheItem, which is why get's
            // direct-cache branch strips it.
            data = new String(c + "@@@@@").getBytes();
            outputStream.write(data);

            if (sessionId != null) {
                data = new String(sessionId + "@@@@@").getBytes();
                // Real session ids are masked as *** in the log; only the marker is printed.
                if (CacheProxyFactory.debug) {
                    Log.w("tma_cache", "saveToCache key=" + key + ",sid= "
                            + ("LOGOUT".equals(sessionId) ? sessionId : "***"));
                }
                outputStream.write(data);
            }
            outputStream.write(value, 0, value.length);
            // commit publishes the new value; until then readers still see the previous one, if
            // any.
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "save failed key= " + key + ",value=" + value);
            }
        }finally {
            if(outputStream != null){
                try {
                    outputStream.close();
                }catch (Exception ignore){
                }
            }
        }
        return false;
    }

    /**
     * Decides from the stored header whether cacheItem must be refetched. A null item or cache, a
     * key containing "$" or no snapshot count as expired; an IOException or a header with no time
     * counts as fresh. When fresh, cacheItem.cacheTime receives the header time so get can use it.
     */
    public boolean isExpired(CacheItem cacheItem) {
        if (cacheItem != null && diskCache != null) {
            if (cacheItem.key != null && cacheItem.key.contains("$")) {
                return true;
            } else {
                InputStream inputStream = null;
                try {

                    DiskLruCache.Snapshot snapShot = diskCache.get(cacheItem.key);
                    if (snapShot == null) {
                        return true;
                    }
                    inputStream = snapShot.getInputStream(0);
                    // Only the first 120 bytes are read, so the time and session header must fit
                    // in them; a shorter value leaves zero bytes in the rest of the buffer.
                    byte[] buffer = new byte[4 * 30];
                    int ret = inputStream.read(buffer);  //read 120 byte;
                    // An empty entry is only logged; parsing goes on over the zero-filled buffer.
                    if (ret == -1) {
                        if (CacheProxyFactory.debug) {
                            Log.w("tma_cache", "isThisKeyExpired read null buffer");
                        }
                    }

                    String bufferString = new String(buffer);
                    int timePos = bufferString.indexOf("@@@@@");
                    long fileTime = 0L;
                    if (timePos != -1) {
                        // Example: a buffer starting "1000@@@@@LOGOUT@@@@@" gives fileTime 1000
                        // and fileSId "LOGOUT".
                        fileTime = Long.parseLong(bufferString.substring(0, timePos));
                    }
                    long c = System.currentTimeMillis();
                    String fileSId = null;
                    // When timePos is -1 the text holds no separator, so timePos2 is -1 too and
                    // fileSId stays null.
                    int timePos2 = bufferString.indexOf("@@@@@", timePos + 5);
                    if (timePos2 != -1) {
                        fileSId = bufferString.substring(timePos + 5, timePos2);
                    }
                    boolean isUserLogin = loginSession != null && loginSession.getAccountInfo() != null && loginSession.getAccountInfo().getSid() != null
                            && loginSession.getAccountInfo().getSid().length() > 0;
                    String sid = null;
                    if (isUserLogin) {
                        sid = loginSession.getAccountInfo().getSid();
                    }

                    // Session ids appear as *** in the log; null and "LOGOUT" are shown as they
                    // are.
                    if (CacheProxyFactory.debug) {
                        Log.w("tma_cache", "isThisKeyExpired item=" + cacheItem + ",fileTime=" + fileTime + ",c="
                                + c + ",fileSid="
                                + (fileSId == null || "LOGOUT".equalsIgnoreCase(fileSId) ? fileSId : "***")
                                + ",isUserLogin=" + isUserLogin + ",sid=" + (sid == null ? null : "***"));
                    }

                    if (bufferString == null || bufferString.length() <= 0) {
                        return false;
                    }

                    // Session items are expired when too old, when the stored login state differs
                    // from the live one, or, when logged in, when the stored id differs from the
                    // live id ignoring case.
                    if (cacheItem.needSession) {
                        if (timePos == -1) {
                            return false;
                        } else if (cacheItem.expireSeconds * 1000 + fileTime < c) {
                            return true;
                        } else {
                            boolean isDiskDataLogin = true;
                            // Any stored id but "LOGOUT", including null, counts as saved while
                            // logged in.
                            if ("LOGOUT".equalsIgnoreCase(fileSId)) {
                                isDiskDataLogin = false;
                            }
                            //磁盘上 用户态不一致
                            if (isDiskDataLogin != isUserLogin) {
                                return true;
                            }

                            if (isUserLogin) {
                                if (sid != null && sid.equalsIgnoreCase(fileSId)) {
                                    cacheItem.cacheTime = fileTime;
                                    return false;
                                } else {
                                    return true;
                                }
                            } else {
                                cacheItem.cacheTime = fileTime;
                                return false;
                            }
                        }
                    } else {
                        // Without a session only age matters; fileTime 5000 with expireSeconds 10
                        // stays fresh until the clock passes 15000 ms.
                        if (timePos == -1) {
                            return false;
                        } else if (cacheItem.expireSeconds * 1000 + fileTime < c) {
                            return true;
                        } else {
                            cacheItem.cacheTime = fileTime;
                            return false;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            //
                        }
                    }
                }
                // Reached after an IOException; the entry is then treated as fresh.
                return false;
            }
        } else {
            return true;
        }
    }
}
