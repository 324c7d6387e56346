/*
 * Shows the about screen for the car module. onCreate hides the action bar, reads the app version
 * from the configuration manager, builds the title bar with an icon-font close button, and then
 * wires the rows and the update button. Every click is routed through onClick. Three rows open web
 * pages, the update button hands off to MenuActionHandler, and the guide row starts GuideDialog.
 * loadAppVersionName must run before setupViews, because the version line is built from
 * appVersionName.
 */
package com.jaldano.wireless.mycar.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldano.wireless.mycar.model.AboutusModel;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.module.TMActivity;

import unnamed.AccountService;
import unnamed.AppConfig2;
import unnamed.AppResources4;
import unnamed.IntentUtils;
import unnamed.MenuActionHandler;
import unnamed.SwitchConfig2;

public class AboutusActivity  extends TMActivity implements View.OnClickListener {

    private ImageView newBadge;

    private TextView versionText;
    private Button updateButton;
    private String appVersionName;



    /**
     * Attached to the right-hand title bar text in setupTitleBar. Tapping that close glyph
     * finishes the activity.
     */
    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AboutusActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.activity_mycar_about_us);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        // Must come before setupViews. If it ran later, the version line would be built while
        // appVersionName is still null.
        loadAppVersionName();
        setupTitleBar();
        setupViews();
        // When the SwitchConfig2 app flag is set, the about-page title is replaced with the
        // app_name string.
        if (SwitchConfig2.getInstance().isTmallApp) {
            TextView aboutText = (TextView) findViewById(AppResources4.Id.tv_about_us_title);
            aboutText.setText(AppResources4.String.app_name);
        }
    }

    private void loadAppVersionName() {
        ITMConfigurationManager configMgr = AccountService.get().getConfigurationManager();
        appVersionName = configMgr.getAppVersion();
    }

    private void setupTitleBar() {
        TextView title = (TextView) findViewById(AppResources4.Id.top_title);
        title.setText(AppResources4.String.about_us);
        // The iconfont_close string is drawn as a glyph only because this asset font is applied to
        // the same TextView first.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "CarIconfont.ttf");
        TextView rightText = (TextView) findViewById(AppResources4.Id.textview_right);
        rightText.setTypeface(iconFont);
        rightText.setText(AppResources4.String.iconfont_close);
        rightText.setOnClickListener(closeListener);
        rightText.setVisibility(View.VISIBLE);
    }

    private void setupViews() {
        //版权声明
        findViewById(AppResources4.Id.rlay_about_us_copyright).setOnClickListener(this);
        //应用协议
        findViewById(AppResources4.Id.rlay_about_us_protocol).setOnClickListener(this);
        // The legend row has no label comment, but it is handled in onClick like the other rows.
        findViewById(AppResources4.Id.rlay_about_us_legend).setOnClickListener(this);
        //使用帮助点击响应
        findViewById(AppResources4.Id.rlay_about_us_guide).setOnClickListener(this);
        versionText = (TextView) findViewById(AppResources4.Id.tv_about_us_version);
        String str_version_symbol = getResources().getString(AppResources4.String.tm_mytmall_str_version_symbol);
        // The version line joins version symbol, version, a space, build symbol, build number, "_"
        // and versionTag. For example, symbols "V" and "Build", version "5.0", build "123" and tag
        // "rc" give "V5.0 Build123_rc".
        String version = appVersionName + " ";
        String str_build_symbol = getResources().getString(AppResources4.String.tm_mytmall_str_build_symbol);
        String buildSNString = AccountService.get().getConfigurationManager().getBuildNumber();
        String v = AppConfig2.versionTag;
        setVersionText(versionText, str_version_symbol + version + str_build_symbol + buildSNString + "_" + v);
        updateButton = (Button) findViewById(AppResources4.Id.btn_about_us_update);
        // When hideUpdate is set, the listener is removed as well as the button hidden, so the
        // update flow cannot be reached from this screen.
        if (SwitchConfig2.getInstance().hideUpdate) {
            updateButton.setVisibility(View.GONE);
            updateButton.setOnClickListener(null);
        } else {
            updateButton.setVisibility(View.VISIBLE);
            updateButton.setOnClickListener(this);
        }
        newBadge = (ImageView) findViewById(AppResources4.Id.iv_about_us_new);
        // The "new" badge is always hidden on creation; nothing else in this class shows it.
        newBadge.setVisibility(View.GONE);
    }


    private void setVersionText(TextView tvVersion, String info) {
        tvVersion.setText(info);
    }

    @Override
    public void createModelDelegate() {
        model = new AboutusModel(this);
    }

    @Override
    protected void createImagePoolBinderDelegate() {

    }

    @Override
    public void onClick(View v) {
        String url;
        String actionbarTitle;
        if (v.getId() == AppResources4.Id.rlay_about_us_copyright) {
            actionbarTitle = getResources().getString(AppResources4.String.tm_mytmall_str_copyright);
            if (SwitchConfig2.getInstance().isTmallApp) {
                url = "http://www.shop.example/go/act/shop-android-legal.html";
            } else {
                url = "http://mobile.shop.example/android_legal.html";
            }
            openWebPage(url, actionbarTitle);
        } else if (v.getId() == AppResources4.Id.rlay_about_us_protocol) {
            actionbarTitle = getResources().getString(AppResources4.String.tm_mytmall_str_protocol);
            if (SwitchConfig2.getInstance().isTmallApp) {
                url = "http://car.shop.example/wh/shop/car/act/androidcarapplicense";
            } else {
                url = "http://car.shop.example/wh/shop/car/act/androidcarapplicense";
            }
            openWebPage(url, actionbarTitle);
        } else if (v.getId() == AppResources4.Id.rlay_about_us_legend) {
            url = "http://car.shop.example/wh/shop/car/act/carappabout";
            actionbarTitle = getResources().getString(AppResources4.String.tm_mytmall_str_description);
            openWebPage(url, actionbarTitle);
        } else if (v.getId() == AppResources4.Id.btn_about_us_update) {
            { //版本更新
                MenuActionHandler menuHandler = new MenuActionHandler(this);
                menuHandler.onMenuItemSelected(AppResources4.String.menu_update);
            }
        }else if (v.getId() == AppResources4.Id.rlay_about_us_guide) {         //使用帮助
            startActivity(new Intent(this, com.jaldano.wireless.mycar.ui.dialog.GuideDialog.class));
        }
    }



    private void openWebPage(String url, String actionbarTitle) {
        // Appends the title as actionbar_title and use_wideview=false as a query, so title "T"
        // yields url?actionbar_title=T&use_wideview=false. It then starts the intent that
        // IntentUtils builds for that URL.
        Intent intent = IntentUtils.createIntentForUrl(this, url + "?actionbar_title=" + actionbarTitle + "&use_wideview=false");
        startActivity(intent);
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        // The about screen takes no model messages, so every id is reported as unhandled.
        return false;
    }
}
