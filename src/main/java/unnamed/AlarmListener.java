/*
 * Callback that receives an integer result code from an alarm-setting request.
 */
package unnamed;

public interface AlarmListener {
    void onAlarmSetting(int resultCode);
}
