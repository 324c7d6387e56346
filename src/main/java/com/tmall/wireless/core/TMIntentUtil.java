/*
 * Passes objects between screens by reference: putData stores the object in the shared transfer
 * store under a new numeric id and writes only that id into the Intent as a long extra, and
 * getData reads the id back and asks the same store for the object. Maps and records for models
 * and statistics go into the Intent directly.
 */
package com.tmall.wireless.core;

import android.content.Intent;

import com.tmall.wireless.datatype.TMStaRecord;

import java.util.HashMap;

import unnamed.TransferDataStore;
import unnamed.AccountService;

/**
 * Activity 切换过程中传输参数的工具类。数据存入内存缓存，Intent 中只保存数据的 id，传输的数据本质为引用对象。
 */
public class TMIntentUtil {

    /**
     * 用于启动数据
     */
    private static final String KEY_ALL_OBJECT_DATA = "key_intent_data";
    /**
     * 用于统计数据
     */
    private static final String KEY_TRACKLOG_DATA = "key_intent_sta_data";
    /**
     * 用于统计数据（TMStaRecord）
     */
    private static final String KEY_TRACKLOG_DATA_V2 = "key_intent_sta_data_v2";

    private static final String KEY_MODEL_DATA = "key_model_data";

    private static final long FAULT_ID = -1L;


    /**
     * Last id handed out, shared by all callers and changed only inside the synchronized putData;
     * the first stored object gets id 1.
     */
    private static long keyID;

    /**
     * 启动参数传递
     */
    public static void putData(Intent intent, Object data) {
        putData(intent, KEY_ALL_OBJECT_DATA, data);
    }

    /**
     * 获取传递的参数
     */
    public static Object getData(Intent intent) {
        return getData(intent, KEY_ALL_OBJECT_DATA);
    }

    /**
     * 按 key 放入数据：数据存入内存缓存，Intent 中只保存其 id
     */

    public synchronized static void putData(Intent intent, String key, Object data) {


        // With a null key or data nothing is written, so getData for that key returns null.
        if (key == null || data == null) {
            return;
        }



        keyID++;
        intent.putExtra(key, keyID);
        TransferDataStore cache = AccountService.get().getTransferStore();
        cache.putTransferData(keyID, data);

    }

    /**
     * 按 key 取出数据，取出后缓存中的数据被移除
     */
    public static Object getData(Intent intent, String key) {
        if (key != null) {
            // FAULT_ID comes back when the Intent has no extra under this key.
            long dataId = intent.getLongExtra(key, FAULT_ID);
            if (dataId != FAULT_ID) {
                TransferDataStore cache = AccountService.get().getTransferStore();
                // With TMTransferCache as the store the entry is removed on read, so a second
                // getData for the same Intent returns null.
                return cache.getTransferData(dataId);
            }

        }
        return null;
    }

    /**
     * 放入模型数据
     */
    public static void putModelData(Intent intent, HashMap<String, Object> listData) {
        if (listData != null) {
            intent.putExtra(KEY_MODEL_DATA, listData);
        }
    }

    /**
     * 放入统计数据，去掉其中的 step 字段
     */
    public static void putStatisticData(Intent intent, HashMap<String, Object> extras) {
        if (extras != null) {
            // Removes "step" from the caller's own map, not from a copy.
            extras.remove("step");
            intent.putExtra(KEY_TRACKLOG_DATA, extras);
        }
    }

    /**
     * 放入统计数据记录
     */
    public static void putStaData(Intent intent, TMStaRecord record) {
        if (record != null) {
            intent.putExtra(KEY_TRACKLOG_DATA_V2, record);
        }
    }


}
