/*
 * A location event that serialises to JSON, with code, timestamp and type at the top and the
 * position readings nested under "data". The short constructor leaves every reading unset. The
 * long one sets latitude, longitude and accuracy. Altitude, its accuracy, heading and speed are
 * never assigned here, so they are always left out.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class LocationEvent extends DataBase{
    private int code;
    private long timestamp;
    private String type;

    // Values left at -1.0 are not written to the JSON data
    private double latitude = -1.0;
    private double longitude = -1.0;
    private double accuracy = -1;
    private double altitude = -1;
    private double altitudeAccuracy = -1;
    private double heading = -1;
    private double speed = -1;

    public LocationEvent(int code, long timestamp, String type){
        this.code = code;
        this.timestamp = timestamp;
        this.type = type;
    }
    public LocationEvent(int code, long timestamp, String type, double latitude, double longitude, double accuracy){
        this.code = code;
        this.timestamp = timestamp;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    public JSONObject toJson(){
		Exist.b(Exist.a() ? 1 : 0);

        JSONObject json = null;
        try{
            json = new JSONObject();
            json.put("code", code);
            json.put("timestamp", timestamp);
            json.put("type", type);

            JSONObject data = new JSONObject();
            // A real reading of exactly -1.0 is dropped like an unset one. For example (0, t,
            // "gps", 30.0, -1.0, 5.0) gives data {"latitude":30.0,"accuracy":5.0}.
            if(latitude != -1.0) data.put("latitude", latitude);
            if(longitude != -1.0) data.put("longitude", longitude);
            if(accuracy != -1.0) data.put("accuracy", accuracy);
            if(altitude != -1.0) data.put("altitude", altitude);
            if(altitudeAccuracy != -1.0) data.put("altitudeAccuracy", altitudeAccuracy);
            if(heading != -1.0) data.put("heading", heading);
            if(speed != -1.0) data.put("speed", speed);

            json.put("data", data);
        }catch(JSONException e){
            e.printStackTrace();
            json = null;
        }
        return json;
    }
}
