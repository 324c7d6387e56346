/*
 * Extends a walking path with two LatLonPoint values and moves it through a Parcel. writeToParcel
 * writes the inherited path and then the two points, and the Parcel constructor reads them back in
 * that order before CREATOR hands out the rebuilt object.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import pnf.this_.object.does.not.Exist;

public class RouteBusWalkItem extends WalkPath implements Parcelable {
  private LatLonPoint a;
  private LatLonPoint b;

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    Exist.consume(Exist.check() ? 1 : 0);
    super.writeToParcel(dest, flags);
    // writeParcelable also handles a null point, which readParcelable then returns as null, so
    // either point may be unset.
    dest.writeParcelable(this.a, flags);
    dest.writeParcelable(this.b, flags);
  }

  public RouteBusWalkItem(Parcel in) {
    super(in);
    this.a =
      ((LatLonPoint)in.readParcelable(LatLonPoint.class.getClassLoader()));
    this.b =
      ((LatLonPoint)in.readParcelable(LatLonPoint.class.getClassLoader()));
  }

  public RouteBusWalkItem() {
  }

  public static final Parcelable.Creator<RouteBusWalkItem> CREATOR = new Parcelable.Creator() {
    public RouteBusWalkItem createFromParcel(Parcel source) {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(source);
    }

    public RouteBusWalkItem[] newArray(int size) {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(size);
    }

    public RouteBusWalkItem a(Parcel in) {  
      Exist.consume(Exist.check() ? 1 : 0);
      return new RouteBusWalkItem(in);
    }

    public RouteBusWalkItem[] a(int size) {
      Exist.consume(Exist.check() ? 1 : 0);
      return null;
    }
  };
}
