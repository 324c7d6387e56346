/*
 * Holds a named schedule made of a special-icon flag and start and end days as yyyyMMdd strings,
 * and decides whether a given time falls inside it. The constructor expects a non-null json
 * object.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@Deprecated
public class ScheduledConfig {
    public class Schedule {

        public boolean useSpecialIcon = false;
        public String startDate;
        public String endDate;

    }
    public String name;

    public Schedule schedule = new Schedule();

    public ScheduledConfig(JSONObject json) {
        name = json.optString("name");
        JSONObject data = json.optJSONObject("data");
        if (null != data) {
            parseSchedule(data);
        }
    }

    private void parseSchedule(JSONObject data) {
        schedule.useSpecialIcon = data.optBoolean("useSpecialIcon");
        schedule.startDate = data.optString("startDate");
        schedule.endDate = data.optString("endDate");
    }


    /**
     * The window runs from local midnight at startDate to local midnight after endDate, and both
     * bounds are exclusive. Identical start and end days therefore give a 24-hour window. Empty or
     * unparsable strings make parse throw, and the method then returns false.
     */
    public boolean isActive(long currentTime) {
        long scheduleStartTime;
        long scheduleEndTime;

        // One day in milliseconds; adding it makes the end day itself part of the window.
        long DAY = 86400000;


        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        try {
            if (getSchedule().startDate == null || getSchedule().endDate == null) {
                return false;
            }
            Date startDate = format.parse(getSchedule().startDate);
            Date endDate = format.parse(getSchedule().endDate);
            scheduleEndTime = endDate.getTime() + DAY;
            scheduleStartTime = startDate.getTime();

            if (currentTime < scheduleEndTime && currentTime > scheduleStartTime) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public Schedule getSchedule() {
        return schedule;
    }
}
