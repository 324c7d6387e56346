/*
 * Runs the car home page screen: init() creates the data agents, registers for login events and
 * then wires the handler, top bar, notification bar, location, module list and splash mask in that
 * order. Background threads and an AsyncTask load splash pictures, the module list,
 * recommendations, the user's car record and a home item, and hand results back on the UI thread
 * through mHandler or onPostExecute. Location fixes and manual city picks are written into the
 * static CityLocation fields, which getCUrl and Update4SDate later read to build query parameters.
 * The carAndManDTO and itemDO fields are shared between those background threads and the list
 * adapter.
 */
package com.jaldano.wireless.homepage.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;
import com.jaldano.wireless.carcommon.data.dto.MetaModulePO;
import com.jaldano.wireless.carcommon.data.dto.UpModuleDTO;
import com.jaldano.wireless.carcommon.data.dto.UserMetaModuleDO;
import com.jaldano.wireless.carcommon.data.dto.constant.CategoryEnum;
import com.jaldano.wireless.carcommon.ui.widget.listview.SwipeListView;
import com.jaldano.wireless.carcommon.ui.widget.refreshview.PullToRefreshView;
import com.jaldano.wireless.homepage.activity.CarHomePageActivity;
import com.jaldano.wireless.homepage.activity.dialog.GuessDialog;
import com.jaldano.wireless.homepage.data.dto.ItemDO;
import com.jaldano.wireless.homepage.data.dto.RecommendDTO;
import com.taobao.agoo.IBindAlias;
import com.taobao.agoo.TaobaoRegister;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.location.ITMLocationListener;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.CarAndManAgent;
import unnamed.CarDataStore;
import unnamed.CarHomepageAdapter;
import unnamed.CityLocation;
import unnamed.HomeAgentImp;
import unnamed.HomeDataAgent;
import unnamed.IntentUtils;
import unnamed.LocalBroadcastHelper;
import unnamed.LoginListener;
import unnamed.NoOpSwipeListener;
import unnamed.R;
import unnamed.ResourceUtil;
import unnamed.SplashDialog;
import unnamed.UserCarAgentImp;
import unnamed.UserMetaModuleAgent;
import unnamed.UserMetaModuleAgentImp;

/**
 * Every UI and agent field stays null until init runs, so init must be called before refList,
 * showNotification or any other method that uses them.
 */
public class CarHomePageModel extends TMModel implements LoginListener {

    private final String TAG = "CarHomePageModel";
    private final int ANIMATION_SECOND = 1000; //ms
    /**
     * Message codes handled by mHandler: MASKSHOW comes from the splash thread, MASKHIDE is posted
     * 3000 ms after the splash opens, and PRLOCATION and NO_LOCATION come from the location
     * listener.
     */
    private final int MASKHIDE = 9102;
    private final int MASKSHOW = 9103;
    private final int PRLOCATION = 9100;
    private final int NO_LOCATION = 9104;
    private CarHomePageActivity mActivity;
    private PullToRefreshView mPullToRefreshView;
    private CarHomepageAdapter carHomepageAdapter;
    private Handler mHandler;
    private SplashDialog splashDialog;
    private TMLocationManager tmLManager;
    private SwipeListView mainScrollView;
    private UserMetaModuleAgent moduleagnet;
    private CarAndManAgent userAndCarAgnet;
    private HomeDataAgent recommendagent;
    private RelativeLayout notificationBar;
    private TextView notificationText, notificationBtn;
    private AnimationSet animationSetFadeIn, animationSetFadeOut;
    private View lBtn;
    private TextView rightBtn;
    /**
     * Written by the splash thread just before it posts MASKSHOW; the handler only opens the
     * splash when this is non-null.
     */
    private Bitmap tmpBitmap;
    /**
     * Set by Update4SDate on background threads and cleared on logout; select passes it to the
     * adapter when it expands the special row.
     */
    private ItemDO itemDO;
    /**
     * Reset to null at the start of every refresh and refilled only for a logged-in user, so a
     * failed fetch leaves the car counted as unset.
     */
    public CarAndManDTO carAndManDTO;
    private LocalBroadcastHelper broadcastManager;
    //屏幕像素
    public static int deviceWidth = 0;
    /**
     * Guards select and setSelection against running again while a previous call is still in
     * progress.
     */
    private volatile boolean theone = false;

