/*
 * Hosts the main car page, whose setup is delegated to MyModel, and turns a car-model picker's
 * result into a car record update. createModelDelegate supplies the model, and onCreate lays out
 * the page and calls the model's init. For request code 2000, onActivityResult copies the chosen
 * brand, series, year and model into a fresh CarAndManDTO and hands it to the model.
 */
package com.jaldano.wireless.mycar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.mycar.model.MyModel;
import com.tmall.wireless.module.TMActivity;

import unnamed.AppResources4;

public class MyActivity extends TMActivity {

    private final String logTag = "MyActivity";

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }

    @Override
    public void createModelDelegate() {
        model = new MyModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.activity_my_main);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        ((MyModel) model).init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.w(logTag, "requestCode:" + requestCode + "  resultCode:" + resultCode);

        // Only request code 2000 is handled; any other code, or a result other than RESULT_OK, is
        // logged above and otherwise ignored.
        switch (requestCode) {
            case 2000:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();

                    // Each extra is cast to CarModelDTO, and each carries a property ID, a value
                    // ID and a display name that map onto the matching three setters below.
                    CarModelDTO brand = (CarModelDTO) extras.get("brand");
                    CarModelDTO series = (CarModelDTO) extras.get("series");
                    CarModelDTO cotyYear = (CarModelDTO) extras.get("year");
                    CarModelDTO carModel = (CarModelDTO) extras.get("model");

                    CarAndManDTO cam = new CarAndManDTO();
                    if (brand != null) {
                        cam.setBrandPropertyId(brand.getPropertyId());
                        cam.setBrandPropertyValue(brand.getValueId());
                        cam.setBrandName(brand.getValueName());
                    } else {
                        // Brand is required: without it the switch is left and no update is sent.
                        // Series, year and model are optional, so a result with only a brand still
                        // updates the record with the three brand fields.
                        break;
                    }
                    if (series != null) {
                        cam.setCarPropertyId(series.getPropertyId());
                        cam.setCarPropertyValue(series.getValueId());
                        cam.setCarName(series.getValueName());
                    }
                    if (cotyYear != null) {
                        cam.setCotyYearPropertyId(cotyYear.getPropertyId());
                        cam.setCotyYearPropertyValue(cotyYear.getValueId());
                        cam.setCotyYearName(cotyYear.getValueName());
                    }
                    if (carModel != null) {
                        cam.setModelPropertyId(carModel.getPropertyId());
                        cam.setModelPropertyValue(carModel.getValueId());
                        cam.setModelName(carModel.getValueName());
                    }

                    cam.setState(0);

                    ((MyModel) model).updateCarArchitive(cam);
                }
                break;
        }

    }

}
