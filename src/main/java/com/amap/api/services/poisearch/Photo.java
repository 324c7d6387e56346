/*
 * Carries a photo's title and url through a Parcel as two strings, read back in the same order by
 * the Parcel constructor that CREATOR calls.
 */
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a place (Scenic's list): its title and address.
 */
public class Photo implements Parcelable {
    private String title;
    private String url;

    public Photo() {
    }

    Photo(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    /**
     * Used by Parcel to rebuild a Photo or a typed array of them.
     */
    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
