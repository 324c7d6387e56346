/*
 * Keeps the activity handed to init and, when asked, runs the agent's car-and-owner update on an
 * AsyncTask so the agent call stays off the main thread.
 */
package com.jaldano.wireless.mycar.model;

import android.app.Activity;
import android.os.AsyncTask;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import unnamed.CarAndManAgent;
import unnamed.UserCarAgentImp;

/**
 * Model of MyActivity: keeps the activity and saves the car picked by the car picker
 * (updateCarArchitive) through the car-and-owner agent, off the main thread.
 */
public class MyModel extends TMModel {

    private Activity activity;
    private final CarAndManAgent carAndManAgent = new UserCarAgentImp();

    public MyModel(TMActivity activity) {
        super(activity);
    }

    public void init(Activity activity) {
        // Separate from the TMActivity given to the constructor; the background update passes only
        // this field to the agent, so init has to run before updateCarArchitive.
        this.activity = activity;
    }

    public void updateCarArchitive(final CarAndManDTO cam) {
        new AsyncTask<Void, Void, CarAndManDTO>() {
            @Override
            protected CarAndManDTO doInBackground(Void... params) {
                return carAndManAgent.updateCarAndMan(activity, cam);
            }
        }.execute();
    }
}
