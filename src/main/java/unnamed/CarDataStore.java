/*
 * Stores four kinds of app data through a content provider, one table URI each: car and owner
 * info, brand model lists, per-user module metadata and a city's limit number. Each save deletes
 * old rows and inserts one new row, so a load normally sees a single row. For the module table
 * only the given uid's rows are deleted; the other tables are fully cleared. JSON records are
 * written with fastjson and stamped with the current time as "yyyy-MM-dd HH:mm:ss", while the
 * limit row stores epoch milliseconds. Loaders walk every returned row, close the cursor in
 * finally, and log parse failures instead of throwing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.carcommon.data.dto.CarLimitNumDO;
import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.carcommon.data.dto.UserMetaModuleDO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

/**
 * 持久化
 *
 */

public class CarDataStore {
    private final String TAG = "DBHandler";
    private Context context;
    private Uri userUri = Uri.parse("content://com.jaldano.wireless.carcommon.provider/userinfo");
    private Uri brandUri = Uri.parse("content://com.jaldano.wireless.carcommon.provider/carbrand");
    private Uri moduleUri = Uri.parse("content://com.jaldano.wireless.carcommon.provider/module");
    private Uri limitNumUri = Uri.parse("content://com.jaldano.wireless.carcommon.provider/limitnum");
    private ContentResolver resolver = null;
    private final String idColumn = "_id";
    private final String updateTimeColumn = "updateTime";
    private final String userJsonColumn = "userjson";
    private final String brandJsonColumn = "brandjson";
    private final String moduleJsonColumn = "modulejson";
    private final String uidColumn = "uid";
    //限行号记录的时间为当前时间加30秒
    private final long cacheTimeoutMillis = 30000;

    /**
     * Caches the context's ContentResolver, which every method below uses, so the context must not
     * be null.
     */
    public CarDataStore(Context context) {
        this.context = context;
        resolver = this.context.getContentResolver();
    }

    /**
     * Replaces the module row for one uid by deleting its rows and then inserting one. The uid is
     * joined into the selection as text, so a null uid matches the string "null". The _id is left
     * null so the provider can assign it. Nothing is caught here, so provider errors reach the
     * caller.
     */
    public void saveModuleJson(String json, Long uid) {
        Exist.b(Exist.a() ? 1 : 0);
        resolver.delete(moduleUri, uidColumn + "='" + uid + "'", null);
        ContentValues values = new ContentValues();
        values.clear();
        values.putNull(idColumn);//id
        values.put(moduleJsonColumn, json);
        values.put(uidColumn, uid);
        // This pattern must match the one loadModule parses, or its cache-age check throws and the
        // row is skipped.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        String time = df.format(new Date());// new Date()为获取当前系统时间
        values.put(updateTimeColumn, time);
        resolver.insert(moduleUri, values);
    }

    /**
     * Serializes the object with fastjson and stores it through saveModuleJson.
     */
    public void saveModule(UserMetaModuleDO dto, Long uid) {
        Exist.b(Exist.a() ? 1 : 0);
        String json = JSONObject.toJSONString(dto);
        saveModuleJson(json, uid);
    }

