/*
 * Lets the user type the current car's mileage and saves it when the keyboard's done action fires.
 * onCreate creates the repository and wires up the editor listener and the title bar. saveMileage
 * then loads the signed-in user's car through loadCurrentCar, sets the parsed number on it, writes
 * it back through the same repository and closes the screen. If no user ID is available or no car
 * record comes back, nothing is saved and a toast asks the user to complete the owner profile
 * first.
 */
package com.jaldano.wireless.mycar.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.taobao.util.StringUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.tmall.wireless.module.TMActivity;

import unnamed.AppResources4;
import unnamed.CarAndManAgent;
import unnamed.CarRushBackground;
import unnamed.UserCarAgentImp;

public class MeterActivity extends TMActivity {

    public EditText mileageEditText;
    private final String logTag = "MeterActivity";
    /**
     * Created in onCreate and used for both the read and the write of the car record, so it must
     * exist before any editor action arrives.
     */
    private CarAndManAgent carRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.activity_modmeter);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        carRepository = new UserCarAgentImp();

        mileageEditText = (EditText) findViewById(AppResources4.Id.meter_et);
        mileageEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean handled = false;

                // Only the done action is consumed; any other action returns false and falls
                // through to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v
                            .getContext().getSystemService(
                                    Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    saveMileage();
                    handled = true;
                }

                return handled;
            }
        });

        initTitleBar();
    }

    /**
     * 初始化titlebar
     */
    private void initTitleBar() {
        /**
         * 初始化字体
         */
        Typeface mTypeface = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "CarIconfont.ttf");

        /**
         * 返回按钮
         * */
        TextView mLeftView = (TextView) findViewById(AppResources4.Id.textview_left);
        mLeftView.setTypeface(mTypeface);
        // The back button's text is a glyph from the icon font loaded above, so it shows as an
        // icon only because that typeface is set first.
        mLeftView.setText(getResources().getString(AppResources4.String.iconfont_fanhui));
        mLeftView.setVisibility(View.VISIBLE);
        mLeftView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View root = findViewById(AppResources4.Id.title_bg);
        /**
         * 标题
         */
        ((TextView) root.findViewById(AppResources4.Id.top_title)).setText("里程修改");
        ((TextView) root.findViewById(AppResources4.Id.sec_title)).setVisibility(View.GONE);
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }

    /**
     * 保存里程
     */
    private void saveMileage() {
        CarAndManDTO cam = loadCurrentCar();
        String mt = mileageEditText.getText().toString();
        try {
            // Empty or non-numeric text, such as "12a", makes this throw; the catch below logs it
            // and the screen stays open with nothing saved. Text like "15000" becomes 15000 and is
            // stored as the new mileage.
            long mtint = Long.valueOf(mt);
            if (cam != null) {
                cam.setMileage(mtint);
                carRepository.updateCarAndMan(this, cam);

                //更新车速
                CarRushBackground.speed = 30;

                // The screen closes only on this path, so bad input or a missing car record leaves
                // the user here to try again.
                finish();
            } else {
                Toast.makeText(this, "请先完善车主档案。", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e(logTag, "", e);
        }
    }

    /**
     * 加载当前用户的车辆信息
     */
    private CarAndManDTO loadCurrentCar() {
        CarAndManDTO cam = null;
        // Each link of the account chain is checked before the user ID is read; if any is null or
        // the ID is empty, null is returned without calling the repository.
        if (getAccountManager() != null
                && getAccountManager().getAccountInfo() != null
                && !StringUtils.isEmpty(getAccountManager().getAccountInfo().getUserId())) {
            Long userId = Long.parseLong(getAccountManager().getAccountInfo().getUserId());
            cam = carRepository.fetchCarAndMan(this, userId);
        }
        return cam;
    }

}
