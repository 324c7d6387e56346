/*
 * Road carries a road's text attributes, a float distance and a LatLonPoint center across an
 * Android Parcel. writeToParcel and the private Parcel constructor must process the six fields in
 * the same order. CREATOR is the only outside way to reach that constructor.
 */
package com.amap.api.services.road;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import pnf.this_.object.does.not.Exist;

public class Road implements Parcelable {
   private String name;
   private String direction;
   private String roadType;
   private float distance;
   private String status;
   private LatLonPoint center;
   /**
    * Android looks up this field by name to rebuild Road objects. The anonymous class can call the
    * private constructor because it is nested inside Road.
    */
   public static final Creator<Road> CREATOR = new Creator() {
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

      public Road readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new Road(in);
      }

      public Road[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new Road[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * The field order must match the private constructor exactly.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      dest.writeString(this.name);
      dest.writeString(this.direction);
      dest.writeString(this.roadType);
      dest.writeFloat(this.distance);
      dest.writeString(this.status);
      // writeValue stores a type tag ahead of the point. The constructor's readValue relies on
      // that tag, so the two calls must stay paired.
      dest.writeValue(this.center);
   }

   public Road() {
   }

   /**
    * This constructor is private, so callers outside the class rebuild a Road only through
    * CREATOR. The class loader passed on the last read is needed to resolve the LatLonPoint class
    * from the written tag.
    */
   private Road(Parcel parcel) {
      this.name = parcel.readString();
      this.direction = parcel.readString();
      this.roadType = parcel.readString();
      this.distance = parcel.readFloat();
      this.status = parcel.readString();
      this.center = (LatLonPoint)parcel.readValue(LatLonPoint.class.getClassLoader());
   }
}
