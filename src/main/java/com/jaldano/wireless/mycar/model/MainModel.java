/*
 * Backs a "my car" screen: init loads two icon fonts, creates the message and user-car agents,
 * then binds every view and registers this object as click and login listener. Clicks are either
 * forwarded as numeric event codes to MainActivity.handleEvent or open a date picker whose result
 * is saved through a background task. CarInfoTask, MessageBoxTask, LimitNumTask and MyTipsTask
 * call the agents in doInBackground and update views in onPostExecute. Limit-number text also
 * reaches the views as UPDATELIMITNUM messages on mainHandler. startTime, carAndManDTO,
 * brandModel/seriesModel and the static CityLocation fields are shared between the UI thread and
 * these tasks; init must run before any other method.
 */
package com.jaldano.wireless.mycar.model;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.MyMessageAgentImp;
import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.carcommon.data.dto.CarLimitNumDO;
import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.mycar.ui.MainActivity;
import com.taobao.agoo.IBindAlias;
import com.taobao.agoo.TaobaoRegister;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.location.ITMLocationListener;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.ui.widget.TMImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AccountManager.AccountResult;
import unnamed.AppResources4;
import unnamed.CityLocation;
import unnamed.CarAndManAgent;
import unnamed.ErrorCodeUtil;
import unnamed.LimitNumAgent;
import unnamed.LimitNumAgentImp;
import unnamed.LocalBroadcastHelper;
import unnamed.LoginListener;
import unnamed.MessageAgent;
import unnamed.MessageBoxService;
import unnamed.OrderStatusInfo;
import unnamed.UserCarAgentImp;

/**
 * One instance is the click listener for every clickable view on the screen and a login listener
 * on the account manager; release must be called to unregister the login listener and drop queued
 * handler messages.
 */
public class MainModel extends TMModel implements View.OnClickListener,LoginListener
{

    private TextView btnLogin;
    private TextView getCardTime,userName,fontGetCardTime,fontPrice;
    private View layoutLimitNum;
    private TextView numWaitForPay;
    private TextView numWaitForRecieve;
    private TextView numWaitForSend;
    private TextView numWaitForRefund;
    private TextView btnCarArchive,calculatePrice,messageCountTextView;
    private TextView messageBox;
    private TextView guessCarInfo;
    private TextView picWaitForPaidView,picWaitForSendView,picWaitForRecieveView,picWaitForRefundView;
    private View tips;
    private TextView tips_close;
    private TextView carNameView;
    private TextView carLocationView;
    private TextView limitNumInfo;
    private View feedbackView;
    private TextView firstTitleView,secTitleView;
    private View myordersView;
    private View waitForPayView;
    private View waitForSendView;
    private View waitForRecieveView;
    private View waitForRefundView;
    private View cartView;
    private View settingsView;
    private final int PRLOCATION = 1;
    /**
     * The only message code mainHandler handles; both LimitNumTask and the location listener post
     * it with the limit-number text as msg.obj.
     */
    private final int UPDATELIMITNUM = 2;
    private TMImageView brandImgView;
    /**
     * Created in init, so any task started before init would hit a null agent.
     */
    private CarAndManAgent userAndCarAgnet;
    /**
     * Written on background threads by both CarInfoTask (READ_USER_INFO) and MyTipsTask with the
     * freshly fetched record.
     */
    private CarAndManDTO carAndManDTO;
    private MessageAgent myMessageAgent;
    /**
     * Start date in yyyy-MM-dd form; set from the date picker by updateDate and from the server
     * record in showCarInfo, read to seed the picker and saved by the UPDATE_USER_INFO request.
     */
    private String startTime;
    /**
     * Must be set by updateCarArchitive before an UPDATE_CARARCHITIVE task runs, because that
     * branch dereferences both models without a null check.
     */
    private CarModelDTO brandModel;
    private CarModelDTO seriesModel;
    /**
     * typeface (fonts/iconfont.ttf) is applied only to btnCarArchive; typefaceJaldano
     * (CarIconfont.ttf) to the arrow, status, close and message-box icon glyphs.
     */
    private Typeface typeface,typefaceJaldano;

    private MessageBoxService msgBoxService;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that runs init; init has to run on the main thread for handleMessage to touch views safely.
     */
    private Handler mainHandler;

    /**
     * Kept as a field because mDateSelect reads the chosen date from this dialog's picker rather
     * than from callback arguments.
     */
    private DatePickerDialog datePickerDialog;

    LocalBroadcastHelper broadcastManager = null;

    /**
     * Each task compares only params[0] against the type it serves; an unexpected type makes
     * CarInfoTask and MyTipsTask return null, MessageBoxTask false and LimitNumTask true.
     */
    public static enum REQUEST_TYPE
    {
        READ_USER_INFO, UPDATE_USER_INFO, UPDATE_CARARCHITIVE,UPDATE_MESSAGEBOXTIP,LOCATION_SPECIAL,UPDATEMYTIPS;
    }

    private LimitNumAgent limitNumAgent = new LimitNumAgentImp();

    public MainModel(TMActivity activity, TMModel.BinderConfig... binderConfigs)
    {
        super(activity,binderConfigs);
        this.activity = activity;
    }