    public CarHomePageModel(CarHomePageActivity activity, TMModel.BinderConfig... params) {
        super(activity, params);
        mActivity = activity;
    }

    /**
     * The handler has to exist before initLocation and initMask, because their callbacks post to
     * mHandler, and initListView fills the list from cached data before any network refresh runs.
     */
    public void init(TMActivity activity) {
        // Also drives the swipe offset in initListView: a width of 1080 px gives a left offset of
        // 810 px.
        deviceWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        //init data agent
        moduleagnet = new UserMetaModuleAgentImp();
        userAndCarAgnet = new UserCarAgentImp();
        recommendagent = new HomeAgentImp();
        broadcastManager = LocalBroadcastHelper.getInstance(activity);
        this.mActivity.getAccountManager().addLoginListener(this);

        //init handler
        initHandler();
        initTopBar();
        initNotificationBar();
        initLocation();
        initListView();
        initMask();
        //agoo bind alias
        if (this.mActivity.getAccountManager().isLoggedIn()) {
            TaobaoRegister.setAlias(activity, this.mActivity.getAccountManager().getAccountInfo().getUserId(), new IBindAlias() {
                @Override
                public void onSuccess() {
                    Log.d("onsuccess", "agoo 绑定成功");
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    Log.d("onFailure", "onFailure   " + errorCode + "  " + errorMsg);
                }
            });
        }
    }

    /**
     * Becomes true once a splash has been shown. It is checked before the loader thread starts and
     * again in the handler, so a second MASKSHOW never opens a second dialog.
     */
    private volatile boolean showsplash = false;

