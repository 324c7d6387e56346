/*
 * DriveStep holds one driving instruction's text, distance, duration, toll values, a polyline of
 * LatLonPoint and a list of RouteSearchCity, and parcels them. Strings, floats and lists are
 * interleaved in one fixed order that writeToParcel and the Parcel constructor must both follow.
 * There is no field name or type tag in the data, so any mismatch misreads every value after it.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class DriveStep implements Parcelable {
   private String instruction;
   private String orientation;
   private String road;
   private float distance;
   private float duration;
   private float stepTolls;
   private String tollRoad;
   private float tollCost;
   private List<LatLonPoint> polyline;
   private String action;
   private String assistantAction;
   private List<RouteSearchCity> cities;
   public static final Creator<DriveStep> CREATOR = new Creator() {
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

      public DriveStep readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new DriveStep(in);
      }

      public DriveStep[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new DriveStep[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * Order is instruction, orientation, road, distance, duration, stepTolls, tollRoad, tollCost,
    * polyline, action, assistantAction, cities. Any new field must go into the same slot here and
    * in the constructor.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      dest.writeString(this.instruction);
      dest.writeString(this.orientation);
      dest.writeString(this.road);
      dest.writeFloat(this.distance);
      dest.writeFloat(this.duration);
      dest.writeFloat(this.stepTolls);
      dest.writeString(this.tollRoad);
      dest.writeFloat(this.tollCost);
      // writeTypedList stores the count and then each point's own data, with no class names. The
      // reader must therefore use LatLonPoint.CREATOR to decode the points.
      dest.writeTypedList(this.polyline);
      dest.writeString(this.action);
      dest.writeString(this.assistantAction);
      dest.writeTypedList(this.cities);
   }

   /**
    * Reads the twelve fields back in the order that writeToParcel wrote them.
    */
   public DriveStep(Parcel in) {
      this.instruction = in.readString();
      this.orientation = in.readString();
      this.road = in.readString();
      this.distance = in.readFloat();
      this.duration = in.readFloat();
      this.stepTolls = in.readFloat();
      this.tollRoad = in.readString();
      this.tollCost = in.readFloat();
      // The polyline is rebuilt through LatLonPoint.CREATOR. A list written as null comes back
      // null instead of empty.
      this.polyline = in.createTypedArrayList(LatLonPoint.CREATOR);
      this.action = in.readString();
      this.assistantAction = in.readString();
      // The city list is read last because it was written last.
      this.cities = in.createTypedArrayList(RouteSearchCity.CREATOR);
   }

   public DriveStep() {
   }
}
