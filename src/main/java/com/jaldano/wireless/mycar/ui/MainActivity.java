/*
 * Main hub screen of the car module. onCreate initialises MainModel; each onResume checks messages
 * and location and reloads the user's car info unless the car list is awaiting a result.
 * handleEvent maps event ids to pages through navigateTo. For pages that need login, navigateTo
 * starts login with the event id as request code, and onActivityResult replays that event on
 * success. The car list is opened for result, and its brand and series choices update the car
 * record.
 */
package com.jaldano.wireless.mycar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.mycar.model.MainModel;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;

import java.util.HashMap;

import unnamed.AppResources4;
import unnamed.ErrorCodeUtil;
import unnamed.IntentUtils;

public class MainActivity extends TMActivity {

    /**
     * True while the car list page is open. It stops onResume from reloading car info, and
     * onActivityResult clears it.
     */
    private boolean awaitingCarList = false;

    @Override
    protected boolean handleMessageDelegate(int id, Object obj) {
        return false;
    }

    @Override
    public void createModelDelegate() {
        model = new MainModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.activity_mycar_main);
        if (getActionBar() != null) {
            getActionBar().hide();
        }

        ((MainModel) model).init();

    }

    @Override
    protected void onResume() {
        super.onResume();

        ((MainModel) model).checkMessageList();
        ((MainModel) model).isLocationDecide();

        if (!awaitingCarList) {
            //载入车辆信息
            ((MainModel) model).setUserCarRelativeInfo();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Login is checked first. A null location only triggers that check, so event 1006 does nothing
     * for a logged-in user. An unresolved page intent is just logged.
     */
    private void navigateTo(int id, String location, HashMap<String, String> args, boolean needLogin) {
        if (needLogin && !isLoggedIn(id)) {
            startLogin(id);
        } else if (location != null) {
            Intent intent = IntentUtils.createPageIntent(this, location, args);
            // Only the car list is started for a result, under carListRequestCode rather than its
            // event id.
            if (id == 1008) {
                TBS.Adv.ctrlClickedOnPage("CARLIST", CT.Button, "CARLIST");
                startActivityForResult(intent, carListRequestCode);
            } else if (intent != null) {
                startActivity(intent);
            } else {
                Log.d("uri无效" + location, "跳转失败");
            }
        }
    }

    /**
     * The id is not consulted; every check uses the shared account manager.
     */
    private boolean isLoggedIn(int id) {
        return accountManager.isLoggedIn();
    }

    private void startLogin(int id) {
        Intent intent = IntentUtils.createPageIntent(this, "login", null);
        // The event id is used as the request code. After a successful login, onActivityResult
        // passes it to handleEvent and the same navigation runs again. For example, cart 1004
        // leads to login with code 1004, then RESULT_OK, then handleEvent(1004) opens the cart.
        startActivityForResult(intent, id);
    }

    /**
     * handleEvent has no case for 2, so this code cannot clash with a login request code.
     */
    private final int carListRequestCode = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Exceptions such as a missing intent or missing extras are caught and logged, not allowed
        // to crash the activity.
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == carListRequestCode) {

                    Bundle bundle = data.getExtras();

                    CarModelDTO brand = (CarModelDTO) bundle.get("brand");

                    CarModelDTO series = (CarModelDTO) bundle.get("series");

                    ((MainModel) model).updateCarArchitive(brand, series);

                    awaitingCarList = false;

                } else {
                    handleEvent(requestCode, data);
                }
            } else {
                // After a cancelled car list, car info is reloaded here because onResume skipped
                // it while the flag was set. A cancelled login for event 1008 also clears the
                // flag.
                if (requestCode == carListRequestCode) {
                    ((MainModel) model).setUserCarRelativeInfo();
                    awaitingCarList = false;
                } else if (requestCode == 1008) {
                    awaitingCarList = false;
                }

            }
        } catch (Exception e) {
            Log.e("shop_my", "", e);
        }

    }

    /**
     * Acts only for event 1009, so the fall-through from 1008 opens nothing.
     */
    private void openEvaluation(int id) {
        if (id == 1009) {
            String mUrl = "http://h5.m.market.example/usedcar/evaluation.html";
            TMBaseIntent intent = IntentUtils.createIntentForUrl(this, mUrl);
            TBS.Adv.ctrlClickedOnPage("evaluate", CT.Button, "evaluate");
            startActivity(intent);
        }
    }

    public boolean handleEvent(int id, Object obj) {
        switch (id) {

            case 0:
            case 1:
            case 4:
            // Each order tab passes its own id as orderType, for example id 4 gives
            // {"orderType":"4"}.
            case 6: {
                HashMap<String, String> args = new HashMap<String, String>();
                args.put("orderType", String.valueOf(id));
                TBS.Adv.ctrlClickedOnPage("orderList", CT.Button, JSON.toJSONString(args));
                navigateTo(id, "orderList", args, true);
                return true;
            }
            case 3: {
                    TBS.Adv.ctrlClickedOnPage("orderRefund", CT.Button, "orderRefund");
                    navigateTo(id, "orderRefund", null, true);
                return true;
            }
            case 1004: {
                TBS.Adv.ctrlClickedOnPage("cart", CT.Button, "cart");
                navigateTo(id, "cart", null, true);
                return true;
            }
            case 1006: {
                navigateTo(id, null, null, true);
                return true;
            }
            case 1005: {
                TBS.Adv.ctrlClickedOnPage("mycar_messageCenter", CT.Button, "mycar_messageCenter");
                navigateTo(id, "mycar_messageCenter", null, true);
                return true;
            }
            case 1007: {
                TBS.Adv.ctrlClickedOnPage("feedback", CT.Button, "feedback");

                navigateTo(id, "feedback", null, true);
                return true;
            }
            case 1003: {
                TBS.Adv.ctrlClickedOnPage("mycar_settings", CT.Button, "mycar_settings");
                navigateTo(id, "mycar_settings", null, false);
                return true;
            }
            case 1008: {

                // Without a network only a toast is shown and the flag stays false. With one, the
                // flag is set before navigation so the coming onResume skips the car reload.
                if (ErrorCodeUtil.isNetworkAvailable(this)) {

                    awaitingCarList = true;
                    ((MainModel) model).updateMycarTips(true);
                    TBS.Adv.ctrlClickedOnPage("carList", CT.Button, "carList");
                    navigateTo(id, "carList", null, true);
                } else {
                    Toast.makeText(this, "亲，您的网络断了", Toast.LENGTH_SHORT).show();
                    return true;
                }
                // falls through to the evaluation case and returns false

            }
            // Reached directly for 1009, or by fall-through from 1008. The event is reported as
            // unhandled either way.
            case 1009: {
                openEvaluation(id);
                return false;
            }
        }
        return false;
    }
}
