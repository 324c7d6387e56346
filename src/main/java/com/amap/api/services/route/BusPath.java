/*
 * BusPath extends the Path parcel layout with walking distance, a night-bus flag, cost, wait time
 * and a list of BusStep. Path's fields come first in the Parcel and the subclass fields follow.
 * Writer and reader must therefore both call the superclass first and keep the same order
 * afterwards.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class BusPath extends Path implements Parcelable {
   private float walkDistance;
   private boolean nightBus;
   private float cost;
   private float waitTime;
   private List<BusStep> busSteps;
   public static final Creator<BusPath> CREATOR = new Creator() {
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

      public BusPath readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new BusPath(in);
      }

      public BusPath[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new BusPath[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * Calling super first puts Path's distance and duration at the front. The BusPath constructor
    * reads them back through super(parcel) in the same position.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      super.writeToParcel(dest, flags);
      dest.writeFloat(this.walkDistance);
      // the flag travels as a one-element boolean array
      dest.writeBooleanArray(new boolean[]{this.nightBus});
      dest.writeFloat(this.cost);
      dest.writeFloat(this.waitTime);
      dest.writeTypedList(this.busSteps);
   }

   /**
    * Reads in the same order that writeToParcel wrote.
    */
   public BusPath(Parcel parcel) {
      super(parcel);
      this.walkDistance = parcel.readFloat();
      // The array length must be 1 to match the length written. readBooleanArray throws if the
      // stored length differs from the array passed in.
      boolean[] bools = new boolean[1];
      parcel.readBooleanArray(bools);
      this.nightBus = bools[0];
      this.cost = parcel.readFloat();
      this.waitTime = parcel.readFloat();
      // A list written as null comes back as null, and BusStep.CREATOR rebuilds each element.
      this.busSteps = parcel.createTypedArrayList(BusStep.CREATOR);
   }

   public BusPath() {
   }
}
