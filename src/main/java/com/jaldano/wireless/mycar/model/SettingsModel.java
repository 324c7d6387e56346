/*
 * Builds the settings screen and keeps a tab indicator in step with the login state. init loads
 * the layout, fills a three-row list, and shows or hides the logout button by the current login
 * state, then sets up the back button and title. Row taps and the logout tap are forwarded to
 * SettingsActivity.handleEvent. The model registers itself as a login listener: a login binds the
 * user as a push alias and runs CarAndManLoader, whose result decides the indicator value that
 * updateMycarTips broadcasts, while a logout removes the alias and broadcasts 0. onDestroy
 * unregisters the listener.
 */
package com.jaldano.wireless.mycar.model;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.mycar.ui.SettingsActivity;
import com.taobao.agoo.IBindAlias;
import com.taobao.agoo.TaobaoRegister;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.AppResources4;
import unnamed.CarAndManAgent;
import unnamed.LocalBroadcastHelper;
import unnamed.LoginListener;
import unnamed.SettingListAdapter;
import unnamed.UserCarAgentImp;

public class SettingsModel extends TMModel implements View.OnClickListener, AdapterView.OnItemClickListener, LoginListener {
    /**
     * Map keys shared by getSettingsData and the adapter's from-array, so icon text goes to
     * pic_setting and row text goes to setting_content.
     */
    private final String LISTVIEW_ICON = "img";
    private final String LISTVIEW_CONTENT = "content";
    private Button logOutBtn;
    private TextView back;
    private CarAndManAgent userAndCarAgnet;
    /**
     * Set in init before initContentView registers the login listener, so listener callbacks that
     * broadcast find it ready.
     */
    LocalBroadcastHelper broadcastManager ;

    /**
     * Fetches the user's car data off the UI thread, then turns the result into a tab indicator
     * broadcast on the UI thread.
     */
    class CarAndManLoader extends AsyncTask
    {
        private CarAndManLoader() {}

        @Override
        protected Object doInBackground(Object[] params) {

            return( queryCarAndMan((MainModel.REQUEST_TYPE[])params));

        }

        @Override
        protected void onPostExecute(Object result) {


            handleCarAndManResult((CarAndManDTO)result);


        }

        protected CarAndManDTO queryCarAndMan(MainModel.REQUEST_TYPE ... type)
        {
            CarAndManDTO carAndMan = null;
            // Any other request type leaves carAndMan null, which handleCarAndManResult turns into
            // indicator 1.
            if(type[0] == MainModel.REQUEST_TYPE.UPDATEMYTIPS)
            {
                // The account's user id must be a decimal string that fits in a long; otherwise
                // Long.parseLong throws NumberFormatException.
                Long userId = Long.parseLong(activity.getAccountManager().getAccountInfo().getUserId());
                carAndMan = userAndCarAgnet.fetchCarAndMan(activity,userId);
            }
            return carAndMan;
        }

        protected void handleCarAndManResult(CarAndManDTO carAndManDTO)
        {
            // Indicator 0 is sent only when data came back with a car name and fromtype is not 1.
            // For example, a car name with fromtype 1 gives indicator 1, as does a null result or
            // a null name; the null check keeps the unboxing of fromtype from failing.
            if(carAndManDTO != null &&
                    carAndManDTO.getCarName() != null &&
                    !(carAndManDTO.getFromtype() != null && carAndManDTO.getFromtype() == 1))
                updateMycarTips(true);
            else
                updateMycarTips(false);
            super.onPostExecute(carAndManDTO);
        }
    }
    public SettingsModel(TMActivity activity, TMModel.BinderConfig... binderConfigs) {
        super(activity, binderConfigs);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The logout button maps to event code 10, which stays apart from the row positions 0 to 2
        // that onItemClick passes.
        if (v.getId() == AppResources4.Id.btn_logout)
            ((SettingsActivity) super.activity).handleEvent(10, null);

    }

    public void init() {
        userAndCarAgnet = new UserCarAgentImp();
        // setContentView must come first, because initContentView and initTopBar look up their
        // views in this layout.
        activity.setContentView(AppResources4.Layout.activity_mycar_settings);
        broadcastManager = LocalBroadcastHelper.getInstance(activity);

        initContentView();
        initTopBar();
    }

