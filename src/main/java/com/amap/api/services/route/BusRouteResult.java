/*
 * BusRouteResult adds a taxi cost, a list of BusPath and the BusRouteQuery to RouteResult's
 * parceled state. RouteResult's fields are written and read first, then these three in a fixed
 * order. A nested BusPath in turn writes its Path fields before its own.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class BusRouteResult extends RouteResult implements Parcelable {
   private float taxiCost;
   private List<BusPath> busPaths;
   private RouteSearch.BusRouteQuery query;
   public static final Creator<BusRouteResult> CREATOR = new Creator() {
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

      public BusRouteResult readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new BusRouteResult(in);
      }

      public BusRouteResult[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new BusRouteResult[size];
      }
   };

   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * The superclass data goes first. The three fields then follow in the order the constructor
    * reads them.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Exist.record(Exist.isActive()?1:0);
      super.writeToParcel(dest, flags);
      dest.writeFloat(this.taxiCost);
      dest.writeTypedList(this.busPaths);
      // writeParcelable records the query's class name before its contents. A null query is
      // written as a null name and reads back as null.
      dest.writeParcelable(this.query, flags);
   }

   /**
    * Reads in writeToParcel's order.
    */
   public BusRouteResult(Parcel parcel) {
      super(parcel);
      this.taxiCost = parcel.readFloat();
      this.busPaths = parcel.createTypedArrayList(BusPath.CREATOR);
      // Resolving the query class needs its class loader, because readParcelable finds the class
      // from the name that was written.
      this.query = (RouteSearch.BusRouteQuery)parcel.readParcelable(RouteSearch.BusRouteQuery.class.getClassLoader());
   }

   public BusRouteResult() {
   }
}
