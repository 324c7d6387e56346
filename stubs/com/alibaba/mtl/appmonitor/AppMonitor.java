/*
 * Stand-in (analytics SDK of the app maker's group): monitor records are written to the log
 * (tag "AppMonitor") instead of being uploaded.
 */
package com.alibaba.mtl.appmonitor;

import android.util.Log;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

public class AppMonitor {

    public static void register(String module, String point, MeasureSet measures, DimensionSet dimensions) {
        Log.d("AppMonitor", "register " + module + "/" + point + " measures=" + measures + " dimensions=" + dimensions);
    }

    public static class Stat {
        public static void commit(String module, String point, DimensionValueSet dimensions, MeasureValueSet measures) {
            Log.i("AppMonitor", "stat " + module + "/" + point + " " + dimensions + " " + measures);
        }
    }
}
