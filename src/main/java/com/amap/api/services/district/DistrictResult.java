/*
 * Pairs the query that was run with the list of districts it returned, carries both through a
 * Parcel, and compares and hashes by those two fields. The parcel holds the query as a Parcelable
 * with its class name, followed by a typed list of DistrictItem. The protected Parcel constructor
 * reads them back in that order.
 */
package com.amap.api.services.district;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import pnf.this_.object.does.not.Exist;

public final class DistrictResult implements Parcelable {
   private DistrictSearchQuery query;
   private ArrayList<DistrictItem> districts;
   /**
    * Each DistrictResult instance builds its own Creator object in this field. Its methods forward
    * createFromParcel and newArray to newResult and newResultArray.
    */
   public Creator<DistrictResult> creator = new Creator() {
      public DistrictResult newResult(Parcel source) {
         Exist.b(Exist.a()?1:0);
         return new DistrictResult(source);
      }

      public DistrictResult[] newResultArray(int size) {
         Exist.b(Exist.a()?1:0);
         return new DistrictResult[size];
      }

      public Object[] newArray(int size) {
         Exist.b(Exist.a()?1:0);
         return this.newResultArray(size);
      }

      public Object createFromParcel(Parcel source) {
         Exist.b(Exist.a()?1:0);
         return this.newResult(source);
      }
   };
   /**
    * The static CREATOR that the framework looks up is taken from a throwaway instance made during
    * class initialization. That instance comes from the no-argument constructor, which leaves
    * query and districts null.
    */
   public static final Creator<DistrictResult> CREATOR = new DistrictResult().creator;

   public DistrictResult() {
   }

   public int describeContents() {
      Exist.b(Exist.a()?1:0);
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      Exist.b(Exist.a()?1:0);
      dest.writeParcelable(this.query, flags);
      // A null list is written as a -1 count and comes back as null, which keeps null distinct
      // from empty.
      dest.writeTypedList(this.districts);
   }

   protected DistrictResult(Parcel source) {
      // readParcelable uses the query class's loader to resolve the stored class name and then
      // uses that class's CREATOR.
      this.query = (DistrictSearchQuery)source.readParcelable(DistrictSearchQuery.class.getClassLoader());
      this.districts = source.createTypedArrayList(DistrictItem.CREATOR);
   }

   public int hashCode() {
      Exist.b(Exist.a()?1:0);
      byte result = 1;
      int result1 = 31 * result + (this.query == null?0:this.query.hashCode());
      result1 = 31 * result1 + (this.districts == null?0:this.districts.hashCode());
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
         DistrictResult other = (DistrictResult)obj;
         if(this.query == null) {
            if(other.query != null) {
               return false;
            }
         } else if(!this.query.equals(other.query)) {
            return false;
         }

         // List equality compares DistrictItem elements in order, so the same districts in a
         // different order make two results unequal.
         if(this.districts == null) {
            if(other.districts != null) {
               return false;
            }
         } else if(!this.districts.equals(other.districts)) {
            return false;
         }

         return true;
      }
   }

   public String toString() {
      Exist.b(Exist.a()?1:0);
      StringBuilder sb = new StringBuilder();
      sb.append("DistrictResult [mDisQuery=").append(this.query).append(", mDistricts=").append(this.districts).append("]");
      return sb.toString();
   }
}
