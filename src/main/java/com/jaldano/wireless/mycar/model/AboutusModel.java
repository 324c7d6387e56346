/*
 * A minimal model bound to an activity; it only hands that activity to the TMModel base.
 */
package com.jaldano.wireless.mycar.model;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

public class AboutusModel extends TMModel {

    public AboutusModel(TMActivity activity) {
        super(activity);
    }
}
