/*
 * Contract, resolved through ImplementedBy, for scheduling a notification alarm at a millisecond
 * time and registering an AlarmListener.
 */
package unnamed;

import android.content.Context;

@ImplementedBy(className = "com.tmall.wireless.core.impl.TMAlarmManager")
public interface AlarmService {

    void setAlertChoose(Context context, long timemillis, String playUrl, String notifyTitle, String notifyContent, String key);

    void setListener(AlarmListener alarmListener);
}
