package com.tmall.wireless.location;

/**
 * Receives both successful fixes and failure results, so check mStatus before using coordinates.
 */
public interface ITMLocationListener{

    /**
     * The location has changed.
     *
     * @param location the new location
     */
    public void onLocationChanged(TMLocation location);
}
