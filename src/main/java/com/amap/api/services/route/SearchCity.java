/*
 * Holds three strings and moves them through a Parcel, with CREATOR building instances back from
 * one; RouteSearchCity writes these strings before its own data.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import pnf.this_.object.does.not.Exist;

public class SearchCity
  implements Parcelable
{
  private String c;
  private String b;
  private String a;

  public int describeContents()
  {
    Exist.consume(Exist.check() ? 1 : 0);
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    Exist.consume(Exist.check() ? 1 : 0);
    // The strings go out as a, b, c whatever their declaration order, and the Parcel constructor
    // reads them in that same order; any of them may be null.
    parcel.writeString(this.a);
    parcel.writeString(this.b);
    parcel.writeString(this.c);
  }

  public SearchCity(Parcel parcel)
  {
    this.a = parcel.readString();
    this.b = parcel.readString();
    this.c = parcel.readString();
  }

  public SearchCity()
  {
  }

  public static final Parcelable.Creator<SearchCity> CREATOR = new Parcelable.Creator()
  {
    public SearchCity createFromParcel(Parcel parcel)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(parcel);
    }

    public SearchCity[] newArray(int size)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return a(size);
    }

    public SearchCity a(Parcel parcel)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return new SearchCity(parcel);
    }

    public SearchCity[] a(int size)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return null;
    }
  };
}
