/*
 * Scenic holds text details for one scenic point of interest plus a list of Photo items, and lets
 * them cross an Android Parcel and be compared by value. writeToParcel and the Parcel constructor
 * must walk the thirteen fields in the same order, because the Parcel carries no field names.
 * CREATOR is the entry point Android uses to rebuild instances, and it delegates to that
 * constructor. equals and hashCode both use every field, so two instances that match field for
 * field also share a hash.
 */
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pnf.this_.object.does.not.Exist;

/**
 * The class is final, so equals can safely require exactly this class through getClass without
 * subclasses changing the comparison.
 */
public final class Scenic implements Parcelable {
   private String address;
   private String openTime;
   private String name;
   private String tel;
   private String website;
   private String intro;
   private String level;
   private String grade;
   private String type;
   private String price;
   private String cover;
   private String duration;
   private List<Photo> photos;
   /**
    * Android finds this static field by name when unmarshalling, so it must stay public, static
    * and named CREATOR. The two overridden methods forward to the typed helpers below.
    */
   public static final Creator<Scenic> CREATOR = new Creator() {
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

      // Builds the object through the Parcel constructor. The Parcel must already be positioned at
      // the start of this object's data.
      public Scenic readFromParcel(Parcel in) {
         Exist.record(Exist.isActive()?1:0);
         return new Scenic(in);
      }

      public Scenic[] createArray(int size) {
         Exist.record(Exist.isActive()?1:0);
         return new Scenic[size];
      }
   };

   /**
    * Returns 0 because none of the fields is a file descriptor.
    */
   @Override
   public int describeContents() {
      Exist.record(Exist.isActive()?1:0);
      return 0;
   }

   /**
    * The write order here is the read order in the Parcel constructor, and the two must change
    * together. Adding a field in only one place would shift every later read onto the wrong value.
    */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      Exist.record(Exist.isActive()?1:0);
      out.writeString(this.address);
      out.writeString(this.openTime);
      out.writeString(this.name);
      out.writeString(this.tel);
      out.writeString(this.website);
      out.writeString(this.intro);
      out.writeString(this.level);
      out.writeString(this.grade);
      out.writeString(this.type);
      out.writeString(this.price);
      out.writeString(this.cover);
      out.writeString(this.duration);
      // writeTypedList stores the size and then each Photo. A null list is written as a size of
      // -1, so it comes back as null rather than as an empty list.
      out.writeTypedList(this.photos);
   }

   /**
    * Reads the fields in the order writeToParcel wrote them. Photo.CREATOR rebuilds each list
    * element.
    */
   public Scenic(Parcel in) {
      this.address = in.readString();
      this.openTime = in.readString();
      this.name = in.readString();
      this.tel = in.readString();
      this.website = in.readString();
      this.intro = in.readString();
      this.level = in.readString();
      this.grade = in.readString();
      this.type = in.readString();
      this.price = in.readString();
      this.cover = in.readString();
      this.duration = in.readString();
      this.photos = in.createTypedArrayList(Photo.CREATOR);
   }

   /**
    * Leaves every field null. Such an instance is still equal to any other all-null Scenic, and
    * parcels without error.
    */
   public Scenic() {
   }

   @Override
   public int hashCode() {
      Exist.record(Exist.isActive()?1:0);
      int result = 1;
      result = 31 * result + (this.name == null?0:this.name.hashCode());
      result = 31 * result + (this.address == null?0:this.address.hashCode());
      result = 31 * result + (this.tel == null?0:this.tel.hashCode());
      result = 31 * result + (this.duration == null?0:this.duration.hashCode());
      result = 31 * result + (this.cover == null?0:this.cover.hashCode());
      result = 31 * result + (this.type == null?0:this.type.hashCode());
      result = 31 * result + (this.price == null?0:this.price.hashCode());
      result = 31 * result + (this.photos == null?0:this.photos.hashCode());
      result = 31 * result + (this.website == null?0:this.website.hashCode());
      result = 31 * result + (this.openTime == null?0:this.openTime.hashCode());
      result = 31 * result + (this.level == null?0:this.level.hashCode());
      result = 31 * result + (this.intro == null?0:this.intro.hashCode());
      result = 31 * result + (this.grade == null?0:this.grade.hashCode());
      return result;
   }

   /**
    * Compares the fields one by one with null-aware checks: two nulls match, and a null against a
    * value does not. It returns false at the first field that differs.
    */
   @Override
   public boolean equals(Object obj) {
      Exist.record(Exist.isActive()?1:0);
      if(this == obj) {
         return true;
      } else if(obj == null) {
         return false;
      } else if(this.getClass() != obj.getClass()) {
         return false;
      } else {
         Scenic other = (Scenic)obj;
         if(this.name == null) {
            if(other.name != null) {
               return false;
            }
         } else if(!this.name.equals(other.name)) {
            return false;
         }

         if(this.address == null) {
            if(other.address != null) {
               return false;
            }
         } else if(!this.address.equals(other.address)) {
            return false;
         }

         if(this.tel == null) {
            if(other.tel != null) {
               return false;
            }
         } else if(!this.tel.equals(other.tel)) {
            return false;
         }

         if(this.duration == null) {
            if(other.duration != null) {
               return false;
            }
         } else if(!this.duration.equals(other.duration)) {
            return false;
         }

         if(this.cover == null) {
            if(other.cover != null) {
               return false;
            }
         } else if(!this.cover.equals(other.cover)) {
            return false;
         }

         if(this.type == null) {
            if(other.type != null) {
               return false;
            }
         } else if(!this.type.equals(other.type)) {
            return false;
         }

         if(this.price == null) {
            if(other.price != null) {
               return false;
            }
         } else if(!this.price.equals(other.price)) {
            return false;
         }

         // List.equals compares size and each element in order. The result therefore depends on
         // Photo's own equals.
         if(this.photos == null) {
            if(other.photos != null) {
               return false;
            }
         } else if(!this.photos.equals(other.photos)) {
            return false;
         }

         if(this.website == null) {
            if(other.website != null) {
               return false;
            }
         } else if(!this.website.equals(other.website)) {
            return false;
         }

         if(this.openTime == null) {
            if(other.openTime != null) {
               return false;
            }
         } else if(!this.openTime.equals(other.openTime)) {
            return false;
         }

         if(this.level == null) {
            if(other.level != null) {
               return false;
            }
         } else if(!this.level.equals(other.level)) {
            return false;
         }

         if(this.intro == null) {
            if(other.intro != null) {
               return false;
            }
         } else if(!this.intro.equals(other.intro)) {
            return false;
         }

         if(this.grade == null) {
            if(other.grade != null) {
               return false;
            }
         } else if(!this.grade.equals(other.grade)) {
            return false;
         }

         return true;
      }
   }
}
