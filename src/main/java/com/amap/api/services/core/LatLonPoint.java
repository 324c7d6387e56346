/*
 * Holds a latitude/longitude pair of doubles that can be passed through an Android Parcel,
 * compared by exact bit pattern and printed as "lat,lon". The CREATOR rebuilds points through the
 * private Parcel constructor, which must read the two doubles in the same order that writeToParcel
 * writes them.
 */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import pnf.this_.object.does.not.Exist;

public final class LatLonPoint implements Parcelable {
   private double latitude;
   private double longitude;
   /**
    * This Creator is raw-typed. The framework calls createFromParcel and newArray, which forward
    * to newPoint and newPointArray, and newPointArray returns an array of nulls of the requested
    * size.
    */
   public static final Creator<LatLonPoint> CREATOR = new Creator() {
      public LatLonPoint newPoint(Parcel source) {
         Exist.b(Exist.a()?1:0);
         return new LatLonPoint(source);
      }

      public LatLonPoint[] newPointArray(int size) {
         Exist.b(Exist.a()?1:0);
         return new LatLonPoint[size];
      }

      public Object[] newArray(int size) {
         Exist.b(Exist.a()?1:0);
         return this.newPointArray(size);
      }

      public Object createFromParcel(Parcel source) {
         Exist.b(Exist.a()?1:0);
         return this.newPoint(source);
      }
   };

   public LatLonPoint(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   public double getLongitude() {
      Exist.b(Exist.a()?1:0);
      return this.longitude;
   }

   public double getLatitude() {
      Exist.b(Exist.a()?1:0);
      return this.latitude;
   }

   public int hashCode() {
      Exist.b(Exist.a()?1:0);
      byte result = 1;
      long temp = Double.doubleToLongBits(this.latitude);
      // Each double's 64 bits are folded into an int by XORing the high half onto the low half,
      // then combined with the usual 31 multiplier. Equal points hash equally because equals
      // compares the same bit patterns.
      int result1 = 31 * result + (int)(temp ^ temp >>> 32);
      temp = Double.doubleToLongBits(this.longitude);
      result1 = 31 * result1 + (int)(temp ^ temp >>> 32);
      return result1;
   }

   public boolean equals(Object obj) {
      Exist.b(Exist.a()?1:0);
      if(this == obj) {
         return true;
      } else if(obj == null) {
         return false;
      } else if(this.getClass() != obj.getClass()) {
         return false;
      } else {
         LatLonPoint other = (LatLonPoint)obj;
         // Comparing raw bits instead of using == makes NaN equal to NaN and 0.0 unequal to -0.0,
         // which keeps equals consistent with hashCode.
         return Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(other.latitude)?false:Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(other.longitude);
      }
   }

   public String toString() {
      Exist.b(Exist.a()?1:0);
      StringBuilder sb = new StringBuilder();
      // The output is latitude, a comma, then longitude with no space; for example, (39.5, 116.25)
      // gives "39.5,116.25".
      sb.append(this.latitude).append(",").append(this.longitude);
      return sb.toString();
   }

   private LatLonPoint(Parcel in) {
      this.latitude = in.readDouble();
      this.longitude = in.readDouble();
   }

   public int describeContents() {
      Exist.b(Exist.a()?1:0);
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      Exist.b(Exist.a()?1:0);
      // Latitude is written first, then longitude, and the Parcel constructor reads them in that
      // order; swapping either side swaps the coordinates.
      out.writeDouble(this.latitude);
      out.writeDouble(this.longitude);
   }
}
