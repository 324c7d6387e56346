/*
 * Contract for receiving a replacement device id string.
 */
package unnamed;

public interface DeviceIdSetter {
    void setDeviceId(String newDeviceId);
}
