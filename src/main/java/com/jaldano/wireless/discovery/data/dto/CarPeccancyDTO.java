/*
 * Serializable holder for one violation point, with posId, title, lat, log and times all kept as
 * strings. The plain getters and setters do no parsing or checks, and a field that is never set
 * stays null.
 */
package com.jaldano.wireless.discovery.data.dto;

import java.io.Serializable;

public class CarPeccancyDTO implements Serializable {
    
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -4656793379609248545L;
    
    private String posId;
    
    private String title;
    
    private String lat;
    
    private String log;
    
    private String times;
    
    public String getPosId() {
        return posId;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getLat() {
        return lat;
    }
    
    public String getLog() {
        return log;
    }
    
    public String getTimes() {
        return times;
    }
    
    public void setPosId(String posId) {
        this.posId = posId;
    }
    
    public void setLat(String lat) {
        this.lat = lat;
    }
    
    public void setLog(String log) {
        this.log = log;
    }
    
    public void setTimes(String times) {
        this.times = times;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
}
