/*
 * Carries a bus stop's id, name and LatLonPoint through a Parcel; the Parcel constructor reads
 * them back in write order, and CREATOR calls that constructor.
 */
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * One bus stop of a route: its id, name and point.
 */
public class BusStationItem implements Parcelable {
    private String busStationId;
    private String busStationName;
    private LatLonPoint latLonPoint;

    public BusStationItem() {
    }

    BusStationItem(Parcel in) {
        this.busStationId = in.readString();
        this.busStationName = in.readString();
        // LatLonPoint's class loader is passed so the class of the nested Parcelable can be found
        // while reading.
        this.latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.busStationId);
        dest.writeString(this.busStationName);
        // The point is written last, after the two strings, matching the read order.
        dest.writeParcelable(this.latLonPoint, flags);
    }

    /**
     * Parcel uses this to rebuild single items and typed arrays of them.
     */
    public static final Parcelable.Creator<BusStationItem> CREATOR = new Parcelable.Creator<BusStationItem>() {
        @Override
        public BusStationItem createFromParcel(Parcel source) {
            return new BusStationItem(source);
        }

        @Override
        public BusStationItem[] newArray(int size) {
            return new BusStationItem[size];
        }
    };
}
