/*
 * Runs a four-step car picker (brand, then series, then year, then model) as fragments stacked in
 * one container. Each step's choice arrives through handleMessageDelegate with ids 1 to 4. That
 * method stores the choice and pushes the next fragment, hiding the previous one and adding a
 * back-stack entry. Static CityLocation flags mark which steps are showing and block repeated
 * pushes; onBackPressed and finish clear them. On id 4 the four chosen CarModelDTOs are returned
 * as the activity result.
 */
package com.jaldano.wireless.mycar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.mycar.model.CarSelectModel;
import com.jaldano.wireless.mycar.ui.fragment.BrandSelectFragment;
import com.jaldano.wireless.mycar.ui.fragment.ModelSelectFragment;
import com.jaldano.wireless.mycar.ui.fragment.SeriesSelectFragment;
import com.jaldano.wireless.mycar.ui.fragment.YearSelectFragment;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.module.TMActivity;

import unnamed.AppResources4;
import unnamed.CityLocation;

public class CarSelectActivity extends TMActivity {

    public String pageTag;
    /**
     * Each step hides the fragment stored by the step before it. A step can only be pushed after
     * the previous one has been shown and its field set.
     */
    public Fragment brandFragment, seriesFragment, yearFragment, modelFragment;

    /**
     * Choices accumulate across steps. All four are packed into the result intent once the model
     * is chosen.
     */
    private CarModelDTO selectedBrand, selectedSeries, selectedYear, selectedModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.activity_car_selector);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        showBrandFragment();
    }

    /**
     * The brand list replaces the container without a back-stack entry, so pressing back from it
     * leaves the activity.
     */
    private void showBrandFragment(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        brandFragment = BrandSelectFragment.newInstance();
        ft.replace(AppResources4.Id.car_select_list, brandFragment);
        ft.commit();
    }

    public void showSeriesFragment(final CarModelDTO brandId){
        // The flag is static and stays true until onBackPressed or finish clears it, so later
        // series requests are ignored while the series step is showing.
        if (CityLocation.seriesShown){
            return;  //已在切换中则不处理，防止重复点击
        }
        CityLocation.seriesShown = true;

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            seriesFragment = SeriesSelectFragment.newInstance(brandId);
            ft.setCustomAnimations(AppResources4.Anim.fragment_in_from_right, AppResources4.Anim.fragment_out_to_left);
            if (!seriesFragment.isAdded()) {
                ft.hide(brandFragment).add(AppResources4.Id.car_select_list, seriesFragment);
            } else {
                ft.hide(brandFragment).show(seriesFragment);
            }
            // The back-stack entry lets a back press undo this transaction: the series fragment is
            // removed and the brand list is shown again.
            ft.addToBackStack("series");
            ft.commit();

    }

    public void showYearFragment(CarModelDTO seriesId){
        if (CityLocation.yearShown){
            return;  //已在切换中则不处理，防止重复点击
        }
        CityLocation.yearShown = true;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        yearFragment = YearSelectFragment.newInstance(seriesId);
        ft.setCustomAnimations(AppResources4.Anim.fragment_in_from_right, AppResources4.Anim.fragment_out_to_left);
        if (!yearFragment.isAdded()) {
            ft.hide(seriesFragment).add(AppResources4.Id.car_select_list,yearFragment);
        } else {
            ft.hide(seriesFragment).show(yearFragment);
        }
        ft.addToBackStack("year");
        ft.commit();
    }

    public void showModelFragment(CarModelDTO yearId){
        if (CityLocation.modelShown){
            return;  //已在切换中则不处理，防止重复点击
        }
        CityLocation.modelShown = true;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        modelFragment = ModelSelectFragment.newInstance(yearId);
        ft.setCustomAnimations(AppResources4.Anim.fragment_in_from_right, AppResources4.Anim.fragment_out_to_left);
        if (!modelFragment.isAdded()) {
            ft.hide(yearFragment).add(AppResources4.Id.car_select_list,modelFragment);
        } else {
            ft.hide(yearFragment).show(modelFragment);
        }
        ft.addToBackStack("model");
        ft.commit();
    }

    @Override
    protected boolean handleMessageDelegate(int id, Object msg) {

        // Ids 1, 2 and 3 carry the brand, series and year choices, and each advances to the next
        // step.
        if(1==id){
            selectedBrand=(CarModelDTO)msg;
            showSeriesFragment(selectedBrand);

        }else  if(2==id){
            selectedSeries=(CarModelDTO)msg;
            showYearFragment(selectedSeries);

        }else  if(3==id){
            selectedYear=(CarModelDTO)msg;
            showModelFragment(selectedYear);

        }else  if(4==id)
        {
            // The result is sent only while the model step is marked shown. Otherwise id 4 is
            // consumed and nothing happens.
            if (CityLocation.modelShown) {

                CityLocation.modelShown = false;
                CityLocation.yearShown = false;
                CityLocation.seriesShown = false;

                selectedModel=(CarModelDTO)msg;
                Intent intent = new Intent();
                intent.putExtra("brand",  selectedBrand);
                intent.putExtra("series",  selectedSeries);
                intent.putExtra("year",  selectedYear);
                intent.putExtra("model",  selectedModel);

                // Uses the brand and series names, which ids 1 and 2 set before the model step
                // could be reached.
                TBS.Adv.ctrlClickedOnPage ("select car", CT.ListItem, selectedBrand.getValueName()+" "+selectedSeries.getValueName());

                setResult(Activity.RESULT_OK, intent);

                finish();
            }

        }else {
            // Any id other than 1 to 4 is left to other handlers.
            return false;
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // Clears only the flag of the deepest step showing, so that step can be opened again. The
        // default back press then pops its back-stack entry. For example, on the year step
        // yearShown is cleared while seriesShown stays true, and the series list reappears.
        if (CityLocation.modelShown) {
            CityLocation.modelShown = false;
            super.onBackPressed();
        } else if (CityLocation.yearShown) {
            CityLocation.yearShown = false;
            super.onBackPressed();
       } else if (CityLocation.seriesShown) {
            CityLocation.seriesShown = false;
            super.onBackPressed();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void createModelDelegate() {
        model = new CarSelectModel(this);
    }

    @Override
    public void finish() {

        // The flags are static and outlive this activity. If they were not reset here, the next
        // picker launch would refuse to advance past the brand list.
        CityLocation.modelShown = false;
        CityLocation.yearShown = false;
        CityLocation.seriesShown = false;
        super.finish();
    }
}
