/*
 * Carries one bus line leg of a route through a Parcel: the inherited bus line data, then two
 * stations, a point list, an int, a station list and a float. writeToParcel and the Parcel
 * constructor handle these in the same order, superclass part first, and CREATOR rebuilds
 * instances through that constructor. Equality and hashing add only the two single stations to the
 * superclass result.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class RouteBusLineItem extends BusLineItem implements Parcelable {
  private BusStationItem a;
  private BusStationItem b;
  private List<LatLonPoint> c;
  private int d;
  private List<BusStationItem> e;
  private float f;

  public int describeContents() {
    Exist.consume(Exist.check() ? 1 : 0);
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    Exist.consume(Exist.check() ? 1 : 0);
    // The superclass part goes first because the Parcel constructor reads it first through
    // super(in), so any new field must be written and read at the same position.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.a, flags);
    dest.writeParcelable(this.b, flags);
    dest.writeTypedList(this.c);
    dest.writeInt(this.d);
    dest.writeTypedList(this.e);
    dest.writeFloat(this.f);
  }

  public RouteBusLineItem(Parcel in) {
    super(in);
    this.a =
      ((BusStationItem)in.readParcelable(BusStationItem.class.getClassLoader()));
    this.b =
      ((BusStationItem)in.readParcelable(BusStationItem.class.getClassLoader()));
    // createTypedArrayList returns null when the list was written as null, so either list can come
    // back null.
    this.c = in.createTypedArrayList(LatLonPoint.CREATOR);
    this.d = in.readInt();
    this.e = in.createTypedArrayList(BusStationItem.CREATOR);
    this.f = in.readFloat();
  }

  public RouteBusLineItem() {
  }

  public int hashCode() {
    Exist.consume(Exist.check() ? 1 : 0);
    // Example: with a superclass hash of 7 and both stations null, the result is 31*(31*7)=6727;
    // the point list, int, station list and float take no part.
    int result = super.hashCode();
    result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
    result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
    return result;
  }

  public boolean equals(Object obj) {
    Exist.consume(Exist.check() ? 1 : 0);
    if (this == obj) {
		return true;
	}
    if (!super.equals(obj)) {
		return false;
	}
    if (getClass() != obj.getClass()) {
		return false;
	}
    RouteBusLineItem other = (RouteBusLineItem)obj;
    if (this.b == null) {
      if (other.b != null) {
		return false;
	}
    }
    else if (!this.b.equals(other.b)) {
		return false;
	}
    if (this.a == null) {
      if (other.a != null) {
		return false;
	}
    }
    else if (!this.a.equals(other.a)) {
		return false;
	}
    return true;
  }

  /**
   * createFromParcel forwards to a(Parcel), which calls the Parcel constructor above, so the read
   * order lives in that constructor alone.
   */
  public static final Parcelable.Creator<RouteBusLineItem> CREATOR = new Parcelable.Creator() {
    public RouteBusLineItem createFromParcel(Parcel source) {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(source);
    }

    public RouteBusLineItem[] newArray(int size) {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(size);
    }

    public RouteBusLineItem a(Parcel in) {  
      Exist.consume(Exist.check() ? 1 : 0);
      return new RouteBusLineItem(in);
    }

    public RouteBusLineItem[] a(int size) {
      Exist.consume(Exist.check() ? 1 : 0);
      return null;
    }
  };
}
