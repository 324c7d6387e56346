package unnamed;

/**
 * 随机采样一部分数据发送
 */
public class RandomSampler {

    /**
     * 是否随机采样匹配
     * @param printLog log开关
     * @param numberForPercent 随机采样参数
     * @return 匹配则返回 true
     */
    public static boolean shouldSample(boolean printLog, int numberForPercent) {
        // 0 is treated as 100. Math.random() * 100 gives 0 to 99, so n = 10 matches 10 of 100
        // values (10%) and n = 100 matches only 0 (1%).
        int correctedNumber = numberForPercent == 0 ? 100 : numberForPercent;
        boolean result = ((int)(Math.random() * 100)) % correctedNumber == 0;
        // With logging on, every call is sampled.
        if (printLog) {
            return true;
        }
        return result;
    }
}
