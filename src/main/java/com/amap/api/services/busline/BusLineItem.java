/*
 * Carries a bus line's id and name through a Parcel and compares lines by id alone.
 */
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bus line of a route (the base of RouteBusLineItem): its id and name. Subclasses write these
 * fields first and read them back in the same order through BusLineItem(Parcel).
 */
public class BusLineItem implements Parcelable {
    private String busLineId;
    private String busLineName;

    public BusLineItem() {
    }

    /**
     * Reads the id, then the name, the same order writeToParcel writes them.
     */
    public BusLineItem(Parcel in) {
        this.busLineId = in.readString();
        this.busLineName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.busLineId);
        dest.writeString(this.busLineName);
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, which matches equals; a null id hashes to 0.
        return busLineId == null ? 0 : busLineId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // BusLineItem, even with the same id.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BusLineItem other = (BusLineItem) obj;
        // Two null ids count as equal.
        return busLineId == null ? other.busLineId == null : busLineId.equals(other.busLineId);
    }
}
