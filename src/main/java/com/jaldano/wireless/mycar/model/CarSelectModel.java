/*
 * Turns each step of a car choice into a message sent through the TMModel base: brand, series,
 * year and model use codes 1 to 4 in that order, and each carries the chosen CarModelDTO.
 */
package com.jaldano.wireless.mycar.model;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

public class CarSelectModel extends TMModel {

    public CarSelectModel(TMActivity activity) {
        super(activity);
    }

    public void selectBrandCallback(CarModelDTO brand){
        sendMessage(1, brand);
    }

    public void selectSeriesCallback(CarModelDTO series){
        sendMessage(2, series);
    }

    public void selectYearCallback(CarModelDTO year){
        sendMessage(3, year);
    }

    public void selectModelCallback(CarModelDTO model){
        sendMessage(4, model);
    }

}
