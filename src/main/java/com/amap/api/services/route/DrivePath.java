/*
 * DrivePath extends Path with a strategy string, toll amount, toll distance and a list of
 * DriveStep, all carried through an Android Parcel. Path's distance and duration occupy the front
 * of the data. These four fields follow in a fixed order that the writer and the reader share.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class DrivePath extends Path implements Parcelable {
   private String strategy;
   private float tolls;
   private float tollDistance;
   private List<DriveStep> driveSteps;
   public static final Creator<DrivePath> CREATOR = new Creator() {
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

      public DrivePath readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new DrivePath(in);
      }

      public DrivePath[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new DrivePath[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * The superclass write must come first so that super(in) in the constructor finds Path's fields
    * at the start.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      // This call places Path's float distance and long duration before the strategy string.
      super.writeToParcel(dest, flags);
      dest.writeString(this.strategy);
      dest.writeFloat(this.tolls);
      dest.writeFloat(this.tollDistance);
      dest.writeTypedList(this.driveSteps);
   }

   /**
    * Reads in the same order that writeToParcel wrote.
    */
   public DrivePath(Parcel in) {
      super(in);
      this.strategy = in.readString();
      this.tolls = in.readFloat();
      this.tollDistance = in.readFloat();
      // DriveStep.CREATOR rebuilds each step. A list written as null stays null.
      this.driveSteps = in.createTypedArrayList(DriveStep.CREATOR);
   }

   public DrivePath() {
   }
}
