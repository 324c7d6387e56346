/*
 * Carries one region as three nullable strings and moves it between activities as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order (name, code, letter), because
 * the reader takes the strings back in the order they were written.
 */
package com.ali.user.mobile.register.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One region of the register screen: its name, its dialling code (mDomain) and the letter it
 * is listed under.
 */
public class RegionInfo implements Parcelable {

    public String mRegionName;
    public String mDomain;
    public String mCharacter;

    public RegionInfo() {
    }

    public RegionInfo(Parcel in) {
        mRegionName = in.readString();
        mDomain = in.readString();
        mCharacter = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mRegionName);
        out.writeString(mDomain);
        out.writeString(mCharacter);
    }

    /**
     * Android uses this static CREATOR to rebuild single RegionInfo objects and arrays of them,
     * such as a list extra, from a parcel.
     */
    public static final Parcelable.Creator<RegionInfo> CREATOR = new Parcelable.Creator<RegionInfo>() {
        @Override
        public RegionInfo createFromParcel(Parcel source) {
            return new RegionInfo(source);
        }

        @Override
        public RegionInfo[] newArray(int size) {
            return new RegionInfo[size];
        }
    };
}
