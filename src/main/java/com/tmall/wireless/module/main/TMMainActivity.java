/*
 * Builds a tabbed main screen from the bundled tab.json asset. Each JSON entry becomes a TabDesc,
 * and addTab turns it into a tab whose content is the activity its intent link resolves to;
 * entries whose link resolves to nothing are skipped. The icon, title and hint views of added tabs
 * are kept in parallel lists, with maps from icon view and from tag to tab index, and the
 * colouring, deep-link selection and hint updates all read these. A local broadcast receiver,
 * registered in onCreate and removed in onDestroy, handles a speed-exit action and a per-tab hint
 * action. onResume starts a background network-state and upgrade check at most once per hour
 * across instances.
 */
package com.tmall.wireless.module.main;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jaldano.wireless.R;
import com.tmall.wireless.application.TMApplication;
import com.tmall.wireless.module.TMTabActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLifecycle;
import unnamed.AppSpeedExitConfig;
import unnamed.ConfigCenter;
import unnamed.HardwareAccManager;
import unnamed.ImageSaver;
import unnamed.IntentUtils;
import unnamed.LocalBroadcastHelper;
import unnamed.MenuActionHandler;
import unnamed.PageTracker2;
import unnamed.UpgradeManager;

public class TMMainActivity extends TMTabActivity {

    /**
     * Colour of the current tab's icon and title; it is set in onCreate before loadTabs, so tab
     * creation colours with real values.
     */
    private int selectedColor;
    private int normalTitleColor;
    private int normalIconColor;

    /**
     * Static, so the hourly throttle in onResume spans every instance of this activity in the
     * process; 0 makes the first resume always run the background task.
     */
    private static long lastRefreshTime = 0;

    /**
     * Icon font loaded from assets in onCreate; addTab applies it only when it is non-null.
     */
    private Typeface iconTypeface = null;

    /**
     * Parallel lists: entry i of each holds the views of the i-th added tab, which is also its
     * index in the tab host because tabs are appended in order.
     */
    private ArrayList<TextView> iconViews;
    private ArrayList<TextView> titleViews;
    private ArrayList<ImageView> hintViews;

    /**
     * Both maps record the tab's index in the tab host, and only for tabs that were actually
     * added.
     */
    private final HashMap<TextView, Integer> iconPositions = new HashMap<TextView, Integer>();
    private final HashMap<String, Integer> tagPositions = new HashMap<String, Integer>();

    /**
     * Broadcast actions the tab receiver listens for; onReceive compares against these same
     * fields.
     */
    public String exitAction = "com.tmall.wireless.speed.exit";
    public String tabIndicatorAction = "com.tmall.wireless.tab.indicator";

