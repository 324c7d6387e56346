/*
 * Extends the searched-city data with a list of District entries and carries it through a Parcel.
 * The inherited strings go first through super, then the list, and the Parcel constructor reads
 * them back in the same order.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class RouteSearchCity extends SearchCity
  implements Parcelable
{
  List<District> a;

  public int describeContents()
  {
    Exist.consume(Exist.check() ? 1 : 0);
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    Exist.consume(Exist.check() ? 1 : 0);
    super.writeToParcel(parcel, flags);
    // writeTypedList stores the list length first, or -1 for null, and createTypedArrayList reads
    // that back, so a null list stays null.
    parcel.writeTypedList(this.a);
  }

  public RouteSearchCity(Parcel parcel)
  {
    super(parcel);
    this.a = parcel.createTypedArrayList(District.CREATOR);
  }

  public RouteSearchCity()
  {
  }

  public static final Parcelable.Creator<RouteSearchCity> CREATOR = new Parcelable.Creator()
  {
    public RouteSearchCity createFromParcel(Parcel parcel)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(parcel);
    }

    public RouteSearchCity[] newArray(int size)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(size);
    }

    public RouteSearchCity a(Parcel parcel)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return new RouteSearchCity(parcel);
    }

    public RouteSearchCity[] a(int size)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return null;
    }
  };
}
