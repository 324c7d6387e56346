/*
 * Two reads: one fetches the numbers of a city by its name, the other gives the result stored
 * last.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.CarLimitNumDO;

/**
 * Reads a city's driving-restriction numbers (server, kept in the local store).
 */
public interface LimitNumAgent {
    CarLimitNumDO getLimitNum(Context context, String cityName);

    CarLimitNumDO getCachedLimitNum(Context context);
}
