/*
 * BusStep groups a walking segment, a list of bus lines and entry and exit Doorway objects for one
 * leg of a bus path, and parcels them. The four values are written and read in the same order.
 * Each nested object handles its own fields.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class BusStep implements Parcelable {
   private RouteBusWalkItem walk;
   private List<RouteBusLineItem> busLines;
   private Doorway enter;
   private Doorway exit;
   public static final Creator<BusStep> CREATOR = new Creator() {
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

      public BusStep readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new BusStep(in);
      }

      public BusStep[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new BusStep[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * The order is walk, busLines, enter, exit. The constructor depends on this exact order.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      // Each of walk, enter and exit may be null. writeParcelable records that, and readParcelable
      // then returns null.
      dest.writeParcelable(this.walk, flags);
      dest.writeTypedList(this.busLines);
      dest.writeParcelable(this.enter, flags);
      dest.writeParcelable(this.exit, flags);
   }

   /**
    * Reads back in writeToParcel's order. Each readParcelable call needs the class loader of the
    * expected type to rebuild the object from its written class name.
    */
   public BusStep(Parcel in) {
      this.walk = (RouteBusWalkItem)in.readParcelable(RouteBusWalkItem.class.getClassLoader());
      this.busLines = in.createTypedArrayList(RouteBusLineItem.CREATOR);
      // enter and exit are both Doorway objects, so only their order in the Parcel tells them
      // apart.
      this.enter = (Doorway)in.readParcelable(Doorway.class.getClassLoader());
      this.exit = (Doorway)in.readParcelable(Doorway.class.getClassLoader());
   }

   public BusStep() {
   }
}
