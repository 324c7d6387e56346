/*
 * Represents an administrative district as a tree: codes, a name, a center point, a level and a
 * list of child districts of the same type. Parceling is recursive. writeTypedList calls each
 * child's writeToParcel, and the Parcel constructor rebuilds the children through CREATOR, which
 * in turn calls that constructor. equals, hashCode and toString all walk every field, including
 * the whole child subtree, so their cost grows with the size of the tree.
 */
package com.amap.api.services.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public final class DistrictItem implements Parcelable {
   /**
    * createFromParcel and newArray forward to newItem and newItemArray. The Parcel constructor
    * also uses this CREATOR to rebuild nested children.
    */
   public static final Creator<DistrictItem> CREATOR = new Creator() {
      public DistrictItem newItem(Parcel source) {
         Exist.b(Exist.a()?1:0);
         return new DistrictItem(source);
      }

      public DistrictItem[] newItemArray(int size) {
         Exist.b(Exist.a()?1:0);
         return new DistrictItem[size];
      }

      public Object[] newArray(int size) {
         Exist.b(Exist.a()?1:0);
         return this.newItemArray(size);
      }

      public Object createFromParcel(Parcel source) {
         Exist.b(Exist.a()?1:0);
         return this.newItem(source);
      }
   };
   private String citycode;
   private String adcode;
   private String name;
   private LatLonPoint center;
   private String level;
   private List<DistrictItem> districts;

   /**
    * Leaves every field null. Each write, comparison and hash below handles null fields without
    * error.
    */
   public DistrictItem() {
   }

   public int describeContents() {
      Exist.b(Exist.a()?1:0);
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      Exist.b(Exist.a()?1:0);
      dest.writeString(this.citycode);
      dest.writeString(this.adcode);
      dest.writeString(this.name);
      // writeParcelable records the class name before the point, and readParcelable resolves it
      // with LatLonPoint's class loader. A null center writes a null name and reads back as null.
      dest.writeParcelable(this.center, flags);
      dest.writeString(this.level);
      // A null list is written as a -1 count and createTypedArrayList returns null for it, so null
      // and empty lists stay distinct after a round trip.
      dest.writeTypedList(this.districts);
   }

   public DistrictItem(Parcel source) {
      this.citycode = source.readString();
      this.adcode = source.readString();
      this.name = source.readString();
      this.center = (LatLonPoint)source.readParcelable(LatLonPoint.class.getClassLoader());
      this.level = source.readString();
      // Reads in the same order that writeToParcel writes, and rebuilds the children with this
      // class's own CREATOR.
      this.districts = source.createTypedArrayList(CREATOR);
   }

   public int hashCode() {
      Exist.b(Exist.a()?1:0);
      byte result = 1;
      // A standard 31-multiplier hash over the six fields, with null counted as 0. The children
      // list contributes List.hashCode, which hashes each child recursively.
      int result1 = 31 * result + (this.adcode == null?0:this.adcode.hashCode());
      result1 = 31 * result1 + (this.center == null?0:this.center.hashCode());
      result1 = 31 * result1 + (this.citycode == null?0:this.citycode.hashCode());
      result1 = 31 * result1 + (this.districts == null?0:this.districts.hashCode());
      result1 = 31 * result1 + (this.level == null?0:this.level.hashCode());
      result1 = 31 * result1 + (this.name == null?0:this.name.hashCode());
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
         DistrictItem other = (DistrictItem)obj;
         if(this.adcode == null) {
            if(other.adcode != null) {
               return false;
            }
         } else if(!this.adcode.equals(other.adcode)) {
            return false;
         }

         if(this.center == null) {
            if(other.center != null) {
               return false;
            }
         } else if(!this.center.equals(other.center)) {
            return false;
         }

         if(this.citycode == null) {
            if(other.citycode != null) {
               return false;
            }
         } else if(!this.citycode.equals(other.citycode)) {
            return false;
         }

         // List.equals compares children element by element in order and recurses into their
         // equals, so two trees match only if every level matches.
         if(this.districts == null) {
            if(other.districts != null) {
               return false;
            }
         } else if(!this.districts.equals(other.districts)) {
            return false;
         }

         if(this.level == null) {
            if(other.level != null) {
               return false;
            }
         } else if(!this.level.equals(other.level)) {
            return false;
         }

         if(this.name == null) {
            if(other.name != null) {
               return false;
            }
         } else if(!this.name.equals(other.name)) {
            return false;
         }

         return true;
      }
   }

   public String toString() {
      Exist.b(Exist.a()?1:0);
      StringBuilder sb = new StringBuilder();
      // Prints every field. The children print through their own toString, so nested districts
      // appear inline.
      sb.append("DistrictItem [mCitycode=").append(this.citycode).append(", mAdcode=").append(this.adcode).append(", mName=").append(this.name).append(", mCenter=").append(this.center).append(", mLevel=").append(this.level).append(", mDistricts=").append(this.districts).append("]");
      return sb.toString();
   }
}
