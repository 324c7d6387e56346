package com.jaldano.wireless.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jaldano.wireless.homepage.activity.CarHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityLocation;

/**
 * The car home page (first main tab) opens; with no location fix and no hand-picked city its city
 * label reads "not located" and the located city is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class CarHomePageActivityTest {

    @Test
    public void opensAndShowsNoCityWithoutFix() {
        CityLocation.manualSelection = false;
        CarHomePageActivity activity = Robolectric.buildActivity(CarHomePageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView city = (TextView) activity.findViewById(com.tmall.wireless.R.id.textview_city);
        assertEquals("未定位", city.getText().toString());
        assertEquals("", CityLocation.cityName);
    }
}
