/*
 * Holds the parameters of a district lookup: keywords, level, page number, page size and whether
 * to include child districts. The defaults are page 0, 20 per page and children shown, and the
 * three-argument constructor keeps the last two defaults. The query can be parceled, with the
 * Creator reading back through the setters in the order writeToParcel writes. It can also be
 * cloned through copy, which builds a new query from all five fields. equals and hashCode cover
 * the same five fields.
 */
package com.amap.api.services.district;

import android.os.Parcel;
import android.os.Parcelable;

import pnf.this_.object.does.not.Exist;

public class DistrictSearchQuery implements Parcelable, Cloneable {
   private String keywords;
   private String level;
   private int pageNum = 0;
   private int pageSize = 20;
   private boolean showChild = true;
   /**
    * newQuery starts from the defaults and overwrites each field through its setter. It reads
    * keywords, level, page number, page size and the showChild byte in write order.
    */
   public static final Creator<DistrictSearchQuery> CREATOR = new Creator() {
      public DistrictSearchQuery newQuery(Parcel source) {
         Exist.b(Exist.a()?1:0);
         DistrictSearchQuery curQuery = new DistrictSearchQuery();
         curQuery.setKeywords(source.readString());
         curQuery.setLevel(source.readString());
         curQuery.setPageNum(source.readInt());
         curQuery.setPageSize(source.readInt());
         // Only the byte 1 maps to true. writeToParcel writes 1 or 0, so any other value reads as
         // false.
         curQuery.setShowChild(source.readByte() == 1);
         return curQuery;
      }

      public DistrictSearchQuery[] newQueryArray(int size) {
         Exist.b(Exist.a()?1:0);
         return new DistrictSearchQuery[size];
      }

      public Object[] newArray(int size) {
         Exist.b(Exist.a()?1:0);
         return this.newQueryArray(size);
      }

      public Object createFromParcel(Parcel source) {
         Exist.b(Exist.a()?1:0);
         return this.newQuery(source);
      }
   };

   /**
    * Returns the result of copy, so the clone is a separately constructed instance. It does not
    * throw CloneNotSupportedException, because copy catches it.
    */
   public Object clone() throws CloneNotSupportedException {
      Exist.b(Exist.a()?1:0);
      return this.copy();
   }

   public DistrictSearchQuery() {
   }

   public DistrictSearchQuery(String keywords, String level, int pageNum) {
      this.keywords = keywords;
      this.level = level;
      this.pageNum = pageNum;
   }

   public DistrictSearchQuery(String keywords, String level, int pageNum, boolean showChild, int pageSize) {
      // Delegates first so that keywords, level and pageNum are set, then overrides the defaults
      // for showChild and pageSize.
      this(keywords, level, pageNum);
      this.showChild = showChild;
      this.pageSize = pageSize;
   }

   public void setPageNum(int pageNum) {
      Exist.b(Exist.a()?1:0);
      this.pageNum = pageNum;
   }

   public void setPageSize(int pageSize) {
      Exist.b(Exist.a()?1:0);
      this.pageSize = pageSize;
   }

   public void setKeywords(String keywords) {
      Exist.b(Exist.a()?1:0);
      this.keywords = keywords;
   }

   public void setLevel(String level) {
      Exist.b(Exist.a()?1:0);
      this.level = level;
   }

   public void setShowChild(boolean showChild) {
      Exist.b(Exist.a()?1:0);
      this.showChild = showChild;
   }

   public int hashCode() {
      Exist.b(Exist.a()?1:0);
      byte result = 1;
      int result1 = 31 * result + (this.keywords == null?0:this.keywords.hashCode());
      result1 = 31 * result1 + (this.level == null?0:this.level.hashCode());
      result1 = 31 * result1 + this.pageNum;
      result1 = 31 * result1 + this.pageSize;
      // The boolean contributes 1231 or 1237, the same constants Boolean.hashCode uses. For
      // example, the defaults with null keywords and level give 31, 961, 29791, then 31*29791+20 =
      // 923541, then 31*923541+1231 = 28631002.
      result1 = 31 * result1 + (this.showChild?1231:1237);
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
         DistrictSearchQuery other = (DistrictSearchQuery)obj;
         if(this.keywords == null) {
            if(other.keywords != null) {
               return false;
            }
         } else if(!this.keywords.equals(other.keywords)) {
            return false;
         }

         if(this.level == null) {
            if(other.level != null) {
               return false;
            }
         } else if(!this.level.equals(other.level)) {
            return false;
         }

         // Page number, page size and the child flag must all match. Keywords and level are
         // compared before them, with null counted as equal to null.
         if(this.pageNum != other.pageNum) {
            return false;
         } else if(this.pageSize != other.pageSize) {
            return false;
         } else if(this.showChild != other.showChild) {
            return false;
         } else {
            return true;
         }
      }
   }

   public DistrictSearchQuery copy() {
      Exist.b(Exist.a()?1:0);
      try {
         super.clone();
      } catch (CloneNotSupportedException e) {
         e.printStackTrace();
      }

      // The new query is built field by field through the five-argument constructor, so it shares
      // only the immutable String values with the original.
      return new DistrictSearchQuery(this.keywords, this.level, this.pageNum, this.showChild, this.pageSize);
   }

   public int describeContents() {
      Exist.b(Exist.a()?1:0);
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      Exist.b(Exist.a()?1:0);
      dest.writeString(this.keywords);
      dest.writeString(this.level);
      dest.writeInt(this.pageNum);
      dest.writeInt(this.pageSize);
      // showChild goes out as a single byte, 1 for true and 0 for false, which matches the check
      // in the Creator.
      dest.writeByte((byte)(this.showChild?1:0));
   }
}