    public TMMainActivity() {
        super();

        iconViews = new ArrayList<TextView>();
        titleViews = new ArrayList<TextView>();
        hintViews = new ArrayList<ImageView>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (HardwareAccManager.isGlobalEnabled()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                 WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        getWindow().setUiOptions(0);

        setContentView(R.layout.tm_activity_main_new);

        selectedColor = Color.parseColor("#F03446");
        normalTitleColor = getResources().getColor(R.color.mui_c4);
        normalIconColor = getResources().getColor(R.color.mui_c_icon);

        iconTypeface = Typeface.createFromAsset(getAssets(), "car_iconfont.ttf");

        // Order matters: the receiver is registered first, then the tabs are built, and only then
        // can the launch intent be matched against tagPositions, which loadTabs fills.
        registerTabReceiver();
        loadTabs();
        selectLinkedTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the newest launch intent; the tab it names is then
        // selected the same way as in onCreate.
        setIntent(intent);
        selectLinkedTab(intent);
    }

    /** A tab.switch link selects the tab whose tag it names. */
    private void selectLinkedTab(Intent intent) {
        // A missing link target, or a tag whose tab was never added, gives null and leaves the
        // current tab unchanged.
        Integer index = tagPositions.get(IntentUtils.getTabSwitchTarget(this, intent));
        if (index != null) {
            getTabHost().setCurrentTab(index);
        }
    }

    private void loadTabs() {
        // The asset holds a JSON array of tab objects; a missing or empty asset closes the
        // activity, since there would be no tabs.
        byte[] data = ImageSaver.readAsset(getApplicationContext(), "tab.json", null);
        if (data != null && data.length > 0) {
            try {
                // Bytes are decoded with the platform default charset; if the text is not a JSON
                // array the exception is swallowed and the host stays empty.
                JSONArray leftArray = new JSONArray(new String(data));
                for (int i = 0; i < leftArray.length(); i++) {
                    JSONObject leftItem = leftArray.optJSONObject(i);
                    TabDesc mainTabDesc = new TabDesc(leftItem);
                    addTab(getTabHost(), mainTabDesc, i);
                }
            } catch (JSONException e) {
            }
        } else {
            finish();
        }
    }

    /**
     * Empty: this activity does not set up a model.
     */
    @Override
    public void createModelDelegate() {
    }

    /**
     * Adds a tab only when the descriptor's intent link resolves to an activity; otherwise nothing
     * is recorded, so map indexes count added tabs, not JSON entries. For example, if the second
     * of three entries does not resolve, the third gets index 1.
     */
    private void addTab(final TabHost tabHost, TabDesc tabDesc, int pos) {
        Intent intent = IntentUtils.createIntentForUrl(getApplication(), tabDesc.intent);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        if (componentName != null) {
            tabHost.setDrawingCacheEnabled(false);

            LayoutInflater inflater = LayoutInflater.from(TMMainActivity.this);
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabDesc.tag);
            ViewGroup tab_btn =
                (ViewGroup) inflater.inflate(R.layout.tm_tab_btn, null);
            // The tag is stored on the indicator view as well as being used as the tab spec id.
            tab_btn.setTag(tabDesc.tag);

            TextView barTitle = (TextView) tab_btn.findViewById(R.id.tab_icon_title);
            if (iconTypeface != null) {
                barTitle.setTypeface(iconTypeface);
            }
            barTitle.setText(buildIconSpan(tabDesc.icon));

            TextView tabTitle = (TextView) tab_btn.findViewById(R.id.tab_title);
            tabTitle.setText(tabDesc.title);

            ImageView btnHint = (ImageView) tab_btn.findViewById(R.id.tab_icon_hint);
            // Hints start hidden; only a tab-indicator broadcast with a positive count shows them.
            btnHint.setVisibility(View.GONE);

            titleViews.add(tabTitle);
            iconViews.add(barTitle);
            hintViews.add(btnHint);
            // size() - 1 is the index this tab is about to receive from tabHost.addTab below,
            // which keeps both maps aligned with getCurrentTab.
            iconPositions.put(barTitle, iconViews.size() - 1);
            tagPositions.put(tabDesc.tag, iconViews.size() - 1);

            tabSpec.setIndicator(tab_btn).setContent(intent);
            tabHost.addTab(tabSpec);
        }
        //default focus
        updateTabColors(0);
        // This runs after every descriptor, including skipped ones: each call recolours for tab 0
        // and replaces the listener, and the last listener set recolours all tabs whenever the
        // selection changes.
        getTabHost().setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                updateTabColors(getTabHost().getCurrentTab());
            }

        });
    }

    /**
     * Passing the icon text through HTML parsing turns entities such as numeric character
     * references into the actual icon-font characters; only the first character is then enlarged.
     */
    private SpannableString buildIconSpan(String icon) {
        String iconCode = Html.fromHtml("<B>" + icon + "</B>").toString();
        SpannableString iconTitle = new SpannableString(iconCode);
        iconTitle.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.default_text_size_huge)),
                            0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return iconTitle;
    }

    /**
     * Colours the tab whose recorded index equals index with selectedColor and all others with the
     * normal colours; an index that matches no tab leaves every tab normal.
     */
    private void updateTabColors(int index) {
        for (int i = 0; i < iconViews.size(); i++) {
            TextView titleIconfont = iconViews.get(i);
            TextView titleText = titleViews.get(i);
            int tabLocation = iconPositions.get(titleIconfont);
            if (tabLocation == index) {
                titleText.setTextColor(selectedColor);
                titleIconfont.setTextColor(selectedColor);
            } else {
                titleIconfont.setTextColor(normalIconColor);
                titleText.setTextColor(normalTitleColor);
            }

        }
    }

    private void registerTabReceiver() {
        IntentFilter mainTabIntentFilter = new IntentFilter();
        mainTabIntentFilter.addAction(exitAction);
        mainTabIntentFilter.addAction(tabIndicatorAction);
        // Registered through the helper for the application context, so unregisterTabReceiver
        // looks up the same instance.
        LocalBroadcastHelper.getInstance(TMApplication.getInstance().getApplicationContext())
                .registerReceiver(tabReceiver, mainTabIntentFilter);
    }

    private void unregisterTabReceiver() {
        // Any failure while unregistering is ignored, so onDestroy always reaches super.onDestroy.
        try {
            LocalBroadcastHelper broadcastManager = LocalBroadcastHelper.getInstance(TMApplication.getInstance().getApplicationContext());
            broadcastManager.unregisterReceiver(tabReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Only a present appNeedSpeedExit config with need equal to 0 closes activities through
     * MenuActionHandler; a missing config does nothing here.
     */
    private void runSpeedExitCheck() {
        AppSpeedExitConfig tmClientConfigNeedAppSpeedExit = (AppSpeedExitConfig) ConfigCenter.getInstance()
                .getConfigValue("appNeedSpeedExit");
        if (tmClientConfigNeedAppSpeedExit != null
                && tmClientConfigNeedAppSpeedExit.need == 0) {
            MenuActionHandler menuActionHandler = new MenuActionHandler(this);
            menuActionHandler.closeActivity();
        }
    }

    private BroadcastReceiver tabReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Exit: after the config check the task is sent to the back, and AppLifecycle then
            // decides whether to exit.
            if (exitAction.equals(action)) {
                runSpeedExitCheck();
                moveTaskToBack(false);
                AppLifecycle.exitIfNeeded();
            } else if (action.equals(tabIndicatorAction)) {
                String tabTag = intent.getStringExtra("tab_tag");
                // A missing count defaults to 0, which hides the hint.
                int countIndicator = intent.getIntExtra("tab_indicator", 0);
                updateTabHint(tabTag, countIndicator);
            }

        }
    };

    /**
     * Shows the hint of the tab with the given tag when countIndicator is positive and hides it
     * otherwise. Empty tags, unknown tags and out-of-range indexes are ignored; for example, a tag
     * mapped to 2 with three hint views toggles the third one.
     */
    private void updateTabHint(String tabTag, int countIndicator) {
        if (hintViews == null || TextUtils.isEmpty(tabTag)
                || tagPositions == null) {
            return;
        }
        Integer index = tagPositions.get(tabTag);
        if (index != null && index >= 0 && index < hintViews.size()) {
            ImageView iconHint = hintViews.get(index);
            if (iconHint != null) {
                if (countIndicator > 0) {
                    iconHint.setVisibility(View.VISIBLE);
                } else {
                    iconHint.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no broadcast reaches the receiver during teardown.
        unregisterTabReceiver();
        super.onDestroy();
    }

    @Override
    protected void initContent() {
    }

    @Override
    protected boolean handleCustomMessage(int what, Object object) {
        return false;
    }

    /**
     * Each call creates a new task, because an AsyncTask instance can be executed only once.
     */
    private void startBackgroundInit() {
        BackgroundInitTask task = new BackgroundInitTask();
        task.execute();
    }

    @Override
    protected void onResume() {
        // run the background init at most once an hour
        long now = System.currentTimeMillis();
        // 60 * 60 * 1000 ms is one hour. A resume 30 minutes after the last run skips the task;
        // one at 61 minutes runs it and resets the timestamp.
        if (now - lastRefreshTime > 60 * 60 * 1000) {
            startBackgroundInit();
            lastRefreshTime = now;
        }
        super.onResume();
    }

    /**
     * Refreshes the network state, queries the tracking switch and checks for upgrades off the UI
     * thread; it returns no result and has no onPostExecute.
     */
    class BackgroundInitTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            PageTracker2.updateNetworkState(getApplicationContext());
            PageTracker2.isEnabled();
            new UpgradeManager(TMMainActivity.this, false);
            UpgradeManager.checkUpdate();
            return null;
        }
    }


    /**
     * Holds one tab.json entry; optString yields an empty string for any missing key, so fields
     * are never null.
     */
    public static class TabDesc {
        String icon;
        String intent;
        String title;
        String tag;

        public TabDesc(JSONObject obj) {
            icon = obj.optString("icon");
            intent = obj.optString("intent");
            title = obj.optString("title");
            tag = obj.optString("tag");
        }
    }

}
