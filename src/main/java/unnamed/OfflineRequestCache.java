/*
 * Stores offline request records as raw bytes in one named block of the MultiNBCache store, keyed
 * by cache key. The constructor sets the static CacheEnvironment directory and context, prepares
 * the environment and configures the block. Each read, write, remove and key listing calls prepare
 * again before touching the store. Every store call catches all throwables and logs them, so a
 * failure shows up as a null or false result instead of an exception.
 */
package unnamed;

import android.content.Context;

import com.taobao.nbcache.ConfigObject;
import com.taobao.nbcache.MultiNBCache;

import java.io.IOException;
import java.io.ObjectInputStream;

import mtopsdk.common.util.TBSdkLog;

public class OfflineRequestCache {

    static final String TAG = "mtopsdk.OfflineRequestCache";

    /**
     * The one block that every operation in this class reads, writes or lists.
     */
    static final String BLOCK_NAME = "OfflineRequest_";

    /**
     * constructor
     */
    public OfflineRequestCache(Context cacheEnv, String dir) {
        // These are static fields, so constructing another instance replaces the directory and
        // context for all instances.
        CacheEnvironment.dir = dir;
        CacheEnvironment.context = cacheEnv;
        CacheEnvironment.prepare();
        this.initBlock();
    }

    /**
     * 初始化Block配置
     */
    private void initBlock() {
        try {
            ConfigObject blockConfig = new ConfigObject();
            blockConfig.blockSize = 5;
            blockConfig.isCompress = false;// 关闭压缩
            blockConfig.isEncrypt = false;// 关闭加密
            blockConfig.isRemovable = true;
            // A failed configuration is only logged; the instance is still created, and later
            // calls still target this block.
            boolean isSucceed = MultiNBCache.setBlockConfig(BLOCK_NAME, blockConfig);
            if (isSucceed) {
                TBSdkLog.d(TAG,
                           "MultiNBCache setBlockConfig succeed -- BlockName: " + BLOCK_NAME);
            } else {
                TBSdkLog.d(TAG,
                           "MultiNBCache setBlockConfig failed -- BlockName: " + BLOCK_NAME);
            }
        } catch (Throwable e) {
            TBSdkLog.e(TAG, "MultiNBCache setBlockConfig failed." + "---" + e.toString());
        }
    }

    /**
     * 获取Cache Store中的离线请求记录
     */
    public byte[] readCache(String cacheKey) {
        CacheEnvironment.prepare();
        byte[] recordBytes = null;
        boolean isObjectInputStreamOpen = false;
        ObjectInputStream objectInputStream = null;
        try {
            // The result is null both when the key is absent and when the read throws, so callers
            // must handle null.
            recordBytes = MultiNBCache.readWithNoEncrypt(BLOCK_NAME, cacheKey);
            if (recordBytes == null) {
                recordBytes = null;
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.WarnEnable)) {
                    TBSdkLog.w(TAG, "[get] query offline request from cachestore is null; cacheKey=" + cacheKey);
                }
            }
        } catch (Throwable e) {
            TBSdkLog.e(TAG, "[get] query query offline request from cachestore failed." + "---" + e.toString());
        } finally {
            try {
                if (isObjectInputStreamOpen) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                TBSdkLog.e(TAG, "[get] close ObjectInputStream error  --- " + e.toString());
            }
        }
        return recordBytes;
    }

    /**
     * 缓存离线请求
     */
    public boolean writeCache(String cacheKey, byte[] cacheValue) {
        CacheEnvironment.prepare();
        boolean result = false;
        try {
            // Returns false both when the store rejects the write and when it throws.
            result = MultiNBCache.writeWithNoEncrypt(BLOCK_NAME, cacheKey,
                                                     cacheValue, true, -1);
        } catch (Throwable e) {
            TBSdkLog.e(TAG, "[put] offline request cache failed." + "---" + e.toString());
        }
        return result;
    }

    /**
     * 删除离线请求
     */
    public boolean removeCache(String cacheKey) {
        CacheEnvironment.prepare();
        boolean removeResult = false;
        try {
            removeResult = MultiNBCache.removeWithNoEncrypt(BLOCK_NAME, cacheKey);
        } catch (Throwable e) {
            TBSdkLog.e(TAG, "[remove] remove cacheItem cacheKey=" + cacheKey + " error." + "---" + e.toString());
        }
        // The outcome is logged whether the removal succeeded, failed or threw.
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i(TAG, "[remove] execute remove cacheItem cacheKey=" + cacheKey + ";result=" + removeResult);
        }
        return removeResult;
    }

    /**
     * 获取所有Key值
     */
    public String[] getAllKeys() {
        CacheEnvironment.prepare();
        String[] keySet = null;
        try {
            // Stays null if the call throws, so callers must handle null.
            keySet = MultiNBCache.getAllKey(BLOCK_NAME);
        } catch (Throwable e) {
            TBSdkLog.e(TAG,
                       "[get] get all keys for blockName=" + BLOCK_NAME + " fails." + "---" + e.toString());
        }
        return keySet;
    }
}
