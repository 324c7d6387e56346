/*
 * Path is the parcelable base for route paths, carrying a float distance and a long duration.
 * Subclasses call its writeToParcel and Parcel constructor first, so these two values always lead
 * a subclass's parceled data.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import pnf.this_.object.does.not.Exist;

/**
 * Subclasses rely on this exact layout: a float first, then a long.
 */
public class Path implements Parcelable {
   private float distance;
   private long duration;
   public static final Creator<Path> CREATOR = new Creator() {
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

      public Path readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new Path(in);
      }

      public Path[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new Path[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * Changing the order or the types here shifts the reads in every subclass constructor that
    * calls super(in).
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      dest.writeFloat(this.distance);
      dest.writeLong(this.duration);
   }

   /**
    * Reads the float then the long, leaving the Parcel positioned just after them for a subclass
    * to continue reading.
    */
   public Path(Parcel in) {
      this.distance = in.readFloat();
      this.duration = in.readLong();
   }

   /**
    * Leaves distance at 0 and duration at 0.
    */
   public Path() {
   }
}
