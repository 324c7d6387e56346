/*
 * Shows a menu for the current car with four choices: edit mileage, check violations, appraise the
 * car, or cancel. onCreate loads the signed-in user's car to show its total mileage, then wires
 * each choice so a click starts the target screen and closes the menu. Each button gets a focus
 * listener as well as a click listener, so gaining focus in touch mode counts as a click. The
 * violation and appraisal choices build their intents by resolving a web address through
 * RewriteEngine instead of naming an activity class.
 */
package com.jaldano.wireless.mycar.ui.dialog;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.taobao.util.StringUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.mycar.ui.MeterActivity;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;

import unnamed.AppResources4;
import unnamed.CarAndManAgent;
import unnamed.RewriteEngine;
import unnamed.UserCarAgentImp;

public class CarmenuDialog extends TMActivity {
    public CarmenuDialog() {
    }

    /**
     * Icon font loaded once in onCreate; here only the mileage icon uses it.
     */
    private Typeface iconTypeface;
    private TextView mileageIcon;
    private TextView mileageText;
    private LinearLayout mileageButton;//修改里程UI
    private LinearLayout violationButton;// 查询违章UI
    private LinearLayout appraisalButton;// 爱车评估UI
    private LinearLayout cancelButton;// 取消UI

    private CarAndManAgent carRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.carmenu_dialog);

        carRepository = new UserCarAgentImp();

        iconTypeface = Typeface.createFromAsset(
                getApplicationContext().getAssets(), "CarIconfont.ttf");

        mileageText = (TextView) findViewById(AppResources4.Id.meter_text);
        mileageIcon = (TextView) findViewById(AppResources4.Id.gongliicon);
        // With no car record, only the icon is hidden and the text keeps its layout value; with a
        // record, the text shows the total from getMileageStr followed by KM.
        CarAndManDTO cam = loadCurrentCar();
        if (cam == null) {
            mileageIcon.setVisibility(View.GONE);
        }else {
            mileageText.setText("累计公里数：" + cam.getMileageStr() + "KM");
        }
        mileageIcon.setTypeface(iconTypeface);

        mileageButton = (LinearLayout) findViewById(AppResources4.Id.gongliebtn);
        violationButton = (LinearLayout) findViewById(AppResources4.Id.weizhangbtn);
        appraisalButton = (LinearLayout) findViewById(AppResources4.Id.gujiabtn);
        cancelButton = (LinearLayout) findViewById(AppResources4.Id.quxiaobtn);

        // Making the rows focusable lets the focus listeners below fire; making them clickable
        // lets them take taps directly.
        mileageButton.setFocusable(true);
        mileageButton.setClickable(true);
        violationButton.setFocusable(true);
        violationButton.setClickable(true);
        violationButton.setFocusable(true);
        violationButton.setClickable(true);
        appraisalButton.setFocusable(true);
        appraisalButton.setClickable(true);

        mileageButton
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // Acts as a click only when focus is gained in touch mode, so directional
                    // navigation does not trigger it, and the same holds for the buttons below.
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus && v.isInTouchMode()) {
                            mileageButton.performClick();
                        }
                    }
                });

        mileageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The mileage editor is started by class and the menu finishes at once, so
                // pressing back from that screen does not return to this menu.
                intent.setClass(CarmenuDialog.this, MeterActivity.class);
                CarmenuDialog.this.startActivity(intent);
                CarmenuDialog.this.finish();
            }
        });


        violationButton
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus && v.isInTouchMode()) {
                            violationButton.performClick();
                        }
                    }
                });

        violationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "http://cars.mobile.example/car/fp/traffic";

                // The address is resolved to an intent at click time and started as is; the menu
                // then closes just as it does for the mileage choice.
                TMBaseIntent tmintent = RewriteEngine.getInstance().resolveUrl(CarmenuDialog.this, url);

                startActivity(tmintent);


                CarmenuDialog.this.finish();
            }
        });

        appraisalButton
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus && v.isInTouchMode()) {
                            appraisalButton.performClick();
                        }
                    }
                });

        appraisalButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = "http://h5.mobile.example/usedcar/evaluation.html";
                TMBaseIntent tmintent = RewriteEngine.getInstance().resolveUrl(CarmenuDialog.this, url);

                startActivity(tmintent);

                CarmenuDialog.this.finish();
            }
        });

        // Cancel gets no explicit focusable call, but its focus listener works like the others:
        // focus gained in touch mode closes the menu.
        cancelButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && v.isInTouchMode()) {
                    cancelButton.performClick();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the menu, without setting a result.
                CarmenuDialog.this.finish();
            }
        });
    }

    /**
     * Same lookup as in MeterActivity: returns null unless an account manager, account info and a
     * non-empty user ID are all present, and parseLong assumes that ID is numeric.
     */
    private CarAndManDTO loadCurrentCar() {
        CarAndManDTO cam = null;
        if (getAccountManager() != null
                && getAccountManager().getAccountInfo() != null
                && !StringUtils.isEmpty(getAccountManager().getAccountInfo().getUserId())) {
            Long userId = Long.parseLong(getAccountManager().getAccountInfo().getUserId());
            cam = carRepository.fetchCarAndMan(this, userId);
        }
        return cam;
    }


    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }
}
