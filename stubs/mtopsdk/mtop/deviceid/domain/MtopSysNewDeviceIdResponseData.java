/*
 * Stand-in (gateway SDK of the app maker's group): the data of the gateway's new-device-id answer.
 */
package mtopsdk.mtop.deviceid.domain;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MtopSysNewDeviceIdResponseData implements IMTOPDataObject {
    public String device_id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