    private void initTopBar()
    {
        Typeface typeFace = Typeface.createFromAsset(
                activity.getApplicationContext().getAssets(), "CarIconfont.ttf");
        back = (TextView)activity.findViewById(AppResources4.Id.textview_left);
        back.setTypeface(typeFace);
        back.setText(activity.getResources().getString(AppResources4.String.iconfont_fanhui));
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                activity.finish();
            }
        });

        View v = activity.findViewById(AppResources4.Id.title_bg);
        ((TextView)v.findViewById(AppResources4.Id.top_title)).setText(AppResources4.String.main_settings_first_title);
        ((TextView)v.findViewById(AppResources4.Id.sec_title)).setVisibility(View.GONE);
    }
    public void release(){
        activity.getAccountManager().removeLoginListener(this);
    }

    @Override
    protected void onDestroy() {
        // Nothing else calls release, so the screen's teardown removes the login listener here.
        release();
        super.onDestroy();
    }

    private void initContentView() {
        ListView settingsListView = (ListView) activity.findViewById(AppResources4.Id.content_listView);
        SettingListAdapter simpleAdapter = new SettingListAdapter(activity, getSettingsData(),
                AppResources4.Layout.activity_mycar_settings_content, new String[] {LISTVIEW_ICON, LISTVIEW_CONTENT},
                new int[] {AppResources4.Id.pic_setting, AppResources4.Id.setting_content});
        settingsListView.setAdapter(simpleAdapter);
        settingsListView.setOnItemClickListener(this);
        // This registration is undone in onDestroy through release.
        activity.getAccountManager().addLoginListener(this);

        logOutBtn = (Button) activity.findViewById(AppResources4.Id.btn_logout);
        logOutBtn.setOnClickListener(this);
        // Visibility is chosen once, from the login state at setup.
        if (super.activity.getAccountManager().isLoggedIn()) {
        	showLogoutBtn();
        } else {
        	hiddenLogoutBtn();
        }
    }

    /**
     * Row order fixes the positions that onItemClick forwards: goods management is 0, about us is
     * 1, clear cache is 2.
     */
    private List<Map<String, Object>> getSettingsData() {
        Resources r = activity.getResources();
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

        Map<String, Object> itemData1 = new HashMap<String, Object>();
        itemData1.put(LISTVIEW_ICON, r.getString(AppResources4.String.pic_manage_address));
        itemData1.put(LISTVIEW_CONTENT, r.getString(AppResources4.String.goods_mgr));
        data.add(itemData1);
        
        Map<String, Object> itemData2 = new HashMap<String, Object>();
        itemData2.put(LISTVIEW_CONTENT, r.getString(AppResources4.String.about_us));
        itemData2.put(LISTVIEW_ICON, r.getString(AppResources4.String.pic_about_us));
        data.add(itemData2);
        
        Map<String, Object> itemData3 = new HashMap<String, Object>();
        itemData3.put(LISTVIEW_CONTENT, r.getString(AppResources4.String.clear_cache));
        itemData3.put(LISTVIEW_ICON, r.getString(AppResources4.String.pic_clear_cache));
        data.add(itemData3);
        return data;
    }

    public void hiddenLogoutBtn() {
    	logOutBtn.setVisibility(View.GONE);
    }

    public void showLogoutBtn() {
    	logOutBtn.setVisibility(View.VISIBLE);
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		((SettingsActivity) super.activity).handleEvent(position, null);


	}
    public void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * Only direct children are removed. File.delete removes a directory only when it is empty, so
     * non-empty subdirectories stay, and failed deletions are not reported.
     */
    private void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * true sends tab_indicator 0 and false sends 1, together with a fixed tab_tag, through the
     * helper set in init.
     */
    public void updateMycarTips(boolean flag){
        Intent intent=new Intent();
        intent.setAction("com.tmall.wireless.tab.indicator");
        intent.putExtra("tab_tag", "tmall_my");
        if(flag){
            intent.putExtra("tab_indicator", 0);
        }
        else{
            intent.putExtra("tab_indicator", 1);
        }
        broadcastManager.sendBroadcast(intent);

    }
    @Override
	public void onLogin(AccountManager.AccountResult info) {
        // The alias bind and car data load happen only while the account manager reports a
        // logged-in state; the loader reads the user id from that account.
        if(activity.getAccountManager().isLoggedIn()){
            // 关联 Agoo 绑定用户
            TaobaoRegister.setAlias(activity,info.getUserId() , new IBindAlias() {
                @Override
                public void onSuccess() {

                    Log.d("onsuccess", "agoo 绑定成功");
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    Log.d("onFailure", "onFailure   "+ errorCode+"  "+errorMsg);
                }
            });
            // A new loader is created each time, because an AsyncTask can be executed only once.
            CarAndManLoader carAndManLoader= new CarAndManLoader();
            carAndManLoader.execute(new MainModel.REQUEST_TYPE[]{MainModel.REQUEST_TYPE.UPDATEMYTIPS});

        }
	}

	@Override
	public void onLogout() {
        // 取消关联 Agoo 应用备注用户
        TaobaoRegister.removeAlias(activity,new IBindAlias() {
            @Override
            public void onSuccess() {

               Log.d("onsuccess", "agoo 解绑成功");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
               Log.d("onFailure", "onFailure   "+ errorCode+"  "+errorMsg);
            }
        });
        // After logout the indicator is set to 0, the same value that a login with a named car
        // produces.
        updateMycarTips(true);
	}

	@Override
	public void onUserInfoUpdate(int type, Object info) {
	}

}
