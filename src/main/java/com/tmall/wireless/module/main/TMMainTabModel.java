/*
 * Model whose init does nothing; showGuide queues message 101 with a one-second delay.
 */
package com.tmall.wireless.module.main;

import com.tmall.wireless.module.TMModel;

public class TMMainTabModel extends TMModel {

    public TMMainTabModel() {
        super(null);
    }

    
    public void init() {
    }

    public void showGuide() {
        sendMessageDelayed(101, 0, 1000L);
    }
}
