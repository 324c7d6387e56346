/*
 * DriveRouteResult adds a list of DrivePath and the DriveRouteQuery to RouteResult's parceled
 * state. The superclass data comes first, then the list, then the query. The constructor reads
 * back in that same sequence.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class DriveRouteResult extends RouteResult implements Parcelable {
   private List<DrivePath> drivePaths;
   private RouteSearch.DriveRouteQuery query;
   public static final Creator<DriveRouteResult> CREATOR = new Creator() {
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

      public DriveRouteResult readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new DriveRouteResult(in);
      }

      public DriveRouteResult[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new DriveRouteResult[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * The superclass fields are written first. The list and the query follow in the order the
    * constructor expects.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      // Each DrivePath writes its Path fields and then its own, as its writeToParcel defines.
      super.writeToParcel(dest, flags);
      dest.writeTypedList(this.drivePaths);
      dest.writeParcelable(this.query, flags);
   }

   /**
    * Reads the superclass part first, then the two fields in write order.
    */
   public DriveRouteResult(Parcel parcel) {
      super(parcel);
      this.drivePaths = parcel.createTypedArrayList(DrivePath.CREATOR);
      // readParcelable needs the query class's loader to resolve the written class name. A null
      // query comes back as null.
      this.query = (RouteSearch.DriveRouteQuery)parcel.readParcelable(RouteSearch.DriveRouteQuery.class.getClassLoader());
   }

   public DriveRouteResult() {
   }
}