    /**
     * Reads every row for the uid; each row that parses into a non-null object replaces the
     * result, so the last valid row wins. With needchecktime, a row counts only while it is
     * younger than its own getCacheSecond(). Example: saved at 10:00:00 with cacheSecond 60, a
     * load at 10:00:45 gives 45000 < 60000 and returns it, while a load at 10:01:05 gives 65000
     * and returns null. A row with bad JSON or a bad time is logged and skipped.
     */
    public UserMetaModuleDO loadModule(Long uid, boolean needchecktime) {
        UserMetaModuleDO dto = null;
        Cursor mCursor = null;
        try {
            mCursor = resolver.query(moduleUri, new String[]{idColumn, moduleJsonColumn, updateTimeColumn},
                    uidColumn + "='" + uid + "'", null,
                    "");
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                do {
                    try {
                        String json = mCursor.getString(mCursor.getColumnIndexOrThrow(moduleJsonColumn));
                        Log.d(TAG, json);
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        UserMetaModuleDO tdto = JSONObject.toJavaObject(jsonObject, UserMetaModuleDO.class);
                        if (tdto != null) {
                            if (needchecktime) {
                                String time = mCursor.getString(mCursor.getColumnIndexOrThrow(updateTimeColumn));
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
                                Date date = df.parse(time);
                                long savetime = date.getTime();
                                long nowtime = System.currentTimeMillis();
                                // Multiplying by 1000L turns seconds into milliseconds using long
                                // arithmetic.
                                if (nowtime - savetime < tdto.getCacheSecond() * 1000L) {
                                    dto = tdto;
                                }
                            } else {
                                dto = tdto;
                            }
                        }
                    } catch (Exception ex) {
                        Log.w(TAG, ex);
                    }
                } while (mCursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(TAG, "", ex);

        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return dto;
    }

    /**
     * An empty selection deletes every user row before the insert. Returns true only when both
     * steps finish without an exception; null input returns false and leaves the table alone.
     */
    public boolean saveCarAndMan(CarAndManDTO userinfo) {
        Exist.b(Exist.a() ? 1 : 0);
        boolean saved = false;
        if (userinfo != null) {
            try {

                resolver.delete(userUri, "", null);
                ContentValues values = new ContentValues();
                values.clear();
                values.putNull(idColumn);//id
                String json = JSONObject.toJSONString(userinfo);
                values.put(userJsonColumn, json);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
                String time = df.format(new Date());// new Date()为获取当前系统时间
                values.put(updateTimeColumn, time);
                resolver.insert(userUri, values);
                saved = true;
            } catch (Exception e) {
                Log.e("设置错误", Log.getStackTraceString(e));
            }
        }
        return saved;
    }

    /**
     * Clears the table and then inserts one row for the city. The row's time column holds an
     * expiry in epoch milliseconds rather than a formatted date. The row is read back through
     * loadLimitNum, so the result is null if either the write or the read fails.
     */
    public CarLimitNumDO saveLimitNum(String cityName, String num) {
        Exist.b(Exist.a() ? 1 : 0);
        CarLimitNumDO clndo = null;
        try {

            resolver.delete(limitNumUri, "", null);
            ContentValues values = new ContentValues();
            values.clear();
            values.putNull(idColumn);//id
            values.put("city", cityName);
            values.put("limitjson", num);
            // The expiry is now plus 30000 ms; a save at 1,000,000 ms stores 1,030,000.
            long sec = System.currentTimeMillis() + cacheTimeoutMillis;
            values.put(updateTimeColumn, sec);
            resolver.insert(limitNumUri, values);
            clndo = loadLimitNum();
        } catch (Exception e) {
            Log.e("setLimitNum", Log.getStackTraceString(e));
        }
        return clndo;

    }

    /**
     * Copies each row in turn into one object, so with several rows the last one wins. Returns
     * null when there are no rows, a column is missing or the query throws.
     */
    public CarLimitNumDO loadLimitNum() {
        Exist.b(Exist.a() ? 1 : 0);
        CarLimitNumDO carLimitNumDO = new CarLimitNumDO();
        Cursor mCursor = null;
        try {
            mCursor = resolver.query(limitNumUri, new String[]{idColumn, "city", "limitjson", updateTimeColumn}, "", null, "");
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                Log.d("getLimitNumcount", mCursor.getCount() + "");
                do {
                    try {
                        carLimitNumDO.setId(mCursor.getLong(mCursor.getColumnIndexOrThrow(idColumn)));
                        carLimitNumDO.setCity(mCursor.getString(mCursor.getColumnIndexOrThrow("city")));
                        carLimitNumDO.setLimitNumJson(mCursor.getString(mCursor.getColumnIndexOrThrow("limitjson")));
                        carLimitNumDO.setLimitTime(mCursor.getString(mCursor.getColumnIndexOrThrow(updateTimeColumn)));
                    } catch (Exception nex) {
                        Log.w(TAG, nex);
                        // Returning here still runs the finally block, so the cursor is closed.
                        return null;
                    }
                } while (mCursor.moveToNext());
            } else {
                return null;
            }
        } catch (Exception ex) {
            Log.e(TAG, "", ex);
            return null;
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return carLimitNumDO;

    }

    /**
     * Returns the last row that parses into the object, or null if there are no rows or none
     * parse.
     */
    public CarAndManDTO loadCarAndMan() {
        Exist.b(Exist.a() ? 1 : 0);
        CarAndManDTO userinfo = null;
        Cursor mCursor = null;
        try {
            mCursor = resolver.query(userUri, new String[]{idColumn, userJsonColumn, updateTimeColumn}, "", null, "");
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                do {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(mCursor.getString(mCursor.getColumnIndexOrThrow(userJsonColumn)));
                        userinfo = JSONObject.toJavaObject(jsonObject, CarAndManDTO.class);
                    } catch (Exception nex) {
                        Log.w(TAG, nex);
                    }
                } while (mCursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(TAG, "", ex);

        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return userinfo;
    }

    /**
     * Replaces all brand rows with a single row that holds the whole map as one JSON object.
     * Nothing is caught here.
     */
    public void saveBrands(Map<String, List<CarModelDTO>> map) {
        Exist.b(Exist.a() ? 1 : 0);
        resolver.delete(brandUri, "", null);
        ContentValues values = new ContentValues();
        values.clear();
        values.putNull(idColumn);//id
        values.put(brandJsonColumn, JSONObject.toJSONString(map));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        String time = df.format(new Date());// new Date()为获取当前系统时间
        values.put(updateTimeColumn, time);
        resolver.insert(brandUri, values);
    }

    /**
     * Returns null when the query yields no rows. Otherwise every JSON key becomes a map entry,
     * and rows merge with later ones overwriting the same keys. A row that fails to parse is
     * logged, so the map may be partly filled or empty.
     */
    public Map<String, List<CarModelDTO>> loadBrands() {
        Map<String, List<CarModelDTO>> brandMap = null;
        Cursor mCursor = null;
        try {
            mCursor = resolver.query(brandUri, new String[]{idColumn, brandJsonColumn, updateTimeColumn}, "", null, "");
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                brandMap = new HashMap<String, List<CarModelDTO>>();
                do {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(mCursor.getString(mCursor.getColumnIndexOrThrow(brandJsonColumn)));
                        Iterator<String> iterator = jsonObject.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // getString turns the stored array back into JSON text, which
                            // parseArray then reads into typed CarModelDTO elements.
                            List<CarModelDTO> list = JSONObject.parseArray(jsonObject.getString(key), CarModelDTO.class);
                            brandMap.put(key, list);

                        }
                    } catch (Exception nex) {
                        Log.w(TAG, nex);
                    }
                } while (mCursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e(TAG, "", ex);

        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return brandMap;
    }

}
