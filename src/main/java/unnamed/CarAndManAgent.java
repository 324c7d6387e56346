/*
 * Declares three calls, each taking a Context: fetch the record by user id, save an edited record,
 * and read the locally kept copy.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;

/**
 * Reads and writes the signed-in user's car-and-owner record (server copy, with the local store as
 * fallback).
 */
public interface CarAndManAgent {
    CarAndManDTO fetchCarAndMan(Context context, Long uid);

    CarAndManDTO updateCarAndMan(Context context, CarAndManDTO carAndMan);

    CarAndManDTO getCachedCarAndMan(Context context);
}
