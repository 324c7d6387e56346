/*
 * Groups the value types for route searches: a start/end pair and the bus, drive and walk queries
 * built around it. Each query holds a FromAndTo plus its own options and is both Parcelable and
 * Cloneable; writing a query nests the FromAndTo through its own writeToParcel, and each Parcel
 * constructor reads fields in the order they were written. equals compares every field and
 * hashCode combines the same fields, so queries with equal contents hash alike. clone builds a new
 * object from the same references, so a copy shares its FromAndTo, lists or points with the
 * original.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pnf.this_.object.does.not.Exist;

public class RouteSearch
{
  /**
   * A bus query: the start/end pair, an int option, a string and a second int, all four included
   * in parcelling, equality and hashing.
   */
  public static class BusRouteQuery
    implements Parcelable, Cloneable
  {
    private FromAndTo a;
    private int b;
    private String c;
    private int d;

    public Object clone()
      throws CloneNotSupportedException
    {
      // a() catches CloneNotSupportedException itself, so nothing is thrown to the caller here.
      return a();
    }

    public BusRouteQuery(FromAndTo fromAndTo, int option, String text, int extraOption)
    {
      this.a = fromAndTo;
      this.b = option;
      this.c = text;
      this.d = extraOption;
    }

    public int describeContents()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      // The FromAndTo goes in with its class name and its own writeToParcel; the Parcel
      // constructor must read the four values in this same order.
      parcel.writeParcelable(this.a, flags);
      parcel.writeInt(this.b);
      parcel.writeString(this.c);
      parcel.writeInt(this.d);
    }

    public BusRouteQuery(Parcel parcel)
    {
      this.a = ((FromAndTo)parcel.readParcelable(FromAndTo.class.getClassLoader()));
      this.b = parcel.readInt();
      this.c = parcel.readString();
      this.d = parcel.readInt();
    }

    public BusRouteQuery()
    {
    }

    public int hashCode()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      int i = 1;
      // Example: with no text, no FromAndTo, option 2 and extra option 1, j goes 31, then
      // 31*31+2=963, then 31*963+1=29854.
      int j = 31 * (i + (this.c == null ? 0 : this.c.hashCode()));
      j = 31 * (j + (this.a == null ? 0 : this.a.hashCode())) + this.b;
      j = 31 * j + this.d;
      return j;
    }

    public boolean equals(Object obj)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      // getClass rather than instanceof means a subclass instance never equals a BusRouteQuery;
      // two null fields count as equal.
      BusRouteQuery other = (BusRouteQuery)obj;
      if (this.c == null)
      {
        if (other.c != null)
          return false;
      }
      else
        if (!this.c.equals(other.c))
          return false;
      if (this.a == null)
      {
        if (other.a != null)
          return false;
      }
      else
        if (!this.a.equals(other.a))
          return false;
      if (this.b != other.b)
        return false;
      if (this.d != other.d)
        return false;
      return true;
    }

    public BusRouteQuery a()
    {
      try
      {
        // result is not used; the copy is built from the fields below
        super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
        ex.printStackTrace();
      }
      // The copy takes the same FromAndTo reference, so changing that pair through its setters
      // shows in both queries.
      return new BusRouteQuery(this.a, this.b, this.c, this.d);
    }

    public static final Parcelable.Creator<BusRouteQuery> CREATOR = new Parcelable.Creator()
    {
      public RouteSearch.BusRouteQuery createFromParcel(Parcel parcel)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return a(parcel);
      }

      public RouteSearch.BusRouteQuery[] newArray(int size)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return a(size);
      }

      public RouteSearch.BusRouteQuery a(Parcel parcel)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return new RouteSearch.BusRouteQuery(parcel);
      }

      public RouteSearch.BusRouteQuery[] a(int size)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return new RouteSearch.BusRouteQuery[size];
      }
    };
  }

  /**
   * A driving query: the start/end pair, an int option, a list of points, a list of point lists
   * and a string.
   */
  public static class DriveRouteQuery
    implements Parcelable, Cloneable
  {
    private FromAndTo a;
    private int b;
    private List<LatLonPoint> c;
    private String e;
    private List<List<LatLonPoint>> d;

    public Object clone()
      throws CloneNotSupportedException
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return a();
    }

    public DriveRouteQuery(FromAndTo fromAndTo, int option, List<LatLonPoint> points, List<List<LatLonPoint>> pointLists, String text)
    {
      // Arguments are stored as given, so the caller's lists stay shared with the query.
      this.a = fromAndTo;
      this.b = option;
      this.c = points;
      this.d = pointLists;
      this.e = text;
    }

    public int describeContents()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      parcel.writeParcelable(this.a, flags);
      parcel.writeInt(this.b);
      // writeTypedList writes a length, or -1 for null, so a null point list reads back as null.
      parcel.writeTypedList(this.c);
      // count of point lists, then each list
      if (this.d == null)
      {
        // A null outer list is written as count 0, the same as an empty one, so both read back as
        // null.
        parcel.writeInt(0);
      }
      else
      {
        parcel.writeInt(this.d.size());
        Iterator iterator = this.d.iterator();
        while (iterator.hasNext())
        {
          List list = (List)iterator.next();
          // Each inner list carries its own length prefix, so inner lists of different sizes read
          // back separately.
          parcel.writeTypedList(list);
        }
      }
      parcel.writeString(this.e);
    }

    public DriveRouteQuery(Parcel parcel)
    {
      this.a = ((FromAndTo)parcel.readParcelable(FromAndTo.class.getClassLoader()));
      this.b = parcel.readInt();
      this.c = parcel.createTypedArrayList(LatLonPoint.CREATOR);
      // Example: inner lists of 3 and 5 points give i=2 and then two createTypedArrayList calls
      // returning 3 and 5 points.
      int i = parcel.readInt();
      // A count of 0 leaves d null, and the loop below then runs zero times, so it only adds to d
      // when d was created.
      if (i == 0)
        this.d = null;
      else
        this.d = new ArrayList();
      for (int j = 0; j < i; j++)
      {
        ArrayList points = parcel.createTypedArrayList(LatLonPoint.CREATOR);
        this.d.add(points);
      }
      // The string is read last to match its place after the point lists in writeToParcel.
      this.e = parcel.readString();
    }

    public DriveRouteQuery()
    {
    }

    public int hashCode()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      int i = 1;
      // Example: with every reference field null and option 0, j goes 31, 961, 29791, 923521; the
      // option is added just before the last multiply.
      int j = 31 * (i + (this.e == null ? 0 : this.e.hashCode()));
      j = 31 * (j + (this.d == null ? 0 : this.d.hashCode()));
      j = 31 * (j + (this.a == null ? 0 : this.a.hashCode())) + this.b;
      j = 31 * j + (this.c == null ? 0 : this.c.hashCode());
      return j;
    }

    public boolean equals(Object obj)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      // Lists compare by List.equals, so two queries with the same points in a different order are
      // not equal.
      DriveRouteQuery other = (DriveRouteQuery)obj;
      if (this.e == null)
      {
        if (other.e != null)
          return false;
      }
      else
        if (!this.e.equals(other.e))
          return false;
      if (this.d == null)
      {
        if (other.d != null)
          return false;
      }
      else
        if (!this.d.equals(other.d))
          return false;
      if (this.a == null)
      {
        if (other.a != null)
          return false;
      }
      else
        if (!this.a.equals(other.a))
          return false;
      if (this.b != other.b)
        return false;
      if (this.c == null)
      {
        if (other.c != null)
          return false;
      }
      else
        if (!this.c.equals(other.c))
          return false;
      return true;
    }

    public DriveRouteQuery a()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      try
      {
        super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
        ex.printStackTrace();
      }
      // The copy shares the FromAndTo and both lists with this query rather than copying them.
      return new DriveRouteQuery(this.a, this.b, this.c, this.d, this.e);
    }

    public static final Parcelable.Creator<DriveRouteQuery> CREATOR = new Parcelable.Creator()
    {
      public RouteSearch.DriveRouteQuery createFromParcel(Parcel parcel)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return a(parcel);
      }

      public RouteSearch.DriveRouteQuery[] newArray(int size)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return a(size);
      }

      public RouteSearch.DriveRouteQuery a(Parcel parcel)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return new RouteSearch.DriveRouteQuery(parcel);
      }

      public RouteSearch.DriveRouteQuery[] a(int size)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return new RouteSearch.DriveRouteQuery[size];
      }
    };
  }

  /**
   * A walking query holding only the start/end pair and an int option.
   */
  public static class WalkRouteQuery
    implements Parcelable, Cloneable
  {
    private FromAndTo a;
    private int b;

    public Object clone()
      throws CloneNotSupportedException
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return a();
    }

    public WalkRouteQuery(FromAndTo fromAndTo, int option)
    {
      this.a = fromAndTo;
      this.b = option;
    }

    public int describeContents()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      // The FromAndTo is written before the option, and the Parcel constructor must read them in
      // that order.
      parcel.writeParcelable(this.a, flags);
      parcel.writeInt(this.b);
    }

    public WalkRouteQuery(Parcel parcel)
    {
      this.a = ((FromAndTo)parcel.readParcelable(FromAndTo.class.getClassLoader()));
      this.b = parcel.readInt();
    }

    public WalkRouteQuery()
    {
    }

    public int hashCode()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      int i = 1;
      // Example: no FromAndTo and option 3 gives 31*(1+0)+3=34.
      return 31 * (i + (this.a == null ? 0 : this.a.hashCode())) + this.b;
    }

    public boolean equals(Object obj)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      WalkRouteQuery other = (WalkRouteQuery)obj;
      if (this.a == null)
      {
        if (other.a != null)
          return false;
      }
      else
        if (!this.a.equals(other.a))
          return false;
      if (this.b != other.b)
        return false;
      return true;
    }

    public WalkRouteQuery a()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      try
      {
        super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
        ex.printStackTrace();
      }
      // The copy shares the same FromAndTo object with this query.
      return new WalkRouteQuery(this.a, this.b);
    }

    public static final Parcelable.Creator<WalkRouteQuery> CREATOR = new Parcelable.Creator()
    {
      public RouteSearch.WalkRouteQuery createFromParcel(Parcel parcel)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return a(parcel);
      }

      public RouteSearch.WalkRouteQuery[] newArray(int size)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return a(size);
      }

      public RouteSearch.WalkRouteQuery a(Parcel parcel)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return new RouteSearch.WalkRouteQuery(parcel);
      }

      public RouteSearch.WalkRouteQuery[] a(int size)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return new RouteSearch.WalkRouteQuery[size];
      }
    };
  }

  /**
   * The start and end points of a route plus two strings, which are set only through a(String),
   * b(String) or the Parcel constructor.
   */
  public static class FromAndTo
    implements Parcelable, Cloneable
  {
    private LatLonPoint a;
    private LatLonPoint b;
    private String c;
    private String d;

    public Object clone()
      throws CloneNotSupportedException
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return a();
    }

    public FromAndTo(LatLonPoint from, LatLonPoint to)
    {
      this.a = from;
      this.b = to;
    }

    /**
     * The two-point constructor leaves both strings null, so a() uses this setter and b(String) to
     * carry them into a copy.
     */
    public void a(String value)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      this.c = value;
    }

    public void b(String value)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      this.d = value;
    }

    public int describeContents()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      // Each point goes with its class name and may be null; the two strings follow and may also
      // be null, and the constructor reads all four back in this order.
      parcel.writeParcelable(this.a, flags);
      parcel.writeParcelable(this.b, flags);
      parcel.writeString(this.c);
      parcel.writeString(this.d);
    }

    public FromAndTo(Parcel parcel)
    {
      this.a = ((LatLonPoint)parcel.readParcelable(LatLonPoint.class.getClassLoader()));
      this.b = ((LatLonPoint)parcel.readParcelable(LatLonPoint.class.getClassLoader()));
      this.c = parcel.readString();
      this.d = parcel.readString();
    }

    public FromAndTo()
    {
    }

    public int hashCode()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      int i = 1;
      // Example: with all four fields null, j goes 31, 961, 29791, 923521; fields enter in the
      // order d, a, c, b, the same order equals checks them.
      int j = 31 * (i + (this.d == null ? 0 : this.d.hashCode()));
      j = 31 * (j + (this.a == null ? 0 : this.a.hashCode()));
      j = 31 * (j + (this.c == null ? 0 : this.c.hashCode()));
      j = 31 * j + (this.b == null ? 0 : this.b.hashCode());
      return j;
    }

    public boolean equals(Object obj)
    {
      Exist.consume(Exist.check() ? 1 : 0);
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      FromAndTo other = (FromAndTo)obj;
      if (this.d == null)
      {
        if (other.d != null)
          return false;
      }
      else
        if (!this.d.equals(other.d))
          return false;
      if (this.a == null)
      {
        if (other.a != null)
          return false;
      }
      else
        if (!this.a.equals(other.a))
          return false;
      if (this.c == null)
      {
        if (other.c != null)
          return false;
      }
      else
        if (!this.c.equals(other.c))
          return false;
      if (this.b == null)
      {
        if (other.b != null)
          return false;
      }
      else
        if (!this.b.equals(other.b))
          return false;
      return true;
    }

    public FromAndTo a()
    {
      Exist.consume(Exist.check() ? 1 : 0);
      try
      {
        super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
        ex.printStackTrace();
      }
      // The new pair shares the same LatLonPoint objects; the strings are set separately because
      // this constructor does not take them.
      FromAndTo copy = new FromAndTo(this.a, this.b);
      copy.a(this.c);
      copy.b(this.d);
      return copy;
    }

    /**
     * Queries reading their FromAndTo through readParcelable with this class's loader end up in
     * the Parcel constructor via a(Parcel).
     */
    public static final Parcelable.Creator<FromAndTo> CREATOR = new Parcelable.Creator()
    {
      public RouteSearch.FromAndTo createFromParcel(Parcel parcel)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return a(parcel);
      }

      public RouteSearch.FromAndTo[] newArray(int size)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return a(size);
      }

      public RouteSearch.FromAndTo a(Parcel parcel)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return new RouteSearch.FromAndTo(parcel);
      }

      public RouteSearch.FromAndTo[] a(int size)
      {
        Exist.consume(Exist.check() ? 1 : 0);
        return new RouteSearch.FromAndTo[size];
      }
    };
  }
}
