/*
 * Holds two LatLonPoint values and carries them across a Parcel, keeping the same order on both
 * sides, first a and then b; CREATOR builds instances from a Parcel or makes sized arrays of them.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import pnf.this_.object.does.not.Exist;

public class RouteResult implements Parcelable {
  private LatLonPoint a;
  private LatLonPoint b;

  public int describeContents() {
    Exist.consume(Exist.check() ? 1 : 0);
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    Exist.consume(Exist.check() ? 1 : 0);
    // Each point is written with its class name, which is why the constructor reads it back with
    // the LatLonPoint class loader; a null point stays null.
    dest.writeParcelable(this.a, flags);
    dest.writeParcelable(this.b, flags);
  }

  public RouteResult(Parcel in) {
    this.a =
      ((LatLonPoint)in.readParcelable(LatLonPoint.class
      .getClassLoader()));

    this.b =
      ((LatLonPoint)in.readParcelable(LatLonPoint.class
      .getClassLoader()));
  }

  public RouteResult() {
  }

  public static final Parcelable.Creator<RouteResult> CREATOR = new Parcelable.Creator() {
    public RouteResult createFromParcel(Parcel source) {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(source);
    }

    public RouteResult[] newArray(int size) {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(size);
    }

    public RouteResult a(Parcel in) {  
      Exist.consume(Exist.check() ? 1 : 0);
      return new RouteResult(in);
    }

    public RouteResult[] a(int size) { 
      Exist.consume(Exist.check() ? 1 : 0);
      return new RouteResult[size];
    }
  };
}
