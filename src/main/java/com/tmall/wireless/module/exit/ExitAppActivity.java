/*
 * Shows a popup menu as its own activity. It offers four actions: an update check, a feedback
 * page, closing the app through MenuActionHandler, and cancel. Tapping the outer container or
 * opening the options menu also just finishes the popup.
 */
package com.tmall.wireless.module.exit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.feedback.TMNewFeedbackActivity;

import unnamed.MenuActionHandler;
import unnamed.UpgradeManager;

public class ExitAppActivity extends Activity{
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_common_exit_menu_layout);
        findViewById(R.id.menu_version_fresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 初始化检查升级
                new UpgradeManager(ExitAppActivity.this, true);
                // An UpgradeManager is built with this activity and true before the static
                // checkUpdate call. The popup stays open.
                UpgradeManager.checkUpdate();
            }
        });
        
        findViewById(R.id.menu_help_and_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitAppActivity.this, TMNewFeedbackActivity.class));
                // Finishes after starting feedback, so Back returns past the popup.
                finish();
            }
        });
        
        findViewById(R.id.menu_exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuActionHandler(ExitAppActivity.this).closeActivity();
            }
        });
        
        findViewById(R.id.menu_cancel_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        // A tap on the container outside the buttons closes the popup.
        findViewById(R.id.ll_exit_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Pressing the menu key again closes the popup instead of stacking a menu on it.
        dismiss();
        return super.onMenuOpened(featureId, menu);
    }

    private void dismiss() {
        finish();
    }
}
