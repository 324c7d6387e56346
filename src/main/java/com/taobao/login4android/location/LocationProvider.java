/*
 * Login.setLocationProvider calls getLocation once, when the provider is set, not on each login.
 */
package com.taobao.login4android.location;

import com.alipay.mobilelbs.common.service.facade.vo.Location;

/**
 * Gives the login the device's location (the app may give a fixed one).
 */
public interface LocationProvider {

    Location getLocation();
}
