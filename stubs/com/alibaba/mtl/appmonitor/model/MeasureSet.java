/*
 * Stand-in (analytics SDK of the app maker's group): the measure names of a monitor point.
 */
package com.alibaba.mtl.appmonitor.model;

import java.util.ArrayList;
import java.util.List;

public class MeasureSet {
    private final List<String> measures = new ArrayList<String>();

    public static MeasureSet create() {
        return new MeasureSet();
    }

    public MeasureSet addMeasure(String name) {
        if (name != null && !measures.contains(name)) {
            measures.add(name);
        }
        return this;
    }

    public List<String> getMeasures() {
        return measures;
    }

    @Override
    public String toString() {
        return measures.toString();
    }
}