    /**
     * Fonts are loaded first because initTopBar and initConentView apply them; the agents are
     * created before the views so later clicks and tasks find them non-null.
     */
    public void init()
    {
        typeface = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fonts/iconfont.ttf");
        typefaceJaldano = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "CarIconfont.ttf");
        broadcastManager = LocalBroadcastHelper.getInstance(activity);
        myMessageAgent = new MyMessageAgentImp();
        userAndCarAgnet = new UserCarAgentImp();
        initTopBar();
        initConentView();

    }
    /**
     * Only a logged-in user triggers the network request; otherwise the unread badge is hidden
     * directly without a task.
     */
    private void updateMessageBoxTips()
    {

        if (activity.getAccountManager().isLoggedIn())
        {
            new MessageBoxTask().execute(new REQUEST_TYPE[]
            { REQUEST_TYPE.UPDATE_MESSAGEBOXTIP });
        } else
        {
            messageCountTextView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    /**
     * Dispatches on view id; the cast requires the hosting activity to be a MainActivity,
     * otherwise every forwarded click throws ClassCastException.
     */
    @Override
    public void onClick(View v)
    {
        int vId = v.getId();
        // Several ids map to the same code: btn_car_archive, tips and guess_car_info all send
        // 1008, while btn_user_name and a logged-out car_name click both send 1006.
        if (vId == AppResources4.Id.myorders)
        {
            ((MainActivity)activity).handleEvent(4, null);
        }
        else if (vId == AppResources4.Id.wait_for_pay)
        {
            ((MainActivity)activity).handleEvent(0, null);
        } else if (vId == AppResources4.Id.wait_for_send)
        {
            ((MainActivity)activity).handleEvent(6, null);
        } else if (vId == AppResources4.Id.wait_for_recieve)
        {
            ((MainActivity)activity).handleEvent(1, null);
        } else if (vId == AppResources4.Id.wait_for_refund)
        {
            ((MainActivity)activity).handleEvent(3,null);
        } else if (vId == AppResources4.Id.cart)
        {
            ((MainActivity)activity).handleEvent(1004, null);
        } else if (vId == AppResources4.Id.settings)
        {
            ((MainActivity)activity).handleEvent(1003, null);
        }
        else if (vId == AppResources4.Id.get_card_time)
        {
            // Records the click in the statistics library before any checks, so offline and
            // logged-out taps are counted too.
            TBS.Adv.ctrlClickedOnPage("card time", CT.Button,"card time");
            // Checks are ordered network, then login, then a cached car with a name; the picker
            // opens only when all three pass.
            if (!ErrorCodeUtil.isNetworkAvailable(activity))
            {
                Toast.makeText(activity,"亲，您的网络断了",Toast.LENGTH_SHORT).show();
            }else{
                if (!activity.getAccountManager().isLoggedIn())
                {
                    ((MainActivity)activity).handleEvent(1006, null);
                } else
                {
                    // A cached record without a car name means no car has been chosen yet, so a
                    // tip toast is shown instead of the picker.
                    if (userAndCarAgnet.getCachedCarAndMan(activity) == null || userAndCarAgnet.getCachedCarAndMan(activity).getCarName() == null)
                    {
                        Toast.makeText(activity,activity.getResources().getString(AppResources4.String.card_time_tip),Toast.LENGTH_SHORT).show();
                    } else
                    {
                        // The picker defaults to today unless startTime holds a parseable
                        // yyyy-MM-dd value, in which case it opens on that saved day.
                        Calendar currentDate = Calendar.getInstance();
                        if (startTime != null && ! TextUtils.isEmpty(startTime.trim()))
                        {
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                            try
                            {
                                Date date = df.parse(startTime);
                                currentDate.setTime(date);

                            } catch (ParseException e)
                            {
                                // A malformed startTime is only logged; currentDate keeps today's
                                // date and the dialog still opens.
                                Log.w(MainModel.class.getSimpleName(), e);
                            }

                        }
                        int mYear = currentDate.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, which is the same convention
                        // DatePickerDialog expects, so no adjustment is needed.
                        int mMonth = currentDate.get(Calendar.MONTH);
                        int mDay = currentDate.get(Calendar.DAY_OF_MONTH);
                        // No OnDateSetListener is passed; the positive button listener mDateSelect
                        // handles the selection instead.
                        datePickerDialog = new DatePickerDialog(activity,null, mYear, mMonth, mDay);
                        // Caps the picker at the current moment so a future start date cannot be
                        // chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", mDateSelect);
                        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", mDateCancel);

                        datePickerDialog.show();
                    }

                }
            }
        }else if (vId == AppResources4.Id.feedback){
            ((MainActivity)activity).handleEvent(1007,null);
        }else if (vId == AppResources4.Id.btn_car_archive)
        {
            ((MainActivity)activity).handleEvent(1008, null);
        }else if (vId == AppResources4.Id.tips)
        {
            ((MainActivity)activity).handleEvent(1008, null);
        }else if (vId == AppResources4.Id.tips_close)
        {
            // Only hides the tips panel for now; the next showCarInfo call with fromtype 1 makes
            // it visible again.
            tips.setVisibility(View.GONE);
        }else if (vId == AppResources4.Id.guess_car_info)
        {
            ((MainActivity)activity).handleEvent(1008, null);
        }else if (vId == AppResources4.Id.textview_right)
        {
            ((MainActivity)activity).handleEvent(1005, null);
        }else if (vId == AppResources4.Id.price)
        {
            ((MainActivity)activity).handleEvent(1009,null);
        }
        else if (vId == AppResources4.Id.car_name)
        {
            // When logged in, tapping the car name does nothing.
            if (!activity.getAccountManager().isLoggedIn())
            {
                ((MainActivity)activity).handleEvent(1006, null);
            }


        }
        else if (vId == AppResources4.Id.btn_user_name)
        {
            ((MainActivity)activity).handleEvent(1006, null);

        }
    }

    /**
     * Looks up each view by id, keeps it in a field and sets this object as click listener where
     * the view is tappable; must run after the typefaces are loaded and ends by creating
     * mainHandler.
     */
    private void initConentView()
    {
        // 购物车的图标需要用iconfont表示出来
        ((TextView)activity.findViewById(AppResources4.Id.setting_jiantou)).setTypeface(typefaceJaldano);
        ((TextView)activity.findViewById(AppResources4.Id.feedback_jiantou)).setTypeface(typefaceJaldano);
        ((TextView)activity.findViewById(AppResources4.Id.shopping_jiantou)).setTypeface(typefaceJaldano);
        ((TextView)activity.findViewById(AppResources4.Id.all_order_jiantou)).setTypeface(typefaceJaldano);
        getCardTime = (TextView)activity.findViewById(AppResources4.Id.get_card_time);// 计算下车的时间
        getCardTime.setOnClickListener(this);
        fontGetCardTime = (TextView)activity.findViewById(AppResources4.Id.font_get_cart_time);
        // Logged-out users get the generic label; setUserCarRelativeInfo and showCarInfo change it
        // later.
        if (!activity.getAccountManager().isLoggedIn())
            fontGetCardTime.setText(AppResources4.String.get_card_time);
        btnLogin = (TextView)activity.findViewById(AppResources4.Id.btn_user_name);// 登陆按钮框体
        btnLogin.setOnClickListener(this);
        layoutLimitNum = activity.findViewById(AppResources4.Id.layout_limit_num);// 获取车辆所在地限号
        myordersView = activity.findViewById(AppResources4.Id.myorders);
        myordersView.setOnClickListener(this);
        waitForPayView = activity.findViewById(AppResources4.Id.wait_for_pay);
        waitForPayView.setOnClickListener(this);
        calculatePrice = (TextView)activity.findViewById(AppResources4.Id.price);// 价格预算按钮
        calculatePrice.setOnClickListener(this);
        waitForSendView = activity.findViewById(AppResources4.Id.wait_for_send);
        waitForSendView.setOnClickListener(this);
        waitForRecieveView = activity.findViewById(AppResources4.Id.wait_for_recieve);
        waitForRecieveView.setOnClickListener(this);
        waitForRefundView = activity.findViewById(AppResources4.Id.wait_for_refund);
        waitForRefundView.setOnClickListener(this);
        cartView = activity.findViewById(AppResources4.Id.cart);
        cartView.setOnClickListener(this);
        settingsView = activity.findViewById(AppResources4.Id.settings);
        settingsView.setOnClickListener(this);
        btnCarArchive = (TextView)activity.findViewById(AppResources4.Id.btn_car_archive);
        btnCarArchive.setOnClickListener(this);
        guessCarInfo = (TextView)activity.findViewById(AppResources4.Id.guess_car_info);
        guessCarInfo.setOnClickListener(this);
        brandImgView = (TMImageView)activity.findViewById(AppResources4.Id.car_brand);// 车品牌显示区域
        numWaitForPay = (TextView)activity.findViewById(AppResources4.Id.num_wait_for_pay);
        numWaitForSend = (TextView)activity.findViewById(AppResources4.Id.num_wait_for_send);
        numWaitForRecieve = (TextView)activity.findViewById(AppResources4.Id.num_wait_for_recieve);
        numWaitForRefund = (TextView)activity.findViewById(AppResources4.Id.num_wait_for_refund);
        // Registered here and removed in release; onLogin and onLogout are delivered to this
        // object until then.
        activity.getAccountManager().addLoginListener(this);// 用户状态监听器
        carNameView = (TextView)activity.findViewById(AppResources4.Id.car_name);
        carNameView.setOnClickListener(this);
        carLocationView = (TextView)activity.findViewById(AppResources4.Id.car_location);
        carLocationView.setVisibility(View.GONE);
        feedbackView =  activity.findViewById(AppResources4.Id.feedback);
        feedbackView.setOnClickListener(this);
        limitNumInfo = (TextView)activity.findViewById(AppResources4.Id.weihao);// 限行字段信息

        picWaitForPaidView = (TextView)activity.findViewById(AppResources4.Id.pic_wait_for_pay);
        picWaitForSendView = (TextView)activity.findViewById(AppResources4.Id.pic_wait_for_send);
        picWaitForRecieveView = (TextView)activity.findViewById(AppResources4.Id.pic_wait_for_recieve);
        picWaitForRefundView = (TextView)activity.findViewById(AppResources4.Id.pic_wait_for_refund);
        picWaitForPaidView.setTypeface(typefaceJaldano);
        picWaitForSendView.setTypeface(typefaceJaldano);
        picWaitForRecieveView.setTypeface(typefaceJaldano);
        picWaitForRefundView.setTypeface(typefaceJaldano);
        btnCarArchive.setTypeface(typeface);
        tips = activity.findViewById(AppResources4.Id.tips);
        tips.setOnClickListener(this);
        tips_close = (TextView)activity.findViewById(AppResources4.Id.tips_close);
        tips_close.setOnClickListener(this);
        tips_close.setTypeface(typefaceJaldano);
        userName = (TextView)activity.findViewById(AppResources4.Id.user_name);
        fontPrice = (TextView)activity.findViewById(AppResources4.Id.price);
        fontPrice.setOnClickListener(this);
        // The handler is created last, so limit-number messages can only arrive after all views
        // they touch are bound.
        initHandler();
    }


    //MY按钮上的提示信息控制
    public void updateMycarTips(boolean flag)
    {
        // Sends a local broadcast for the tab indicator; the extra is 0 when flag is true and 1
        // when false. MyTipsTask passes false when the user has no usable car and onLogout passes
        // true.
        Intent intent = new Intent();
        intent.setAction("com.tmall.wireless.tab.indicator");
        intent.putExtra("tab_tag","tmall_my");
        intent.putExtra("tab_indicator",flag?0:1);
        broadcastManager.sendBroadcast(intent);
    }
    /**
     * Starts a LimitNumTask that reads the city from CityLocation, so it shows nothing until a
     * city has been located or chosen manually.
     */
    public void isLocationDecide() {

        // 获取限号信息
        new LimitNumTask().execute(new REQUEST_TYPE[]
                {REQUEST_TYPE.LOCATION_SPECIAL});
    }
    /**
     * Subscribes to location updates with the mixed provider; each update may refresh the
     * CityLocation statics and the limit-number text.
     */
    private void initLocation(){
        TMLocationManager tmLManager = TMLocationManager.getInstance();
        tmLManager.init(activity);
        ITMLocationListener listener = new ITMLocationListener() {
            // Fields of the anonymous listener, overwritten on every location update.
            CarLimitNumDO cachedLimitNum = null;
            CarLimitNumDO fetchedLimitNum = null;
            @Override
            public void onLocationChanged(TMLocation location ){
                // A zero longitude or latitude is treated as no fix: the limit-number row is
                // hidden and nothing else is stored.
                if(location.mLongitude==0.0f||location.mLatitude==0.0f)
                {

                    layoutLimitNum.setVisibility(View.GONE);
                    Log.d("location121",location.mCityName+"   "+location.mDistrict+"    "+location.mAddress+"   "+location.mPoiName);
                    return ;
                }
                // A manually selected city takes precedence: located updates neither overwrite
                // CityLocation nor refresh the limit number.
                if(CityLocation.manualCitySelected)
                    return ;
                String cname = location.mCityName;
                if(cname==null)
                    return ;
                // Stores the fix in the static CityLocation fields so LimitNumTask can use the
                // same city later.
                CityLocation.cityName = location.mCityName;
                CityLocation.areaCode = location.mAreaCode;
                CityLocation.latitude = location.mLatitude;
                CityLocation.longitude = location.mLongitude;
                cachedLimitNum = limitNumAgent.getCachedLimitNum(activity);
                // Skips the request when the cache is for the same city and its limitTime, a
                // millisecond count stored as a decimal string, has not yet passed; the row then
                // keeps whatever it already shows.
                if (cachedLimitNum!= null &&(cname.equals(cachedLimitNum.getCity())) && Long.parseLong(cachedLimitNum.getLimitTime()) >= System.currentTimeMillis())
                    return ;
                // The fetched text is handed to mainHandler rather than set here, so the view
                // update runs on the handler's thread.
                fetchedLimitNum = limitNumAgent.getLimitNum(activity,cname);
                if (fetchedLimitNum != null)
                {
                    Message msg = new Message();
                    msg.what = UPDATELIMITNUM;
                    // An empty or missing text hides the row and the prepared message is never
                    // sent.
                    if (fetchedLimitNum.getLimitNumJson() == null || "".equals(fetchedLimitNum.getLimitNumJson()))
                    {
                        layoutLimitNum.setVisibility(View.GONE);
                        return;
                    }
                    msg.obj = fetchedLimitNum.getLimitNumJson();
                    mainHandler.sendMessage(msg);
                }else{
                    layoutLimitNum.setVisibility(View.GONE);
                }
            }
        } ;
        tmLManager.requestLocation(TMLocation.Provider.MIXED_PROVIDER, 10000, 100, listener);

    }
    private void initHandler()
    {
        mainHandler = new Handler()
        {

            @Override
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    // Only a String payload is shown; any other obj is ignored and the row's
                    // visibility is left unchanged.
                    case UPDATELIMITNUM :


                    { if (msg.obj instanceof String)
                    {
                        String limitNum = (String)msg.obj;

                        Log.d("mylimitNum","!!"+limitNum);
                        limitNumInfo.setText(limitNum);
                        // Text containing the default_limit_num resource string is drawn in the
                        // get_limit_num color, anything else in black; the row is made visible in
                        // both cases.
                        if(limitNum.contains(activity.getResources().getString(AppResources4.String.default_limit_num))){
                            limitNumInfo.setTextColor(activity.getResources().getColor(AppResources4.Color2.get_limit_num));
                        }else{
                            limitNumInfo.setTextColor(Color.BLACK);
                        }

                        layoutLimitNum.setVisibility(View.VISIBLE);
                    }
                    }
                    break;


                }
            }
        };
    }

    /**
     * Binds the title bar; the message box is an icon glyph from typefaceJaldano, so init must
     * have loaded that font before this runs. setTextSize(22) is in sp.
     */
    private void initTopBar()
    {
        View view = activity.findViewById(AppResources4.Id.title_bg);
        firstTitleView = (TextView)view.findViewById(AppResources4.Id.top_title);
        messageCountTextView = (TextView)view.findViewById(AppResources4.Id.message_count);

        firstTitleView.setText(AppResources4.String.main_list_first_title);// main tab

        messageBox = (TextView)activity.findViewById(AppResources4.Id.textview_right);
        messageBox.setOnClickListener(this);
        messageBox.setTypeface(typefaceJaldano);
        messageBox.setText(AppResources4.String.pic_message_box);
        messageBox.setVisibility(View.VISIBLE);
        messageBox.setTextSize(22);
    }

    /**
     * DatePicker months are zero-based, as are Calendar's, so the values pass straight through;
     * for example month 0 and day 5 format as "-01-05". The formatted string is stored in
     * startTime before the task starts, because UPDATE_USER_INFO reads it on the background
     * thread.
     */
    private void updateDate(int year, int month, int day)
    {
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(year, month, day);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        startTime = sdf.format(currentDate.getTime());
        new CarInfoTask().execute(new REQUEST_TYPE[]
                { REQUEST_TYPE.UPDATE_USER_INFO });

    }

    // 数据更新

    public void onProfileChanged(String eventKey)
    {
    }




    /**
     * One task per request: doInBackground delegates to loadCarInfo and onPostExecute passes the
     * result to showCarInfo, where a null result produces the error display.
     */
    class CarInfoTask extends AsyncTask<REQUEST_TYPE, Integer, CarAndManDTO>
    {

        private CarInfoTask()
        {
        }

        /**
         * Returns the server's record for the request, or null when the type is unknown or no
         * cached record exists.
         */
        protected CarAndManDTO loadCarInfo(REQUEST_TYPE... params)
        {
            CarAndManDTO result = null;
            if (params[0] == REQUEST_TYPE.READ_USER_INFO)
            {
                // The account's user id must be a decimal string; Long.parseLong throws
                // NumberFormatException otherwise. The result also replaces the carAndManDTO
                // field.
                Long userId = Long.parseLong(activity.getAccountManager().getAccountInfo().getUserId());
                carAndManDTO = userAndCarAgnet.fetchCarAndMan(activity, userId);
                result = carAndManDTO;
            } else if (params[0] == REQUEST_TYPE.UPDATE_USER_INFO)
            {
                // Saves the picked start date onto the cached record; with no cached record the
                // result stays null and showCarInfo shows the network error.
                CarAndManDTO car = userAndCarAgnet.getCachedCarAndMan(activity);
                if (car != null)
                {
                    car.setStartTime(startTime);
                    result = userAndCarAgnet.updateCarAndMan(activity, car);
                }
            } else if (params[0] == REQUEST_TYPE.UPDATE_CARARCHITIVE)
            {
                CarAndManDTO car = userAndCarAgnet.getCachedCarAndMan(activity);
                if (car != null)
                {
                    // Copies property id, value id and name from the chosen brand and series
                    // models onto the cached record, then empties startTime before sending the
                    // update.
                    car.setBrandPropertyId(brandModel.getPropertyId());
                    car.setBrandPropertyValue(brandModel.getValueId());
                    car.setBrandName(brandModel.getValueName());
                    car.setCarPropertyId(seriesModel.getPropertyId());
                    car.setCarPropertyValue(seriesModel.getValueId());
                    car.setCarName(seriesModel.getValueName());
                    car.setStartTime("");
                    Log.d("carAndManDTONew", "!!" + car.toString());
                    result = userAndCarAgnet.updateCarAndMan(activity, car);
                }
            }

            return result;
        }

        @Override
        protected void onPreExecute()
        {
        }

        protected void updateProgress(Integer... values)
        {

        }

        /**
         * Three outcomes: a null record shows a network error toast and defaults, a record without
         * a car name shows the "edit car" placeholder, and a named car shows brand plus series,
         * the tips panel, the start-date field and the logo.
         */
        protected void showCarInfo(CarAndManDTO car)
        {

            if (car != null)
            {
                if (car.getCarName() == null)
                {
                    getCardTime.setText(AppResources4.String.default_car_time);
                    getCardTime.setTextColor(activity.getResources().getColor(AppResources4.Color2.get_card_time));
                    carNameView.setText("编辑爱车信息，为您精准推荐");
                    brandImgView.setImageUrl(null);
                    brandImgView.setImageDrawable(activity.getResources().getDrawable(AppResources4.Drawable2.default_car_logo));
                    guessCarInfo.setVisibility(View.GONE);
                } else
                {
                    // Brand and car name are joined with no separator, so brand "AB" and car "C1"
                    // display as "ABC1"; if both are null the fixed fallback text is used.
                    String carInfoDisplay = "";
                    if (car.getBrandName() != null)
                    {
                        carInfoDisplay += car.getBrandName();
                    }

                    if (car.getCarName() != null)
                    {
                        carInfoDisplay += car.getCarName();
                    }
                    if ("".equals(carInfoDisplay))
                    {
                        carInfoDisplay = "暂无车型数据";
                    }
                    // fromtype 1 marks a guessed car: the guess_car_info resource is filled with
                    // the display name and the tips panel shown; any other or null fromtype hides
                    // the panel.
                    if (car.getFromtype()!=null&&1 == car.getFromtype())
                    {
                        String tmp = activity.getResources().getString(AppResources4.String.guess_car_info);
                        String carInfoString = String.format(tmp, carInfoDisplay);
                        Log.d("carInfoString", "1" + carInfoString);

                        guessCarInfo.setText(carInfoString);
                        tips.setVisibility(View.VISIBLE);
                    } else
                    {
                        tips.setVisibility(View.GONE);
                    }

                    // Names longer than 15 characters are cut: a 20-character name shows its first
                    // 15 characters plus "...", while a 15-character name is shown whole.
                    if (carInfoDisplay.length() > 15)
                        carNameView.setText(carInfoDisplay.substring(0, 15) + "...");
                    else
                        carNameView.setText(carInfoDisplay);
                    // With no accompany time the default label and color are shown; otherwise the
                    // server's start date is copied into startTime so the next picker opens on it.
                    if (car.getAccompanyTime()==null||"".equals(car.getAccompanyTime())){
                        getCardTime.setText(AppResources4.String.default_car_time);
                        getCardTime.setTextColor(activity.getResources().getColor(AppResources4.Color2.get_card_time));
                        fontGetCardTime.setText(AppResources4.String.get_card_time);
                    }else {
                        startTime = car.getStartTime();
                        Log.d("getAccompanyTime!!!","getAccompanyTime  "+car.getAccompanyTime());
                        getCardTime.setText(car.getAccompanyTime());
                        getCardTime.setTextColor(Color.BLACK);
                        fontGetCardTime.setText(AppResources4.String.compare_with_me);
                    }

                    // The default logo is set before the URL from ext1, so it remains when that
                    // URL is null or yields no image.
                    brandImgView.setImageDrawable(activity.getResources().getDrawable(AppResources4.Drawable2.default_car_logo));
                    brandImgView.setImageUrl(car.getExt1());
                }
            } else
            {
                // A null result reaches here both on request failure and when no cached record
                // existed for an update.
                Toast.makeText(activity, "网络请求异常，请稍后重试",Toast.LENGTH_SHORT).show();
                getCardTime.setText(AppResources4.String.default_car_time);
                getCardTime.setTextColor(activity.getResources().getColor(AppResources4.Color2.get_card_time));
                carNameView.setText("抱歉，车型信息未能获取");
                brandImgView.setImageUrl(null);
                brandImgView.setImageDrawable(activity.getResources().getDrawable(AppResources4.Drawable2.default_car_logo));
                guessCarInfo.setVisibility(View.GONE);
                fontGetCardTime.setText(AppResources4.String.get_card_time);
                Log.d("打底数据被删除",car+"");
            }
        }

    
        /**
         * Runs on the main thread, which is why all view changes happen in showCarInfo and not in
         * loadCarInfo.
         */
        protected void onPostExecute(CarAndManDTO car)
        {

            showCarInfo(car);
        }

        @Override
        protected void onCancelled()
        {

        }

        @Override
        protected CarAndManDTO doInBackground(REQUEST_TYPE... params)
        {

            return loadCarInfo(params);
        }

        @Override
        protected void onProgressUpdate(Integer... values)
        {
            updateProgress(values);
        }
    }
    // update user&car info
    @Override
    public void onLogin(AccountResult result)
    {
       // Acts only if the account manager already reports a login: binds the user id as push
       // alias, with callbacks that only log, then starts MyTipsTask to refresh the tab indicator.
       if(activity.getAccountManager().isLoggedIn()){

           TaobaoRegister.setAlias(activity, result.getUserId(), new IBindAlias() {

               @Override
               public void onSuccess() {
                   Log.d("onsuccess", "agoo 绑定成功");

               }

               @Override
               public void onFailure(String errorCode, String errorMsg) {

                   Log.d("onFailure", "onFailure   " + errorCode + "  " + errorMsg);

               }
           });
           new MyTipsTask().execute(new REQUEST_TYPE[]{REQUEST_TYPE.UPDATEMYTIPS} );
       }

    }

    @Override
    public void onLogout()
    {
            // Logout always sends the indicator value for flag true, regardless of any earlier car
            // state.
            updateMycarTips(true);
    }
    // 设置用户与车的信息

    public void setUserCarRelativeInfo()
    {
        // Logged in: shows the archive button and the nick formatted into the user_name resource,
        // then fetches the car with READ_USER_INFO; logged out: resets car name, start date, logo
        // and tips to defaults and shows the login button.
        if (activity.getAccountManager().isLoggedIn())
        {
            btnCarArchive.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.GONE);
            String userNameFormat = activity.getResources().getString(AppResources4.String.user_name);
            userName.setVisibility(View.VISIBLE);
            userName.setText(String.format(userNameFormat,activity.getAccountManager().getAccountInfo().getUserNick()));
            CarInfoTask carRelativeTask = new CarInfoTask();
            carRelativeTask.execute(new REQUEST_TYPE[]
                    { REQUEST_TYPE.READ_USER_INFO });

        } else
        {
            btnCarArchive.setVisibility(View.GONE);
            carNameView.setText(AppResources4.String.default_car_name);
            getCardTime.setText(AppResources4.String.default_car_time);
            getCardTime.setTextColor(activity.getResources().getColor(AppResources4.Color2.get_card_time));
            brandImgView.setImageUrl(null);
            brandImgView.setImageDrawable(activity.getResources().getDrawable(AppResources4.Drawable2.default_car_logo));
            tips.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);

        }
    }

    // 选取车型
    public void updateCarArchitive(CarModelDTO brandModel, CarModelDTO seriesModel)
    {
        // Both models are stored before the task starts because its background branch reads them
        // directly; the result is shown by showCarInfo like any other car load.
        this.brandModel = brandModel;
        this.seriesModel = seriesModel;
        CarInfoTask carRelativeTask = new CarInfoTask();
        carRelativeTask.execute(new REQUEST_TYPE[]
                { REQUEST_TYPE.UPDATE_CARARCHITIVE });

    }

    // 获取消息盒子信息提示
    public void checkMessageList()
    {
        // Public entry point for refreshing the unread-message badge.
        updateMessageBoxTips();

    }

    // 选取时间
    private DialogInterface.OnClickListener mDateSelect = new DialogInterface.OnClickListener()
    {
        // Reads year, zero-based month and day from the dialog's picker and hands them to
        // updateDate, which saves the date.
        public void onClick(DialogInterface dialog, int which)
        {
            DatePicker dp = datePickerDialog.getDatePicker();
            int dpYear = dp.getYear();
            int dpMonth = dp.getMonth();
            int dpDayOfMonth = dp.getDayOfMonth();
            updateDate(dpYear, dpMonth, dpDayOfMonth);
        }
    };

    /**
     * Does nothing; pressing cancel just closes the dialog and leaves startTime unchanged.
     */
    private DialogInterface.OnClickListener mDateCancel = new DialogInterface.OnClickListener()
    {
        public void onClick(DialogInterface dialog, int which)
        {

        }
    };

    // 根据用户信息变化及时刷新界面, Calling in main thread
    @Override
    public void onUserInfoUpdate(final int type, final Object info)
    {
        // Posts to the UI thread and reacts only when bit 0x10 of type is set; info must then be
        // an OrderCounts (otherwise the cast throws), and null sets all four badges to zero.
        activity.runOnUiThread(new Runnable()
        {

            @Override
            public void run()
            {
                if ((type & 0x10) != 0)
                {
                    final OrderStatusInfo.OrderCounts statusinfo = (OrderStatusInfo.OrderCounts)info;
                    if (statusinfo != null)
                    {
                        // Count slots map to badges as toPay to pay, success to send, paid to
                        // receive and toConfirm to refund.
                        updateOrderTabState(statusinfo.counts[OrderStatusInfo.OrderCounts.toPay], numWaitForPay);
                        updateOrderTabState(statusinfo.counts[OrderStatusInfo.OrderCounts.success], numWaitForSend);
                        updateOrderTabState(statusinfo.counts[OrderStatusInfo.OrderCounts.paid], numWaitForRecieve);
                        updateOrderTabState(statusinfo.counts[OrderStatusInfo.OrderCounts.toConfirm], numWaitForRefund);
                    }else{
                        updateOrderTabState(0, numWaitForPay);
                        updateOrderTabState(0, numWaitForSend);
                        updateOrderTabState(0, numWaitForRecieve);
                        updateOrderTabState(0, numWaitForRefund);
                    }

                }

            }

        });
    }
    /**
     * Sets all four order badges to zero, which also blanks them when the user is logged out.
     */
    public void clearOrdersNumInfo(){
        updateOrderTabState(0, numWaitForPay);
        updateOrderTabState(0, numWaitForSend);
        updateOrderTabState(0, numWaitForRecieve);
        updateOrderTabState(0, numWaitForRefund);

    }

    /**
     * Logged out: text cleared and background transparent. Otherwise 0 or less gets a transparent
     * background but still shows the number, 1 to 9 a large bubble and 10 or more a wide bubble;
     * e.g. 5 shows "5", 42 shows "42" wide, 150 shows "99+".
     */
    private void updateOrderTabState(int ordersCount, TextView countTextView)
    {
        if (!activity.getAccountManager().isLoggedIn()){
            countTextView.setText("");
            countTextView.setBackgroundResource(AppResources4.Drawable2.transparent);
            return ;

        }
        if (ordersCount <= 0){
            countTextView.setBackgroundResource(AppResources4.Drawable2.transparent);
        }else if (ordersCount <= 9){
            countTextView.setBackgroundResource(AppResources4.Drawable2.tm_mytmall_bg_bubble_large);
        }else{
            countTextView.setBackgroundResource(AppResources4.Drawable2.tm_mytmall_bg_bubble_large_wide);
        }
        String pname = ordersCount>99?"99+":String.valueOf(ordersCount);
        countTextView.setText(pname);
        countTextView.setVisibility(View.VISIBLE);
    }
    /**
     * Hides the view only for exactly zero; counts above 9 show "9+", so 12 displays "9+" and 3
     * displays "3".
     */
    private void updateMessageCount(int msgCount,TextView msgCountView){

        Log.d("updateMessageCount","updateMessageCount");
        if (msgCount == 0)
            msgCountView.setVisibility(View.GONE);
        else
        {
            String s = msgCount>9?"9+":String.valueOf(msgCount);
            msgCountView.setVisibility(View.VISIBLE);
            msgCountView.setText(s);
        }
    }
    /**
     * Fetches the message summary and reports whether there is any unread message; onPostExecute
     * turns that into badge visibility.
     */
    public class MessageBoxTask extends AsyncTask<REQUEST_TYPE, Integer, Boolean>
    {

        protected MessageBoxTask()
        {
        }

        protected Boolean loadMessageBoxTip(REQUEST_TYPE... params)
        {
            Boolean result = false;
            if (params[0] == REQUEST_TYPE.UPDATE_MESSAGEBOXTIP)
            {

                String response = myMessageAgent.getMessageSummary(activity);
                if (response != null)
                {

                    // Any value other than the string "0" counts as unread, including a missing
                    // key, which gives null; a response that is not valid JSON makes parseObject
                    // throw inside the task.
                    String messageCount = JSONObject.parseObject(response).getString("unReadMessageCount");
                    if ("0".equals(messageCount))
                    {
                        result = false;
                    } else
                    {

                        result = true;
                    }

                } else
                {
                    result = false;
                }
            }
            return result;
        }

        protected void updateMessageBoxVisibility(Boolean result)
        {
            // Only toggles visibility; the badge text itself is not changed here.
            if (result)
            {
                messageCountTextView.setVisibility(View.VISIBLE);
            } else
            {
                messageCountTextView.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            updateMessageBoxVisibility(result);
        }

        @Override
        protected Boolean doInBackground(REQUEST_TYPE... params)
        {
            return loadMessageBoxTip(params);
        }

    }

    /**
     * Resolves the city from CityLocation, preferring a manual choice, fetches its limit-number
     * text and posts it to mainHandler; onPostExecute only hides the row on failure, while showing
     * it is left to the handler.
     */
    class LimitNumTask extends AsyncTask<REQUEST_TYPE, Integer, Boolean>{

        private LimitNumTask()
        {
        }

        protected Boolean loadLimitNum(REQUEST_TYPE... params)
        {
            Boolean result = false;

            if (params[0] == REQUEST_TYPE.LOCATION_SPECIAL)
            {

                String cityname =null;
                if(CityLocation.manualCitySelected)
                    cityname = CityLocation.manualCityName;
                else cityname = CityLocation.cityName;
                // No city yet, either located or chosen, counts as failure and the row is hidden.
                if(cityname==null)
                {
                    return false;
                }
               CarLimitNumDO newLimitNumDO = limitNumAgent.getLimitNum(activity, cityname);

                if (newLimitNumDO != null)
                {
                    /**构建Message 通知主界面更新
                     */
                    Message msg = new Message();
                    msg.what = UPDATELIMITNUM;
                    // Empty text counts as failure, so the message built above is discarded and
                    // the row hidden.
                    if (newLimitNumDO.getLimitNumJson() == null || "".equals(newLimitNumDO.getLimitNumJson()))
                    {
                        return false;
                    }
                    msg.obj = newLimitNumDO.getLimitNumJson();
                    // Sent from the background thread; the handler applies the text and shows the
                    // row on the thread it was created on.
                    mainHandler.sendMessage(msg);
                    result = true;
                } else
                {
                    result = false;
                }
            } else
            {
                // Request types other than LOCATION_SPECIAL report success, leaving the row as it
                // is.
                result = true;
            }
            return result;
        }

        @Override
        protected Boolean doInBackground(REQUEST_TYPE... params)
        {
            return loadLimitNum(params );
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            showLimitNumResult(result);
        }

        protected void showLimitNumResult(Boolean result)
        {

            if (!result)
                layoutLimitNum.setVisibility(View.GONE);

        }

    }

    /*
    * 获取MY页面车型信息
    */
    class MyTipsTask extends AsyncTask<REQUEST_TYPE, Integer, CarAndManDTO>{

        /**
         * Repeats the user's car fetch from READ_USER_INFO, but the result only decides the tab
         * indicator and does not redraw the car views.
         */
        private MyTipsTask()
        {
        }

        /**
         * Also overwrites the shared carAndManDTO field; the user id must parse as a long or the
         * task throws.
         */
        protected CarAndManDTO loadMyTips(REQUEST_TYPE... params)
        {
           CarAndManDTO result = null;
            if (params[0] == REQUEST_TYPE.UPDATEMYTIPS)
            {
                Long userId = Long.parseLong(activity.getAccountManager().getAccountInfo().getUserId());
                carAndManDTO = userAndCarAgnet.fetchCarAndMan(activity, userId);
                result = carAndManDTO;
            }

            return result;
        }

        @Override
        protected CarAndManDTO doInBackground(REQUEST_TYPE... params)
        {
            return loadMyTips(params );
        }

        @Override
        protected void onPostExecute(CarAndManDTO result)
        {
            updateMyTipsState(result);

        }

        protected void updateMyTipsState(CarAndManDTO carAndManDTO)
        {

            // No record, no car name, or a guessed car (fromtype 1) sends false; a confirmed named
            // car sends true.
            if ( carAndManDTO == null || carAndManDTO.getCarName()==null||(carAndManDTO.getFromtype() != null && carAndManDTO.getFromtype() == 1))
            {
                updateMycarTips(false);

            }else {
                updateMycarTips(true);
            }
            super.onPostExecute(carAndManDTO);

        }

    }


    /**
     * Unregisters the login listener and drops all queued mainHandler messages, so a pending
     * limit-number update is not applied after release.
     */
    public void release() {
        activity.getAccountManager().removeLoginListener(this);
        if(mainHandler!=null){
            mainHandler.removeCallbacksAndMessages(null);
        }

    }
}
