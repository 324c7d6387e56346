/*
 * Doorway carries a name and a LatLonPoint location through an Android Parcel. The string comes
 * first and the point second, on both the write and the read path.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import pnf.this_.object.does.not.Exist;

public class Doorway implements Parcelable {
   private String name;
   private LatLonPoint location;
   public static final Creator<Doorway> CREATOR = new Creator() {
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

      public Doorway readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new Doorway(in);
      }

      public Doorway[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new Doorway[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * The name must be written before the location, because the constructor reads them in that
    * order.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      dest.writeString(this.name);
      // The location's class name is stored ahead of its data. A null location round-trips as
      // null.
      dest.writeParcelable(this.location, flags);
   }

   /**
    * The LatLonPoint class loader lets readParcelable resolve the class named in the Parcel.
    */
   public Doorway(Parcel in) {
      this.name = in.readString();
      this.location = (LatLonPoint)in.readParcelable(LatLonPoint.class.getClassLoader());
   }

   public Doorway() {
   }
}
