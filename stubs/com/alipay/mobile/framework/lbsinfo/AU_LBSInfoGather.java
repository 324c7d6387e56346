package com.alipay.mobile.framework.lbsinfo;

import com.alipay.mobilelbs.common.service.facade.vo.Location;

/**
 * Location device stand-in (outside code): it knows the last fix it was given and has none until
 * then.
 */
public class AU_LBSInfoGather {

    private static final AU_LBSInfoGather instance = new AU_LBSInfoGather();
    private Location lastKnown;

    public static AU_LBSInfoGather getInstance() {
        return instance;
    }

    public synchronized Location getLastKnownLBSInfo() {
        return lastKnown;
    }

    public synchronized void setLastKnownLBSInfo(Location location) {
        lastKnown = location;
    }
}
