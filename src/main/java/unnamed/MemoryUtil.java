/*
 * Returns the VM's maximum heap size, caching it after the first nonzero read. Each call logs the
 * value in whole megabytes (bytes / 1024 / 1024).
 */
package unnamed;

/**
 * ClassName: MemoryUtil
 * <p>
 *     内存工具类
 * </p>
 */
public class MemoryUtil {
    protected static long cachedMaxMemory;

    /**
     * 获取最大堆内存值
     *
     * @return 最大堆内存值
     */
    public static long getMaxMemory() {
        if (cachedMaxMemory == 0) {
            cachedMaxMemory = Runtime.getRuntime().maxMemory();
        }
        Logger2.log("WeAppMemory totalMemory is ",String.valueOf(cachedMaxMemory / 1024 / 1024), "mb");
        return cachedMaxMemory;
    }

}
