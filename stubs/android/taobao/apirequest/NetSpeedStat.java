// Stand-in for the outside SDK's network speed statistics: it adds up the reported bitmap
// decode times (count and total milliseconds) for whoever reads them.
package android.taobao.apirequest;

public class NetSpeedStat {

    private static final NetSpeedStat INSTANCE = new NetSpeedStat();

    private long bitmapCount;
    private long bitmapMillis;

    public static NetSpeedStat instance() {
        return INSTANCE;
    }

    public synchronized void onBitmapEnd(long costMillis) {
        bitmapCount++;
        bitmapMillis += costMillis;
    }

    public synchronized long getBitmapCount() {
        return bitmapCount;
    }

    public synchronized long getBitmapMillis() {
        return bitmapMillis;
    }
}
