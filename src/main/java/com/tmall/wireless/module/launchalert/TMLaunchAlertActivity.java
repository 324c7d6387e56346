package com.tmall.wireless.module.launchalert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.splash.TMSplashActivity;
import com.tmall.wireless.module.splash.controller.TMSplashController;

import pnf.this_.object.does.not.Exist;

import unnamed.AlertDialogBuilder;
import unnamed.PageTracker2;
import unnamed.SmartbarUtil;
import unnamed.SwitchConfig2;

public class TMLaunchAlertActivity extends Activity
{
  public static boolean launchAlertShown = false;
  private CheckBox trafficBanCheckBox;

  @Override
  public void onCreate(Bundle paramBundle)
  {
    Exist.b(Exist.a() ? 1 : 0);
    PageTracker2.startLaunchTrack(this, 21028, "Page_Launch", "Launch", "0");
    if (SmartbarUtil.hasSmartBar())
      setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    else
      // 1 == Window.FEATURE_NO_TITLE
      requestWindowFeature(1);
    super.onCreate(paramBundle);
    setContentView(R.layout.tm_translation);
    if (SwitchConfig2.getInstance().trafficDialogEnabled)
    {
      boolean bool = getSharedPreferences("com.tmall.wireless_preference", 0).getBoolean("key_no_traffic_dialog_next_time", false);
      if (bool)
        startSplashActivity();
      else
        showTrafficDialog();
    }
    else
    {
      startSplashActivity();
    }
  }

  // Remembers whether the traffic dialog should be skipped next time, then continues to the splash screen.
  private void saveDialogChoice()
  {
    Exist.b(Exist.a() ? 1 : 0);
    SharedPreferences localSharedPreferences = getSharedPreferences("com.tmall.wireless_preference", 0);
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    if (this.trafficBanCheckBox.isChecked())
      localEditor.putBoolean("key_no_traffic_dialog_next_time", true);
    else
      localEditor.putBoolean("key_no_traffic_dialog_next_time", false);
    localEditor.apply();
    startSplashActivity();
  }

  private void showTrafficDialog()
  {
    View localView1 = getLayoutInflater().inflate(R.layout.tm_view_splash_traffic_dialog, null);
    this.trafficBanCheckBox = ((CheckBox)localView1.findViewById(R.id.cb_splash_traffic_ban));
    TextView localTextView1 = (TextView)localView1.findViewById(R.id.tv_splash_traffic_title);
    TextView localTextView2 = (TextView)localView1.findViewById(R.id.tv_splash_traffic_desc);
    if (SwitchConfig2.getInstance().trafficBanChecked)
      this.trafficBanCheckBox.setChecked(true);
    if (SwitchConfig2.getInstance().scrollableDialog)
    {
      localTextView2.setText(R.string.show_tishi_text);
      ScrollView localScrollView = new ScrollView(this);
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, -2);
      localScrollView.addView(localView1, localLayoutParams);
      localView1 = localScrollView;
    }
    if (SmartbarUtil.hasSmartBar())
    {
      int i = getResources().getColor(R.color.DialogTextColor);
      localTextView1.setText("提示");
      localTextView1.setTextColor(i);
      localTextView2.setTextColor(i);
      this.trafficBanCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.tm_checkbox));
      this.trafficBanCheckBox.setTextColor(i);
      AlertDialogBuilder.Builder localBuilder = new AlertDialogBuilder.Builder(this);
      localBuilder.setContent(localView1, new LinearLayout.LayoutParams(-2, -2));
      localBuilder.setButtonsRes(new int[] { R.string.tm_str_ok, R.string.tm_str_cancel }, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
        {
          switch (paramAnonymousInt)
          {
          case 0:
            TMLaunchAlertActivity.this.saveDialogChoice();
            paramAnonymousDialogInterface.dismiss();
            break;
          case 1:
            paramAnonymousDialogInterface.dismiss();
            TMLaunchAlertActivity.this.finish();
            break;
          default:
            Exist.b(Exist.a() ? 1 : 0);
            break;
          }
        }
      });
      localBuilder.show();
      return;
    }
    // Some configurations put "cancel" on the positive button and "ok" on the negative one.
    if (SwitchConfig2.getInstance().swapDialogButtons)
    {
      AlertDialog.Builder localBuilder1 = new AlertDialog.Builder(this).setView(localView1).setCancelable(false).setPositiveButton(R.string.tm_str_cancel, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
        {
          Exist.b(Exist.a() ? 1 : 0);
          TMLaunchAlertActivity.this.finish();
        }
      });
      localBuilder1.setNegativeButton(R.string.tm_str_ok, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
        {
          Exist.b(Exist.a() ? 1 : 0);
          TMLaunchAlertActivity.this.saveDialogChoice();
        }
      }).show();
      return;
    }
    AlertDialog.Builder localBuilder2 = new AlertDialog.Builder(this).setView(localView1).setCancelable(false).setPositiveButton(R.string.tm_str_ok, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        Exist.b(Exist.a() ? 1 : 0);
        TMLaunchAlertActivity.this.saveDialogChoice();
      }
    });
    localBuilder2.setNegativeButton(R.string.tm_str_cancel, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        Exist.b(Exist.a() ? 1 : 0);
        TMLaunchAlertActivity.this.finish();
      }
    }).show();
  }

  private void startSplashActivity()
  {
    Exist.b(Exist.a() ? 1 : 0);
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        Exist.b(Exist.a() ? 1 : 0);
        TMSplashController.getIns().getSplashInfo();
      }
    }).start();
    Intent localIntent = new Intent(this, TMSplashActivity.class);
    startActivity(localIntent);
    finish();
  }
}
