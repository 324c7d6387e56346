/*
 * Adds nothing to Path; its Parcel constructor hands the whole read to Path's.
 */
package com.amap.api.services.route;

import android.os.Parcel;

/**
 * A walking path (the base of RouteBusWalkItem): a Path, written and read through Path.
 */
public class WalkPath extends Path {

    public WalkPath() {
    }

    public WalkPath(Parcel in) {
        super(in);
    }
}
