/*
 * District carries a name and an adcode string through an Android Parcel. Both are written and
 * read in the same order.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import pnf.this_.object.does.not.Exist;

public class District implements Parcelable {
   private String name;
   private String adcode;
   public static final Creator<District> CREATOR = new Creator() {
      @Override
      public Object createFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return readFromParcel(in);
      }

      @Override
      public Object[] newArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return createArray(size);
      }

      public District readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new District(in);
      }

      public District[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new District[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * name goes first and adcode second. Swapping them here alone would silently exchange the two
    * values on read.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      dest.writeString(this.name);
      dest.writeString(this.adcode);
   }

   /**
    * Reads name then adcode, matching writeToParcel. A null string written there reads back as
    * null.
    */
   public District(Parcel parcel) {
      this.name = parcel.readString();
      this.adcode = parcel.readString();
   }

   /**
    * Leaves both fields null. Writing such an instance still works, because writeString accepts
    * null.
    */
   public District() {
   }
}