    private void initMask() {
        if (!showsplash) {
            // Module lookup, network download and bitmap decoding all run off the calling thread;
            // only the dialog itself is shown through the handler.
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        // Asks for the splash category with user id 0L, and only the first
                        // available entry is ever used.
                        UserMetaModuleDO modules = moduleagnet.getUserMetaModule(mActivity, 0L, CategoryEnum.SPLASH, true);
                        if (modules != null && modules.getAvailable() != null && modules.getAvailable().size() > 0) {
                            MetaModulePO po = modules.getAvailable().get(0);
                            long stime = po.getBeginTime();
                            // beginTime is compared in whole seconds. With a begin time of 1000
                            // and now at 1001 the splash shows; if both are equal it does not.
                            long ntime = System.currentTimeMillis() / 1000;
                            if (ntime - stime > 0) {
                                Log.d(TAG, "存在初始化图片。");
                                URL aURL = new URL(po.getPicUrl());
                                InputStream is = aURL.openStream();
                                // If decoding returns null, MASKSHOW is still sent but the handler
                                // skips it because tmpBitmap is null.
                                tmpBitmap = BitmapFactory.decodeStream(is);
                                Message msg = new Message();
                                msg.what = MASKSHOW;
                                msg.obj = po;
                                mHandler.sendMessage(msg);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including a network error, is only logged, and no splash
                        // appears.
                        Log.e(TAG, "", e);
                    }
                }
            };
            t.start();

        }
    }


    private void initListView() {
        mainScrollView = (SwipeListView) activity.findViewById(R.id.homepage_list);
        // Fills the list at once from stored or bundled data so the screen is not empty while
        // refList is still loading.
        List<MetaModulePO> mRows = getCacheMetModulPO();
        carHomepageAdapter = new CarHomepageAdapter(mActivity, this, mainScrollView, mRows);
        mainScrollView.setAdapter(carHomepageAdapter);
        mainScrollView.setSwipeListViewListener(new SwipeActionListener());
        mainScrollView.setSwipeMode(3);
        mainScrollView.setSwipeActionLeft(0);
        mainScrollView.setSwipeActionRight(1);
        // The left swipe offset is three quarters of the screen width. Animation time is 0, open
        // items close when the list scrolls, and a long press never opens an item.
        mainScrollView.setOffsetLeft(deviceWidth * 3 / 4);
        mainScrollView.setOffsetRight(0);
        mainScrollView.setAnimationTime(0);
        mainScrollView.setSwipeCloseAllItemsWhenMoveList(true);
        mainScrollView.setSwipeOpenOnLongPress(false);

        mPullToRefreshView = (PullToRefreshView) activity.findViewById(R.id.pull_to_refresh);
        mPullToRefreshView.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 2000 ms, refList only starts the AsyncTask. Refreshing stops and the
                // adapter is notified right away with the old rows; the new rows arrive later
                // through onPostExecute.
                mPullToRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refList();
                        mPullToRefreshView.setRefreshing(false);
                        carHomepageAdapter.notifyDataSetChanged();
                    }
                }, 2000);
            }
        });


    }

    /**
     * Decides what a tap and a reorder on a list row do. swipeEnabled is shared by all rows and
     * depends on the row that was selected last.
     */
    class SwipeActionListener extends NoOpSwipeListener {
        private boolean swipeEnabled = true;

        @Override
        public void showAll() {
            super.showAll();
        }

        @Override
        public void refresh() {
            super.refresh();
        }

        @Override
        public int getStateAt(int position) {
            // Returns the same state for every position, -1 or 3, based only on what the last
            // select set.
            return swipeEnabled ? -1 : 3;
        }

        /**
         * The row whose name matches the literal toggles open in place; any other row opens its
         * content URL with the location parameters added.
         */
        @Override
        public void select(int position) {
            super.select(position);
            if (theone) return;
            try {
                theone = true;
                MetaModulePO mpo = carHomepageAdapter.getRow(position);
                // The special row is matched by its display name, so a renamed module would fall
                // through to the URL path.
                if ("爱车保养".equals(mpo.getName())) {
                    swipeEnabled = false;
                    mpo.isopen = mpo.isopen ? false : true;
                    // type is 0 when logged out, 1 when logged in with no car name, and 2 when
                    // logged in with a car name.
                    int type = 0;
                    if (mActivity.getAccountManager().isLoggedIn()) {
                        if (checkCarAndManDTO(carAndManDTO)) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                    }
                    carHomepageAdapter.updateItemView(position, type, itemDO, mpo.isopen);
                    return;
                } else {
                    swipeEnabled = true;
                }
                String url = mpo.getContentUrl();
                TBS.Adv.ctrlClickedOnPage("List", CT.ListItem, "Click " + url);
                // An empty or missing URL returns early; the finally block still clears theone.
                if (url == null || "".equals(url)) {
                    return;
                }
                if (!url.contains("http")) {
                    url = "http://" + url;
                }
                url = getCUrl(url);
                Log.d(TAG, url);
                TMBaseIntent intent = IntentUtils.createIntentForUrl(mActivity, url);
                mActivity.startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "", e);
            } finally {
                theone = false;
            }
        }

        @Override
        public void setSelection(int[] reverseSortedPositions) {
            if (!theone) {
                theone = true;
                List<MetaModulePO> list = new ArrayList<MetaModulePO>();
                // Positions come in reverse sorted order, so removing 5 before 2 keeps index 2
                // pointing at the same row.
                for (int position : reverseSortedPositions) {
                    MetaModulePO carrow = carHomepageAdapter.removeRow(position);
                    list.add(carrow);
                }
                for (MetaModulePO carrow : list) {
                    TBS.Adv.ctrlClickedOnPage("List", CT.ListItem, "Top " + carrow.toString());
                    carHomepageAdapter.addRow(carrow);
                }
                carHomepageAdapter.notifyDataSetChanged();
                mainScrollView.setSelectionAfterHeaderView();
                //后台update user module
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // A user id that is missing or not numeric throws here; the catch
                            // below logs it and the new order is not sent.
                            long uid = Long.valueOf(activity.getAccountManager().getAccountInfo().getUserId());
                            UpModuleDTO dto = new UpModuleDTO();
                            List<Long> list = new ArrayList<Long>();
                            // Reads the adapter's current order from this background thread, after
                            // the UI thread has already added the rows back.
                            for (int i = 0; i < carHomepageAdapter.getCount(); i++) {
                                list.add(carHomepageAdapter.getRow(i).getId());
                            }
                            dto.setAvailable(list);
                            // When the update succeeds, the module set for the same uid and 1000
                            // value is fetched again.
                            boolean rs = moduleagnet.updateUserMetaModule(mActivity, 1000, uid, JSONObject.toJSONString(dto));
                            if (rs) {
                                moduleagnet.fetchUserMetaModule(mActivity, uid, 1000);
                            }
                        } catch (Exception e) {
                            Log.e(TAG + ".THREAD", "线程执行发生异常", e);
                        }
                    }
                }.start();
            }
            theone = false;
        }
    }

    /**
     * Tries the stored modules for the user first, with uid 0 when logged out or when the id
     * cannot be parsed, then the bundled raw index JSON, then an empty list. It never returns
     * null.
     */
    private List<MetaModulePO> getCacheMetModulPO() {

        long uid = 0L;
        if (activity.getAccountManager().isLoggedIn()) {
            try {
                uid = Long.valueOf(activity.getAccountManager().getAccountInfo().getUserId());
            } catch (Exception e1) {
                Log.w(TAG, e1);
            }
        }
        CarDataStore dbHandler = new CarDataStore(activity);
        UserMetaModuleDO moduledto = dbHandler.loadModule(uid, true);
        List<MetaModulePO> available = null;
        // A stored set with an empty available list counts as missing and falls through to the
        // bundled JSON.
        if (moduledto != null && moduledto.getAvailable() != null && moduledto.getAvailable().size() > 0) {
            available = moduledto.getAvailable();
        } else {
            try {
                String json = ResourceUtil.readRawResource(activity, R.raw.index);
                JSONObject jsonObject = JSONObject.parseObject(json);
                UserMetaModuleDO tdto = JSONObject.toJavaObject(jsonObject, UserMetaModuleDO.class);
                if (tdto != null && tdto.getAvailable() != null) {
                    return tdto.getAvailable();
                }
            } catch (Exception e1) {
                Log.w(TAG, e1);
            }
            available = new ArrayList<MetaModulePO>();
        }
        return available;
    }


    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that calls init, and every
        // message case below runs there.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case PRLOCATION:
                        // Only fixes that have both coordinates and a city name get here, because
                        // the location listener filters out the rest.
                        if (msg.obj instanceof TMLocation) {
                            TMLocation location = (TMLocation) msg.obj;
                            CityLocation.province = location.mProvince;
                            CityLocation.cityName = location.mCityName;
                            CityLocation.areaCode = location.mAreaCode;
                            CityLocation.latitude = location.mLatitude;
                            CityLocation.longitude = location.mLongitude;
                            // Refreshes the home item on a new thread using the new area code and
                            // coordinates.
                            Update4SDateBack();
                            // When the user has picked a city by hand, the top bar keeps that name
                            // and a GPS fix does not replace it.
                            if (!CityLocation.manualSelection) {
                                TextView cityT = (TextView) activity.findViewById(R.id.textview_city);
                                cityT.setText(CityLocation.cityName);
                                CityLocation.manualSelection = false;
                            }
                        }
                        break;
                    case MASKHIDE:
                        if (splashDialog != null)
                            splashDialog.dismiss();
                        break;
                    case MASKSHOW:
                        if (msg.obj instanceof MetaModulePO && tmpBitmap != null && !showsplash) {
                            splashDialog = new SplashDialog(mActivity, (MetaModulePO) msg.obj);
                            splashDialog.setMaskBitmap(tmpBitmap);
                            splashDialog.show();
                            // The splash closes on its own after 3000 ms unless release clears the
                            // queue first.
                            mHandler.sendEmptyMessageDelayed(MASKHIDE, 3000);
                            showsplash = true;
                        }
                        break;
                    case NO_LOCATION:
                        // Clears only the GPS-derived fields and only when no manual city is
                        // active; the division fields stay untouched.
                        if (!CityLocation.manualSelection) {
                            CityLocation.cityName = "";
                            CityLocation.areaCode = "";
                            CityLocation.latitude = 0;
                            CityLocation.longitude = 0;
                            TextView cityT = (TextView) activity.findViewById(R.id.textview_city);
                            cityT.setText("未定位");
                            CityLocation.manualSelection = false;
                        }
                        break;
                    default:
                        break;
                }
            }
        };


    }

    private void initLocation() {
        tmLManager = TMLocationManager.getInstance();
        tmLManager.init(mActivity);
        // The listener never touches the UI directly; it passes each result to mHandler.
        tmLManager.registerLocationListener(new ITMLocationListener() {

            @Override
            public void onLocationChanged(TMLocation location) {
                Log.w("new location", "" + location.mAltitude);
                // A fix with either coordinate equal to 0 counts as no location. A fix that has
                // coordinates but an empty city name is dropped without any message.
                if (location.mLongitude != 0 && location.mLatitude != 0) {
                    String cname = location.mCityName;
                    if (cname != null && !"".equals(cname)) {
                        Message msg = new Message();
                        msg.what = PRLOCATION;
                        msg.obj = location;
                        mHandler.sendMessage(msg);
                    }
                } else {
                    Message msg = new Message();
                    msg.what = NO_LOCATION;
                    mHandler.sendMessage(msg);
                }
            }
        });
        tmLManager.requestLocation();
    }

    /**
     * Does nothing while a manually chosen city is active, so GPS does not override the user's
     * choice.
     */
    public void updateLocation() {
        if (!CityLocation.manualSelection) {
            tmLManager.requestLocation();
        }
    }

    private void initTopBar() {
        TextView leftBtn = (TextView) activity.findViewById(R.id.textview_left);
        // Loads the icon font asset once and applies it to the left icon, the right icon and the
        // title, whose text comes from icon-font string resources.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "CarIconfont.ttf");
        leftBtn.setTypeface(typeface);
        leftBtn.setText(R.string.iconfont_clocation);
        leftBtn.setVisibility(View.VISIBLE);
        TextView cityT = (TextView) activity.findViewById(R.id.textview_city);
        cityT.setText("定位中");
        cityT.setVisibility(View.VISIBLE);
        lBtn = activity.findViewById(R.id.btn_left);
        lBtn.setFocusable(true);
        // Gaining focus runs the same click handler, so moving focus onto the button opens the
        // city list.
        lBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    lBtn.performClick();
                }
            }
        });
        lBtn.setClickable(true);
        lBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TBS.Adv.ctrlClickedOnPage("定位", CT.Button, "Click ");

                TMBaseIntent intent = IntentUtils.createIntentForUrl(mActivity, "tmall://page.tm/cityList");
                // Opens the city list for a result with request code 10001.
                mActivity.startActivityForResult(intent, 10001);
            }
        });

        rightBtn = (TextView) activity.findViewById(R.id.textview_right);
        rightBtn.setTypeface(typeface);
        rightBtn.setText(R.string.iconfont_scane);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setFocusable(true);
        rightBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    rightBtn.performClick();
                }
            }
        });
        rightBtn.setClickable(true);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMBaseIntent intent = IntentUtils.createIntentForUrl(mActivity, "tmall://page.tm/scan");
                mActivity.startActivity(intent);
            }
        });

        TextView titleView = (TextView) activity.findViewById(R.id.top_title);
        titleView.setTextSize(16);
        titleView.setTypeface(typeface);
        titleView.setText(R.string.iconfont_carlife);
    }

    /**
     * Builds fade-in and fade-out sets that last 1000 ms each and starts with the bar hidden.
     */
    private void initNotificationBar() {
        notificationBar = (RelativeLayout) activity.findViewById(R.id.notification_bar);
        notificationText = (TextView) activity.findViewById(R.id.car_notification);
        notificationBtn = (TextView) activity.findViewById(R.id.close_notification);
        animationSetFadeOut = new AnimationSet(true);
        Animation alphaAnimationFadeOut = AnimationUtils.loadAnimation(activity, R.anim.notification_fade_out);
        animationSetFadeOut.addAnimation(alphaAnimationFadeOut);
        animationSetFadeOut.setDuration(ANIMATION_SECOND);
        animationSetFadeIn = new AnimationSet(true);
        Animation alphaAnimationFadeIn = AnimationUtils.loadAnimation(activity, R.anim.notification_fade_in);
        animationSetFadeIn.addAnimation(alphaAnimationFadeIn);
        animationSetFadeIn.setDuration(ANIMATION_SECOND);
        notificationBar.setVisibility(View.GONE);
        notificationBar.setFocusable(true);
        notificationBar.setClickable(true);
    }

    /**
     * Does nothing if called before initNotificationBar. Each call replaces the bar's listeners,
     * and a click fades the bar out and hides it.
     */
    public void showNotification(String str) {
        if (notificationText == null || notificationBar == null || notificationBtn == null) return;
        notificationText.setText(str);
        notificationBar.startAnimation(animationSetFadeIn);
        notificationBar.setVisibility(View.VISIBLE);
        notificationBtn.setText("关闭");
        notificationBar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    notificationBar.performLongClick();
                }

            }
        });
        notificationBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationBar.startAnimation(animationSetFadeOut);
                notificationBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * doInBackground loads and patches the module list off the UI thread, and onPostExecute
     * applies the rows and the car-related UI on the UI thread.
     */
    class RefListTask extends AsyncTask {
        private UserMetaModuleDO userModules;
        private List<MetaModulePO> availableModules;
        private List<MetaModulePO> updatedModules;

        @Override
        protected Object doInBackground(Object[] params) {
            // refList passes new Void[0], so the runtime array really is a Void[] and this cast
            // holds.
            return loadModules((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            applyModules((Boolean) result);
        }

        /**
         * Fetches the car record for a logged-in user, then the index modules, and swaps the
         * recommendation placeholder's picture and link for live data. It returns true only when
         * at least one module was changed.
         */
        protected Boolean loadModules(Void... voids) {
            Log.d(TAG, "RefList.....");
            boolean canneded = false;
            long uid = 0L;
            carAndManDTO = null;
            if (mActivity.getAccountManager().isLoggedIn()) {
                try {
                    if (mActivity.getAccountManager().getAccountInfo().getUserId() != null) {
                        uid = Long.valueOf(mActivity.getAccountManager().getAccountInfo().getUserId());
                        carAndManDTO = userAndCarAgnet.fetchCarAndMan(activity, uid);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "", e);
                }
            }
            try {
                userModules = moduleagnet.getUserMetaModule(activity, uid, CategoryEnum.INDEX, true);
                if (userModules != null) {
                    availableModules = userModules.getAvailable();
                    // A module set with no available list returns false right away, which also
                    // skips Update4SDate.
                    if (availableModules == null) return canneded;
                    updatedModules = new ArrayList<MetaModulePO>();
                    for (MetaModulePO po : availableModules) {
                        if (po.getAsyncUrl() != null && !"".equals(po.getAsyncUrl())) {
                            // Only this exact async URL, after trimming, triggers a recommendation
                            // query; every other module is copied through unchanged.
                            if ("mtop.relationrecommend.WirelessRecommend.recommend".equals(po.getAsyncUrl().trim())) {
                                Map params = new HashMap();
                                params.put("user_id", uid);
                                params.put("fakeuser", uid);
                                params.put("count", 1);
                                RecommendDTO dto = recommendagent.queryRecommend(mActivity, 2124L, params);
                                if (dto != null) {
                                    Log.d(TAG, "params:" + params + " " + dto.toString());
                                    if (dto.getResult() != null && dto.getResult().size() > 0 && dto.getResult().get(0) != null) {
                                        String purl = dto.getResult().get(0).getPicURL();
                                        if (purl != null && !"".equals(purl)) {
                                            // Clears the async URL, uses the first recommended
                                            // picture and appends its category id. For example,
                                            // "a/b" becomes "a/b?categoryId=7" and "a/b?x=1"
                                            // becomes "a/b?x=1&categoryId=7".
                                            po.setAsyncUrl("");
                                            po.setPicUrl(purl);
                                            String url = po.getContentUrl();
                                            if (url != null && !"".equals(url)) {
                                                if (url.contains("?")) {
                                                    url += "&categoryId=" + dto.getResult().get(0).getCategoryId();
                                                } else {
                                                    url += "?categoryId=" + dto.getResult().get(0).getCategoryId();
                                                }
                                            }
                                            po.setContentUrl(url);
                                            canneded = true;
                                        }
                                    }
                                }
                            }
                        }
                        updatedModules.add(po);
                    }
                    // The patched list is saved for this uid only when something changed, and a
                    // failed save is only logged.
                    if (canneded) {
                        try {
                            userModules.setAvailable(updatedModules);
                            CarDataStore dbHandler = new CarDataStore(activity);
                            dbHandler.saveModule(userModules, uid);
                        } catch (Exception e) {
                            Log.w(TAG, e);
                        }
                    }
                }
            } catch (Exception ex) {
                Log.w(TAG, "", ex);
            }
            // Runs synchronously on this background thread after carAndManDTO is fetched, so the
            // home item matches the current car.
            Update4SDate();
            return canneded;
        }

        protected void applyModules(Boolean rs) {
            if (rs) {
                Log.d(TAG, "存在异步改动。");
            }
            carHomepageAdapter.setRows(updatedModules);
            carHomepageAdapter.notifyDataSetChanged();
            // The tab indicator is set to 1 when the user has no car name and cleared to 0 when
            // they do.
            if (!checkCarAndManDTO(carAndManDTO)) {
                updateMycarTips(false);
            } else {
                updateMycarTips(true);
                // For a record with fromtype 1, the guess dialog opens once per install: a stored
                // value of -1 means it has never been shown, and writing 0 stops it from showing
                // again.
                if (carAndManDTO.getFromtype() != null && carAndManDTO.getFromtype() == 1) {
                    SharedPreferences sp = mActivity.getSharedPreferences("com.jaldano.wireless.needguess", Context.MODE_PRIVATE);
                    int needguess = sp.getInt("needguess", -1);
                    if (needguess == -1) {
                        Intent intent = new Intent();
                        intent.setClass(mActivity, GuessDialog.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("carandmandto", carAndManDTO);
                        intent.putExtras(bundle);
                        mActivity.startActivityForResult(intent, 30001);
                        sp.edit().putInt("needguess", 0).commit();
                    }
                }
            }
        }
    }

    public void refList() {
        // Does nothing before initListView has created the adapter, so an early call is harmless.
        if (carHomepageAdapter != null) {
            RefListTask initTask = new RefListTask();
            initTask.execute(new Void[0]);
        }
    }

    public void release() {
        // Clears only pending handler messages, including a delayed MASKHIDE, so no callback later
        // reaches a closed screen.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A city chosen by hand (gps false) switches on manual mode, so getCUrl and Update4SDate use
     * divisionCode; a GPS-sourced city switches manual mode off.
     */
    public void locationChanged(DivisionDTO city, boolean gps) {
        if (city != null) {
            CityLocation.divisionCode = city.getDivisionCode();
            CityLocation.divisionName = city.getDivisionName();
            TextView leftBtn = (TextView) activity.findViewById(R.id.textview_city);
            leftBtn.setText(CityLocation.divisionName);
            CityLocation.manualSelection = !gps;
            Update4SDateBack();
        }
    }

    private void Update4SDateBack() {
        new Thread() {
            @Override
            public void run() {
                Update4SDate();
            }
        }.start();
    }

    /**
     * Needs a car name. In manual mode it sends only the chosen division code; otherwise it sends
     * the area code and, when the latitude is non-zero, "lat,lng" such as "30.25,120.1". The query
     * result is stored in itemDO.
     */
    private boolean Update4SDate() {
        boolean rs = false;
        try {
            if (checkCarAndManDTO(carAndManDTO)) {
                String cityCode = null;
                String selectCity = null;
                String latLog = null;
                if (!CityLocation.manualSelection) {
                    cityCode = CityLocation.areaCode;
                    if (CityLocation.latitude != 0 && CityLocation.latitude != 0) {
                        latLog = "" + CityLocation.latitude + "," + CityLocation.longitude;
                    }
                } else {
                    selectCity = CityLocation.divisionCode;
                }
                String carBrandId = "" + carAndManDTO.getBrandPropertyValue();
                String carDepId = "" + carAndManDTO.getCarPropertyValue();
                itemDO = recommendagent.queryHomeItem(mActivity, cityCode, selectCity, latLog, carBrandId, carDepId);
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return rs;
    }

    @Override
    public void onLogin(AccountManager.AccountResult info) {
        if (mActivity.getAccountManager().isLoggedIn()) {
            TaobaoRegister.setAlias(mActivity, info.getUserId(), new IBindAlias() {
                @Override
                public void onSuccess() {
                    Log.d("onsuccess", "agoo 绑定成功");
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    Log.d("onFailure", "onFailure   " + errorCode + "  " + errorMsg);
                }
            });
        }
    }

    @Override
    public void onLogout() {
        itemDO = null;
    }

    @Override
    public void onUserInfoUpdate(int type, Object info) {

    }

    /**
     * Manual mode adds cityCode=divisionCode. Otherwise it adds lat, lot and cityCode=areaCode, or
     * just cityCode when a coordinate is 0. For example, "h/p?x=1" with latitude 30.2, longitude
     * 120.1 and area "c1" gives "h/p?x=1&lat=30.2&lot=120.1&cityCode=c1".
     */
    public String getCUrl(String url) {
        if (CityLocation.manualSelection) {
            if (url.contains("?")) {
                url = url + "&cityCode=" + CityLocation.divisionCode;
            } else {
                url = url + "?cityCode=" + CityLocation.divisionCode;
            }
        } else {
            if (url.contains("?")) {
                if (0 != CityLocation.longitude && 0 != CityLocation.latitude) {
                    url = url + "&lat=" + CityLocation.latitude + "&lot=" + CityLocation.longitude + "&cityCode=" + CityLocation.areaCode;
                } else {
                    url = url + "&cityCode=" + CityLocation.areaCode;
                }
            } else {
                if (0 != CityLocation.longitude && 0 != CityLocation.latitude) {
                    url = url + "?lat=" + CityLocation.latitude + "&lot=" + CityLocation.longitude + "&cityCode=" + CityLocation.areaCode;
                } else {
                    url = url + "?cityCode=" + CityLocation.areaCode;
                }
            }
        }
        return url;
    }

    /**
     * Sends indicator 0 when isClear is true and 1 otherwise, through the local broadcast helper
     * created in init.
     */
    public void updateMycarTips(boolean isClear) {
        Intent intent = new Intent();
        intent.setAction("com.tmall.wireless.tab.indicator");
        intent.putExtra("tab_tag", "CarHomePageModel");
        intent.putExtra("tab_tag", "tmall_my");
        intent.putExtra("tab_indicator", isClear ? 0 : 1);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Copies each field group of dto into the current record only when that group is complete.
     * Brand and car must both be complete before the record is saved; year, model, start time,
     * state and mileage are copied when present but never block the save. With no current record,
     * the exception is caught and logged.
     */
    public void updateCarArchitive(CarAndManDTO dto) {
        if (dto == null) return;
        try {
            boolean cansave = true;
            if (dto.getBrandName() != null && dto.getBrandPropertyId() != null && dto.getBrandPropertyValue() != null) {
                carAndManDTO.setBrandName(dto.getBrandName());
                carAndManDTO.setBrandPropertyId(dto.getBrandPropertyId());
                carAndManDTO.setBrandPropertyValue(dto.getBrandPropertyValue());
            } else {
                cansave = false;
            }
            if (dto.getCarName() != null && dto.getCarPropertyId() != null && dto.getCarPropertyValue() != null) {
                carAndManDTO.setCarName(dto.getCarName());
                carAndManDTO.setCarPropertyId(dto.getCarPropertyId());
                carAndManDTO.setCarPropertyValue(dto.getCarPropertyValue());
            } else {
                cansave = false;
            }
            if (dto.getCotyYearName() != null && dto.getCotyYearPropertyId() != null && dto.getCotyYearPropertyValue() != null) {
                carAndManDTO.setCotyYearName(dto.getCotyYearName());
                carAndManDTO.setCotyYearPropertyId(dto.getCotyYearPropertyId());
                carAndManDTO.setCotyYearPropertyValue(dto.getCotyYearPropertyValue());
            }
            if (dto.getModelName() != null && dto.getModelPropertyId() != null && dto.getModelPropertyValue() != null) {
                carAndManDTO.setModelName(dto.getModelName());
                carAndManDTO.setModelPropertyId(dto.getModelPropertyId());
                carAndManDTO.setModelPropertyValue(dto.getModelPropertyValue());
            }

            if (dto.getStartTime() != null) {
                carAndManDTO.setStartTime(dto.getStartTime());
            }
            if (dto.getState() != null) {
                carAndManDTO.setState(dto.getState());
            }
            if (dto.getMileage() != null) {
                carAndManDTO.setMileage(dto.getMileage());
            }
            //save
            if (cansave) {
                // Replaces the record with the object the agent returns, so later checks see the
                // saved version.
                carAndManDTO = userAndCarAgnet.updateCarAndMan(activity, carAndManDTO);
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
    }

    /**
     * A car counts as set up when the record exists and has a non-null car name; the tips, the
     * dialog and the home item query all depend on this.
     */
    private boolean checkCarAndManDTO(CarAndManDTO carAndManDTO) {
        return carAndManDTO != null && carAndManDTO.getCarName() != null;
    }
}
