/*
 * Describes a point of interest: an id, position, title and snippet fixed at construction, plus
 * optional address, contact, type and flag fields filled through setters. The whole object travels
 * through a Parcel. writeToParcel emits twenty values in a fixed order and the Parcel constructor
 * reads them back in exactly that order, so any field that is added or moved must change in both
 * places together. Identity is the poiId alone, so equals and hashCode ignore every other field,
 * and toString yields only the title.
 */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import pnf.this_.object.does.not.Exist;

public class PoiItem implements Parcelable {
   /**
    * createFromParcel forwards to newItem, which calls the public Parcel constructor. newArray
    * forwards to newItemArray, which returns an array of nulls of the requested size.
    */
   public static final Creator<PoiItem> CREATOR = new Creator() {
      public PoiItem newItem(Parcel source) {
         Exist.b(Exist.a()?1:0);
         return new PoiItem(source);
      }

      public PoiItem[] newItemArray(int size) {
         Exist.b(Exist.a()?1:0);
         return new PoiItem[size];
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
   /**
    * title, snippet and latLonPoint are final and are set only by the two constructors; setters
    * cover the remaining fields.
    */
   protected final String title;
   protected final String snippet;
   protected final LatLonPoint latLonPoint;
   private String poiId;
   private String parentId;
   private String adCode;
   private String adName;
   private String telephone;
   private String typeCode;
   /**
    * This field starts as the empty string when the item is built through the four-argument
    * constructor. The Parcel constructor overwrites it with whatever was written, including null.
    */
   private String typeDescription = "";
   private String provinceName;
   private String cityName;
   private String email;
   private LatLonPoint entrance;
   private LatLonPoint exit;
   private String postcode;
   private String website;
   private String businessArea;
   private boolean hasIndoorMap;
   private boolean hasParking;
   private boolean hasImages;
   /**
    * The value -1 is kept until setDistance is called, and it survives parceling unchanged.
    */
   private int distance = -1;

   public void setBusinessArea(String businessArea) {
      Exist.b(Exist.a()?1:0);
      this.businessArea = businessArea;
   }

   public void setAdName(String adName) {
      this.adName = adName;
   }

   public void setCityName(String cityName) {
      Exist.b(Exist.a()?1:0);
      this.cityName = cityName;
   }

   public void setTypeDescription(String typeDescription) {
      Exist.b(Exist.a()?1:0);
      this.typeDescription = typeDescription;
   }

   public void setTypeCode(String typeCode) {
      Exist.b(Exist.a()?1:0);
      this.typeCode = typeCode;
   }

   public void setAdCode(String adCode) {
      Exist.b(Exist.a()?1:0);
      this.adCode = adCode;
   }

   public int getDistance() {
      Exist.b(Exist.a()?1:0);
      return this.distance;
   }

   public void setDistance(int distance) {
      Exist.b(Exist.a()?1:0);
      this.distance = distance;
   }

   public String getTitle() {
      Exist.b(Exist.a()?1:0);
      return this.title;
   }

   public String getSnippet() {
      Exist.b(Exist.a()?1:0);
      return this.snippet;
   }

   public LatLonPoint getLatLonPoint() {
      Exist.b(Exist.a()?1:0);
      return this.latLonPoint;
   }

   public void setTelephone(String telephone) {
      Exist.b(Exist.a()?1:0);
      this.telephone = telephone;
   }

   public void setEntrance(LatLonPoint entrance) {
      Exist.b(Exist.a()?1:0);
      this.entrance = entrance;
   }

   public void setExit(LatLonPoint exit) {
      Exist.b(Exist.a()?1:0);
      this.exit = exit;
   }

   public void setPostcode(String postcode) {
      Exist.b(Exist.a()?1:0);
      this.postcode = postcode;
   }

   public void setWebsite(String website) {
      Exist.b(Exist.a()?1:0);
      this.website = website;
   }

   public void setEmail(String email) {
      Exist.b(Exist.a()?1:0);
      this.email = email;
   }

   public void setHasIndoorMap(boolean hasIndoorMap) {
      Exist.b(Exist.a()?1:0);
      this.hasIndoorMap = hasIndoorMap;
   }

   public void setHasParking(boolean hasParking) {
      Exist.b(Exist.a()?1:0);
      this.hasParking = hasParking;
   }

   public void setHasImages(boolean hasImages) {
      Exist.b(Exist.a()?1:0);
      this.hasImages = hasImages;
   }

   public void setParentId(String parentId) {
      Exist.b(Exist.a()?1:0);
      this.parentId = parentId;
   }

   public int describeContents() {
      Exist.b(Exist.a()?1:0);
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      Exist.b(Exist.a()?1:0);
      dest.writeString(this.poiId);
      dest.writeString(this.adCode);
      dest.writeString(this.typeCode);
      dest.writeString(this.typeDescription);
      dest.writeInt(this.distance);
      // writeValue stores a type tag, and for a Parcelable also its class name, before the
      // contents, so a null point also round-trips. readValue in the constructor needs
      // LatLonPoint's class loader to resolve it.
      dest.writeValue(this.latLonPoint);
      dest.writeString(this.title);
      dest.writeString(this.snippet);
      dest.writeString(this.telephone);
      dest.writeValue(this.entrance);
      dest.writeValue(this.exit);
      dest.writeString(this.postcode);
      dest.writeString(this.website);
      dest.writeString(this.email);
      // The three flags go out as one array in the order indoor map, parking, images. The reader
      // allocates exactly three slots, and readBooleanArray fails if the stored length differs.
      dest.writeBooleanArray(new boolean[]{this.hasIndoorMap, this.hasParking, this.hasImages});
      dest.writeString(this.provinceName);
      dest.writeString(this.cityName);
      dest.writeString(this.adName);
      dest.writeString(this.businessArea);
      dest.writeString(this.parentId);
   }

   public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
      this.poiId = poiId;
      this.latLonPoint = latLonPoint;
      this.title = title;
      this.snippet = snippet;
   }

   /**
    * Reads values in the same sequence writeToParcel wrote them; a mismatch shifts every later
    * value into the wrong field.
    */
   public PoiItem(Parcel source) {
      this.poiId = source.readString();
      this.adCode = source.readString();
      this.typeCode = source.readString();
      this.typeDescription = source.readString();
      this.distance = source.readInt();
      this.latLonPoint = (LatLonPoint)source.readValue(LatLonPoint.class.getClassLoader());
      this.title = source.readString();
      this.snippet = source.readString();
      this.telephone = source.readString();
      this.entrance = (LatLonPoint)source.readValue(LatLonPoint.class.getClassLoader());
      this.exit = (LatLonPoint)source.readValue(LatLonPoint.class.getClassLoader());
      this.postcode = source.readString();
      this.website = source.readString();
      this.email = source.readString();
      boolean[] tmp = new boolean[3];
      source.readBooleanArray(tmp);
      this.hasIndoorMap = tmp[0];
      this.hasParking = tmp[1];
      this.hasImages = tmp[2];
      this.provinceName = source.readString();
      this.cityName = source.readString();
      this.adName = source.readString();
      this.businessArea = source.readString();
      this.parentId = source.readString();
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
         PoiItem other = (PoiItem)obj;
         // Two items whose poiId is null count as equal. Otherwise equality is String equality of
         // the ids, whatever their titles or positions.
         if(this.poiId == null) {
            if(other.poiId != null) {
               return false;
            }
         } else if(!this.poiId.equals(other.poiId)) {
            return false;
         }

         return true;
      }
   }

   public int hashCode() {
      Exist.b(Exist.a()?1:0);
      byte result = 1;
      // The hash depends only on poiId, as equals does; a null id gives 31 * 1 + 0 = 31.
      return 31 * result + (this.poiId == null?0:this.poiId.hashCode());
   }

   public String toString() {
      Exist.b(Exist.a()?1:0);
      // Returns the title alone, so it is null when the item was built with a null title.
      return this.title;
   }
}
