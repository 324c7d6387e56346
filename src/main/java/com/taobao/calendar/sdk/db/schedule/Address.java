/*
 * Named place with coordinates, filled from a JSON object; null or empty input leaves every field
 * unchanged, and missing or non-numeric coordinates become 0.
 */
package com.taobao.calendar.sdk.db.schedule;

import com.taobao.calendar.sdk.db.Simple;

import org.json.JSONObject;

public class Address extends Simple {
    public String name;
    public double longtitude;
    public double latitude;

    @Override
    public void parse(String jsonString) {
        if(jsonString!=null&&!jsonString.equals("")){
        JSONObject json = getJSONObjectfromString(jsonString);
        this.name = json.optString("name");
        this.longtitude = json.optDouble("longtitude",0);
        this.latitude = json.optDouble("latitude",0);
        }
    }
}
