/*
 * Carries the account entered for registration between Android components as a Parcelable that
 * holds one string.
 */
package com.ali.user.mobile.register.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * register input parameters data model
 */
public class RegistParam implements Parcelable{
    public String registAccount;
	
	
	public static final Parcelable.Creator<RegistParam> CREATOR = new Parcelable.Creator<RegistParam>() {

		public RegistParam createFromParcel(Parcel source) {
			return new RegistParam(source);
		}

		public RegistParam[] newArray(int size) {
			return new RegistParam[size];
		}
	};
	
	public RegistParam(){
		
	}
	
	/**
	 * Reads the single string written by writeToParcel; if fields are added, the read order here
	 * must match the write order there.
	 */
	public RegistParam(Parcel source) {
		registAccount = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(registAccount);
	}

}
