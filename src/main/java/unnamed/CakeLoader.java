/*
 * Copies secondary dex archives out of the app's assets into a private "cake" directory and
 * appends them to the running class loader so that their classes can be resolved. loadSyncCake
 * clears the cake directories the first time it runs for a given version key. It then loads the
 * sync archive, and also loads the unsync archive when a preference flag from an earlier
 * successful loadUnSyncCake is set. loadUnSyncCake loads the unsync archive unless the static
 * syncDone flag shows this process already did, then records that flag. loadCakeDex copies an
 * asset on first use or re-checks an existing copy against a stored MD5, then chooses an injection
 * route by API level. Failures are queued on EventQueue and retried within a small per-instance
 * budget.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.taobao.securityjni.UtilWX;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CakeLoader {

    /*
     * <p>
     * set to true when the unsync cake has already been loaded during the sync load
     * 
     */
    private static AtomicBoolean syncDone= new AtomicBoolean(false);
    /**
     * Preference key marking that the cake directories were cleared for the current
     * AppConfig3.versionName; a new version name gives a new key, so needsSync is true again once
     * after a version change.
     */
    private static String cakeName = "cake_"+AppConfig3.versionName;
    /**
     * Per-instance attempt budgets: the catch blocks decrement before testing, so a value of 2
     * allows the first call plus one recursive retry.
     */
    private int syncRetries = 2;
    private int unsyncRetries = 2;

    /**
     * Order matters: resetCakeDirs runs before loadCakeDex, so a copy left by an older version is
     * deleted and copied afresh instead of being verified and reused.
     */
    public void loadSyncCake(Context context){
        TaoLog.Logd("TMMultiDexLoader", "tmcake_sync.zip" + "is loaded in loadSyncCake");

        try {
            resetCakeDirs(context, false);
            loadCakeDex(context, "tmcake_sync.zip");
            // The flag is written by loadUnSyncCake after a successful load under the same
            // version-specific key, so on later launches the unsync archive is injected eagerly
            // here.
            if (getPrefInt(context, getUnsyncKey(context), 0) == 1) {
                TaoLog.Logd("TMMultiDexLoader",
                        "tmcake_unsync.zip" + "is loaded in loadSyncCake");
                loadCakeDex(context, "tmcake_unsync.zip");
                // Lets a later loadUnSyncCake in this process see that the unsync archive is
                // already injected and skip a second injection.
                syncDone.compareAndSet(false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportError(stackTraceToString(e));
            // Example: syncRetries starts at 2; the first failure makes it 1 and retries, and a
            // second failure makes it 0 and stops, so there are at most two attempts per instance.
            if (--syncRetries > 0) {
                loadSyncCake(context);
            }
        }
    }

    public void loadUnSyncCake(Context context){
        try {
            // skip when the unsync cake was already loaded during the sync load
            if (!syncDone.get()) {
                TaoLog.Logd("TMMultiDexLoader", "tmcake_unsync.zip" + "is loaded in loadUnSyncCake");
                loadCakeDex(context, "tmcake_unsync.zip");
                // Written only after loadCakeDex returned without throwing, so a failed unsync
                // load never makes the next launch's loadSyncCake load it early.
                putPrefInt(context, getUnsyncKey(context), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportError(stackTraceToString(e));
            // Same two-attempt budget as the sync path, counted separately.
            if (--unsyncRetries > 0) {
                loadUnSyncCake(context);
            }
        }
    }

    /**
     * delete folder cake and cakeOut
     * 
     * @param forceDelete whether for sure to delete the directories
     */
    private void resetCakeDirs(Context context, boolean forceDelete) {
        // The marker is written whether or not the deletes succeeded. A failed delete is reported,
        // but needsSync is false on the next launch for this version.
        final boolean doSync = needsSync(context);
        if (doSync || forceDelete) {
            File cakeDir = context.getDir("cake", Context.MODE_MULTI_PROCESS);
            if (!deleteRecursively(cakeDir)) {
                reportError("cake folder delete unsecussful");
            } else {
                TaoLog.Logd("TMMultiDexLoader", "cake folder is deleted sucessful");
            }
            File cakeOutDir = context.getDir("cakeOut", Context.MODE_MULTI_PROCESS);
            if (!deleteRecursively(cakeOutDir)) {
                reportError("cakeout folder delete unsecussful");
            } else {
                 TaoLog.Logd("TMMultiDexLoader", "cake folder is deleted sucessful");
            }
            putPrefInt(context, cakeName, 1);
        }
    }

    private boolean needsSync(Context context) {

        int dataVersion = getPrefInt(context, cakeName, 0);
        return (dataVersion != 1);
    }

    /**
     * Depth-first, because File.delete fails on a non-empty directory; it stops at the first child
     * that cannot be deleted and returns false without touching the remaining ones.
     */
    private boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        return file.delete();
    }

    /**
     * The parameter shadows the static cakeName field: here it is the asset name, which is also
     * the file name under the cake directory and the preference key for its stored MD5.
     */
    public void loadCakeDex(Context context, String cakeName) throws Exception {
        long start = System.currentTimeMillis();
        File dexInternalStoragePath = new File(context.getDir("cake", Context.MODE_PRIVATE),
                cakeName);
        // On a failed copy the partial file is deleted, so the next attempt copies again instead
        // of taking the verify branch with a truncated file.
        if (!dexInternalStoragePath.exists()) {
            TaoLog.Logd("TMMultiDexLoader", "do copy , file path: " + dexInternalStoragePath.getAbsolutePath());
            dexInternalStoragePath.createNewFile();
            if (!prepareCake(context, cakeName, dexInternalStoragePath)) {
                dexInternalStoragePath.delete();
                throw new Exception("copy " + cakeName + " failed");
            }
        } else {
            // An existing copy is only checked when the "open_dex_check" preference is 1;
            // otherwise it is injected as it is.
            verifyCake(context, cakeName, dexInternalStoragePath);
        }

        TaoLog.Logd("TMMultiDexLoader", "prepare time: " + (System.currentTimeMillis() - start));
        start = System.currentTimeMillis();
        int version = Build.VERSION.SDK_INT;
        // API 14 and above append dex elements through BaseDexClassLoader internals, API 11 to 13
        // have no route and throw, and anything older patches PathClassLoader's own arrays.
        if (version >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            injectDexElements(context, dexInternalStoragePath);
        } else if (version >= Build.VERSION_CODES.HONEYCOMB) {
            throw new Exception("Do not have matched strategy to load the second dex.");
        } else {
            injectPathClassLoader(context, dexInternalStoragePath);
        }

        TaoLog.Logd("TMMultiDexLoader", "load time: " + (System.currentTimeMillis() - start));
    }

    /**
     * when dex checking is on and the md5 of the dex file differs from the stored one,
     * copy the dex again and store its new md5
     */
    private void verifyCake(Context context, String cakeName, final File dexInternalStoragePath) {

        // If the recopy fails, the stored MD5 stays as it was and any exception is swallowed, so
        // loadCakeDex still goes on to inject whatever file is present.
        if (getPrefInt(context, "open_dex_check", 0) == 1) {
            String md5Local = ImageSaver.getFileMd5(dexInternalStoragePath.getAbsolutePath());
            String md5Stored = getStoredMd5(context, cakeName);
            if (!md5Local.equals(md5Stored)) {
                try {
                    // Clearing cakeOut drops optimized output built from the mismatching copy.
                    deleteRecursively(context.getDir("cakeOut", Context.MODE_PRIVATE));//reset related dex files when become unsynchronized
                    if (copyAssetToFile(context, cakeName, dexInternalStoragePath)) {
                        md5Local = ImageSaver.getFileMd5(dexInternalStoragePath.getAbsolutePath());
                        storeMd5(md5Local, context, cakeName); //overwrite the md5 value in Preference
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the per-cake string and passes it through UtilWX.Get. Returns the default empty string
     * when nothing is stored or Get yields null, so it never returns null.
     */
    private String getStoredMd5(Context context, String cakeName) {

        String defaultValue = "";
        SharedPreferences pref = context.getSharedPreferences("com.tmall.wireless_preference",
                Context.MODE_PRIVATE);
        String securityStr = pref.getString(cakeName, defaultValue);
        String md5 = defaultValue;

        if (!TextUtils.isEmpty(securityStr)) {
            UtilWX wx = new UtilWX((ContextWrapper) context);
            md5 = wx.Get(securityStr);
            if (md5 == null) {
                md5 = defaultValue;
            }
        }
        return md5;
    }

    /**
     * store md5 in preference
     * @param md5value : current jar file related md5 value
     * @param cakeName : cake's name(sync/unsync)
     */
    private void storeMd5(String md5value, Context context, String cakeName) {

        // Nothing is written when the digest is empty or Put yields an empty string, so any
        // earlier stored value stays; apply() saves asynchronously.
        if (!TextUtils.isEmpty(md5value)) {
            UtilWX wx = new UtilWX((ContextWrapper) context);
            String securityStr = wx.Put(md5value);
            if (!TextUtils.isEmpty(securityStr)) {
                SharedPreferences pref = context.getSharedPreferences(
                        "com.tmall.wireless_preference", Context.MODE_PRIVATE);
                pref.edit().putString(cakeName, securityStr).apply();
            }
        }
    }

    // Append the new dex's dexElements to those of this class loader's pathList
    private void injectDexElements(final Context context, final File internalPath) throws Exception {
        // Builds a DexClassLoader for the copied file, takes its dexElements, and writes the old
        // elements followed by the new ones back into this class's loader. Because the pathList is
        // searched in array order, classes already present keep resolving from the original dex.
        Field plField = Class.forName("dalvik.system.BaseDexClassLoader").getDeclaredField(
                "pathList");
        plField.setAccessible(true);
        final Object pathList = plField.get(getClass().getClassLoader());
        Field elementArray = pathList.getClass().getDeclaredField("dexElements");
        elementArray.setAccessible(true);
        final Object oldArray = elementArray.get(pathList);

        final File optimizedDexOutputPath = context.getDir("cakeOut", Context.MODE_PRIVATE);
        long clzInitStart = System.currentTimeMillis();
        DexClassLoader dexLoader = new DexClassLoader(internalPath.getAbsolutePath(), optimizedDexOutputPath.getAbsolutePath(), null, 
                                                      getClass().getClassLoader());
        TaoLog.Logd("TMMultiDexLoader",
               "DexClassLoader init time : " + (System.currentTimeMillis() - clzInitStart));        
        
        Object dexArray = getDexElements(dexLoader);
        // The component type is taken from the new array so that the merged array has the exact
        // element class the dexElements field holds, not Object[].
        Class elementClass = dexArray.getClass().getComponentType();
        Object newArray = mergeArrays(elementClass, oldArray, dexArray);
        elementArray.set(pathList, newArray);

    }

    /**
     * Tries to retrieve the {@code pathList} field in the given object, and then the {@code dexElements} field in it.
     * @param currentLoader the object that contains the field we need to retrieve 
     * @return the {@code dexElements} array
     * @throws Exception if no such field is found
     */
    private Object getDexElements(Object currentLoader) throws Exception {
        final String pathListName = "pathList";
        ClassLoader appLoader = AppContext.getClassLoader();
        // The field is looked up through AppContext's class loader but read from the loader passed
        // in, here the freshly built DexClassLoader.
        Class baseClassLoaderClass = appLoader.loadClass("dalvik.system.BaseDexClassLoader");
        Field plField = baseClassLoaderClass.getDeclaredField(pathListName);
        plField.setAccessible(true);
        Object pathList = plField.get(currentLoader);
        Field elementArray = pathList.getClass().getDeclaredField("dexElements");
        elementArray.setAccessible(true);
        return elementArray.get(pathList);
    }

    /**
     * For pre-Honeycomb loaders, PathClassLoader keeps the parallel arrays mPaths, mDexs, mZips
     * and mFiles. Each is extended with the DexClassLoader's entries appended after the originals,
     * keeping index i in every array describing the same archive.
     */
    private void injectPathClassLoader(Context context, File internalPath) throws Exception {
        ClassLoader loader = context.getClassLoader();
        Field pathsField = PathClassLoader.class.getDeclaredField("mPaths");
        pathsField.setAccessible(true);
        Object paths = pathsField.get(loader);
        Field dexsField = PathClassLoader.class.getDeclaredField("mDexs");
        dexsField.setAccessible(true);
        Object dexs = dexsField.get(loader);
        Field zipsField = PathClassLoader.class.getDeclaredField("mZips");
        zipsField.setAccessible(true);
        Object zips = zipsField.get(loader);
        Field filesField = PathClassLoader.class.getDeclaredField("mFiles");
        filesField.setAccessible(true);
        Object files = filesField.get(loader);
        File externalDir = Environment.getExternalStorageDirectory();
        File dexDir = new File(externalDir, "dex");
        File dex = new File(dexDir, "classes.zip");
        File optimizedDexOutputPath = new File(externalDir, "outdex");
        // Optimized output goes to the private "outdex" directory, which is what the
        // DexClassLoader is given.
        optimizedDexOutputPath = context.getDir("outdex", Context.MODE_PRIVATE);
        DexClassLoader dexLoader = new DexClassLoader(internalPath.getAbsolutePath(),
                optimizedDexOutputPath.getAbsolutePath(), null, context.getClassLoader());
        Field dclDexsField = DexClassLoader.class.getDeclaredField("mDexs");
        dclDexsField.setAccessible(true);
        Object dclDexs = dclDexsField.get(dexLoader);
        Field dclZipsField = DexClassLoader.class.getDeclaredField("mZips");
        dclZipsField.setAccessible(true);
        Object dclZips = dclZipsField.get(dexLoader);
        Field dclFilesField = DexClassLoader.class.getDeclaredField("mFiles");
        dclFilesField.setAccessible(true);
        Object dclFiles = dclFilesField.get(dexLoader);
        Class dexClazz = Class.forName("dalvik.system.DexFile");
        Object newDexs = mergeArrays(dexClazz, dexs, dclDexs);
        dexsField.set(loader, newDexs);
        Class zipClazz = Class.forName("java.util.zip.ZipFile");
        Object newZips = mergeArrays(zipClazz, zips, dclZips);
        zipsField.set(loader, newZips);
        Class fileClazz = Class.forName("java.io.File");
        Object newFiles = mergeArrays(fileClazz, files, dclFiles);
        filesField.set(loader, newFiles);
        // Path strings are built from the DexClassLoader's mFiles in the same order, so the
        // extended mPaths stays index-aligned with the other three arrays.
        int fileLength = Array.getLength(dclFiles);
        String[] dclPaths = new String[fileLength];
        for (int i = 0; i < fileLength; i++) {
            dclPaths[i] = ((File) Array.get(dclFiles, i)).getAbsolutePath();
        }
        Object newPaths = mergeArrays(String.class, paths, dclPaths);
        pathsField.set(loader, newPaths);
    }

    /**
     * The copy is synchronous, but the digest is computed and stored on a background thread so
     * loading need not wait. Until that thread finishes, no MD5 is stored for this cake, and
     * verifyCake would treat the file as mismatching.
     */
    private boolean prepareCake(final Context context, final String cakeName,
            final File dexInternalStoragePath) {

        boolean status = copyAssetToFile(context, cakeName, dexInternalStoragePath);
        if (!status) {
            return false;
        }
        new Thread() {
            @Override
            public void run() {
                String md5 = ImageSaver.getFileMd5(dexInternalStoragePath.getAbsolutePath());
                storeMd5(md5, context, cakeName); //store the md5 value in preference
            }
        }.start();

        return true;
    }

    /**
     * Returns false only on IOException; the destination is truncated by FileOutputStream, and
     * both streams are closed in finally whether or not the copy succeeded.
     */
    private boolean copyAssetToFile(final Context context, final String dexName,
            final File dexInternalStoragePath) {
        BufferedInputStream bis = null;
        OutputStream dexWriter = null;
        final int BUF_SIZE = 5000;
        try {
            bis = new BufferedInputStream(context.getAssets().open(dexName));
            dexWriter = new BufferedOutputStream(new FileOutputStream(dexInternalStoragePath));
            byte[] buf = new byte[BUF_SIZE];
            int len = 0;
            // The loop ends when read returns 0 or -1.
            while ((len = bis.read(buf, 0, BUF_SIZE)) > 0) {
                dexWriter.write(buf, 0, len);
            }
        } catch (IOException e) {
            return false;
        } finally {
            if (dexWriter != null) {
                try {
                    dexWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Concatenates the arrays in argument order into a new array of clazz; for example, [a, b] and
     * [c] give [a, b, c]. Returns null when clazz is null or no arrays are passed. Array.set
     * throws IllegalArgumentException for an element that is not assignable to clazz.
     */
    private Object mergeArrays(Class clazz, Object... arrays) {
        if (clazz == null || arrays == null || arrays.length <= 0) {
            return null;
        }
        ArrayList<Object> list = new ArrayList<Object>();
        for (Object array : arrays) {
            int length = Array.getLength(array);
            for (int i = 0; i < length; i++) {
                list.add(Array.get(array, i));
            }
        }
        Object ret = Array.newInstance(clazz, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(ret, i, list.get(i));
        }
        return ret;
    }

    /**
     * Only enqueues on the shared EventQueue singleton; the content is prefixed with device brand,
     * manufacturer, model and SDK level, then the given text.
     */
    private void reportError(String externalMsg) {
        EventQueue.EventMessage msg = new EventQueue.EventMessage();
        msg.tag = "tm_exception_log";
        msg.page = "page_dexloader";
        msg.content = Build.BRAND + ", " + Build.MANUFACTURER + ", " + Build.MODEL + ", "
                + Build.VERSION.SDK_INT + ", " + externalMsg;
        EventQueue.getInstance().enqueue(msg);
    }

    /**
     * Prints the full trace, including causes, into an in-memory writer; closing a StringWriter
     * does not discard its buffer.
     */
    private String stackTraceToString(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        try {
            sw.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return sw.toString();
    }

    /**
     * The key depends only on the version name, so after a version change the flag starts unset
     * until loadUnSyncCake succeeds again.
     */
    private String getUnsyncKey(Context context) {
        return new StringBuilder("key_unsync_loaded_").append(AppConfig3.versionName).toString();
    }

    /**
     * commit() writes synchronously, so the flag is on disk before the method returns; the same
     * preference file and mode are used by getPrefInt.
     */
    private void putPrefInt(Context context, String key, int value) {
        SharedPreferences pref = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value).commit();
    }

    private int getPrefInt(Context context, String key, int defaultValue) {
        SharedPreferences pref = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_MULTI_PROCESS);
        return pref.getInt(key, defaultValue);
    }
}
