/*
 * Saves and loads a serialized StrategyCenter.StrategyInfoHolder in app-internal storage.
 * persistStrategyCenter writes a temp file in the cache dir and renames it to awcn_strategy_config
 * in the files dir. restoreStrategyCenter reads that file back only if it is less than seven days
 * old, and clearStrategyConfig deletes it. All three are static synchronized on the class, so they
 * do not run at the same time.
 */
package unnamed;

import anet.channel.strategy.StrategyCenter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class StrategyConfigStore {

    /**
     * Returns the app's external files directory, which Android gives as null when shared storage
     * is not available. The config methods below use internal storage instead.
     */
    public static File getFilesDir() {
        return ContextProvider.getContext().getExternalFilesDir(null);
    }

    public static File getCacheDir() {
        return ContextProvider.getContext().getExternalCacheDir();
    }

    /**
     * Internal files directory, where the live config file is kept.
     */
    private static File getConfigDir() {
        return ContextProvider.getContext().getFilesDir();
    }

    /**
     * Internal cache directory, where the temp file is written before the rename.
     */
    private static File getConfigTmpDir() {
        return ContextProvider.getContext().getCacheDir();
    }

    synchronized public static void clearStrategyConfig() {
        ALog.info("clear start.", null);
        File configFile = new File(getConfigDir(),
                "awcn_strategy_config");
        // The result of delete is ignored, so a missing file is not an error.
        configFile.delete();
        ALog.info("clear end.", null);
    }

    /**
     * 从本地恢复策略配置
     */
    synchronized public static StrategyCenter.StrategyInfoHolder restoreStrategyCenter() {
        StrategyCenter.StrategyInfoHolder infoHolder = null;
        FileInputStream fis = null;
        ALog.info("restoreStrategyCenter start.", null);
        long startRestore = System.currentTimeMillis();
        try {
            File configFile = new File(getConfigDir(),
                    "awcn_strategy_config");
            if (configFile.exists()) {
                // The limit is 7*24*60*60 = 604800 in int, times 1000l, which gives 604800000 ms
                // as a long. A lastModified in the future gives a negative age, which passes the
                // check.
                if (System.currentTimeMillis() - configFile.lastModified()
                        < 7 * 24 * 60 * 60 * 1000l) {
                    fis = new FileInputStream(configFile);
                    ObjectInputStream ois = new ObjectInputStream(
                            new BufferedInputStream(fis));
                    // A deserialization failure or a wrong class throws, is caught below, and
                    // leaves the result null.
                    infoHolder = (StrategyCenter.StrategyInfoHolder) ois
                            .readObject();
                    ois.close();
                } else {
                    if (ALog.isLogEnabled()) {
                        ALog.warn("file out of date.", null);
                    }
                    // These early returns skip the closing "end" log, so only a file that was
                    // actually read logs its cost.
                    return null;
                }
            } else {
                if (ALog.isLogEnabled()) {
                    ALog.warn("file not exist.", null);
                }
                return null;
            }
        } catch (Exception e) {
            if (ALog.isLogEnabled()) {
                ALog.infoWithCause("restoreStrategyCenter fail. ", null, e);
            }
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        ALog.info("restoreStrategyCenter end.", null, "cost", System.currentTimeMillis() - startRestore);
        return infoHolder;
    }

    /**
     * 持久化策略信息
     */
    synchronized public static void persistStrategyCenter(
            StrategyCenter.StrategyInfoHolder infoHolder) {
        FileOutputStream fos = null;
        File configFile = null;
        boolean writeSuccess = false;
        ALog.info("persistentStrategyCenter start.", null);
        long startPersist = System.currentTimeMillis();
        try {
            // A fixed temp name is used, so each persist overwrites any temp file left by an
            // earlier attempt.
            configFile = new File(getConfigTmpDir(),
                    "awcn_strategy_config.tmp");
            fos = new FileOutputStream(configFile);

            ObjectOutputStream oos = new ObjectOutputStream(
                    new BufferedOutputStream(fos));
            oos.writeObject(infoHolder);
            oos.flush();
            oos.close();
            // Set only after writeObject, flush and close have all succeeded.
            writeSuccess = true;
        } catch (Exception e) {
            if (ALog.isLogEnabled()) {
                ALog.infoWithCause("persistentStrategyCenter fail. ", null, e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only a complete write is renamed over the live config, so a failure part-way through
        // writing leaves the file that restore reads untouched. The boolean result of renameTo is
        // not checked.
        if (writeSuccess) {
            configFile.renameTo(new File(getConfigDir(),
                    "awcn_strategy_config"));
        }
        ALog.info("persistentStrategyCenter end.", null, "cost", System.currentTimeMillis() - startPersist);
    }
}
