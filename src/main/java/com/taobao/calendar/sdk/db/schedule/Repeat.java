/*
 * Recurrence rule made of an interval and a one-letter unit constant, where N means no repetition
 * and is the default. It maps its unit to a java.util.Calendar field for stepping dates, compares
 * equal when both unit and interval match, and can be filled from a JSON object.
 */
package com.taobao.calendar.sdk.db.schedule;

import com.taobao.calendar.sdk.db.Simple;

import java.util.Calendar;

import org.json.JSONObject;

public class Repeat extends Simple {
    public static final String D = "d";
    public static final String Y = "y";
    public static final String M = "m";
    public static final String W = "w";
    public static final String N = "n";


    public int interval = 1;
    public String unit = N;

    public Repeat() {
    }

    public Repeat(int value, String unit) {
        this.interval = value;
        this.unit = unit;
    }

    public boolean isRepeat() {
        return !unit.equals(N);
    }

    /**
     * D maps to DAY_OF_MONTH, W to WEEK_OF_YEAR and Y to YEAR; any other unit, including M and N,
     * yields 0.
     */
    public int getCalendarFlag() {
        if (this.unit.equals(D)) {
            return Calendar.DAY_OF_MONTH;
        } else if (this.unit.equals(W)) {
            return Calendar.WEEK_OF_YEAR;
        } else if (this.unit.equals(Y)) {
            return Calendar.YEAR;
        }
        return 0;
    }

    public boolean equals(Object object) {
        if (object == null) return false;
        if (object instanceof Repeat) {
            Repeat other = (Repeat) object;
            return (other.unit.equals(this.unit) && other.interval == this.interval);
        }
        return false;
    }

    @Override
    public void parse(String jsonString) {
        if(jsonString==null||jsonString.equals("")){
            return;
        }
        JSONObject json = getJSONObjectfromString(jsonString);
        // Missing keys give an interval of 0 and an empty unit string, not the constructor
        // defaults of 1 and N.
        this.interval = json.optInt("interval");
        this.unit = json.optString("unit");
    }
}
