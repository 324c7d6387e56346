/*
 * Gates app launch behind an optional traffic-use dialog before handing control to the splash
 * screen. onCreate records a launch track, picks the window style, then either goes straight to
 * startSplashActivity or calls showTrafficDialog, depending on a remote switch and a saved
 * preference. The dialog's confirm path runs saveDialogChoice, which stores the checkbox state and
 * then continues to the splash screen. Its cancel path finishes the activity. trafficBanCheckBox
 * is shared state that only showTrafficDialog assigns, so saveDialogChoice must only run from the
 * dialog's callbacks.
 */
package com.tmall.wireless.module.launchalert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
  /**
   * Null until showTrafficDialog inflates the dialog; saveDialogChoice reads it, so it must not
   * run before the dialog is built.
   */
  private CheckBox trafficBanCheckBox;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    Exist.b(Exist.a() ? 1 : 0);
    PageTracker2.startLaunchTrack(this, 21028, "Page_Launch", "Launch", "0");
    // The theme or window feature is chosen before super.onCreate and setContentView, because
    // Android rejects requestWindowFeature once content has been set.
    if (SmartbarUtil.hasSmartBar())
      setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    else
      requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tm_translation);
    if (SwitchConfig2.getInstance().trafficDialogEnabled)
    {
      // Defaults to false, so on a first launch, or after the preference is cleared, the dialog is
      // shown.
      boolean noDialogNextTime = getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE).getBoolean("key_no_traffic_dialog_next_time", false);
      if (noDialogNextTime)
        startSplashActivity();
      else
        showTrafficDialog();
    }
    else
    {
      // With the switch off, the saved skip preference is ignored and the dialog never appears.
      startSplashActivity();
    }
  }

  // Remembers whether the traffic dialog should be skipped next time, then continues to the splash screen.
  private void saveDialogChoice()
  {
    Exist.b(Exist.a() ? 1 : 0);
    SharedPreferences preferences = getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    // Both outcomes are written, so unticking the box on a later launch clears an earlier skip
    // choice.
    if (this.trafficBanCheckBox.isChecked())
      editor.putBoolean("key_no_traffic_dialog_next_time", true);
    else
      editor.putBoolean("key_no_traffic_dialog_next_time", false);
    // apply() persists in the background; the splash start that follows does not wait for the
    // write.
    editor.apply();
    startSplashActivity();
  }

  private void showTrafficDialog()
  {
    View dialogView = getLayoutInflater().inflate(R.layout.tm_view_splash_traffic_dialog, null);
    this.trafficBanCheckBox = ((CheckBox)dialogView.findViewById(R.id.cb_splash_traffic_ban));
    TextView titleView = (TextView)dialogView.findViewById(R.id.tv_splash_traffic_title);
    TextView descView = (TextView)dialogView.findViewById(R.id.tv_splash_traffic_desc);
    // The switch can only pre-tick the box; when it is off, the box keeps whatever state the
    // layout gives it.
    if (SwitchConfig2.getInstance().trafficBanChecked)
      this.trafficBanCheckBox.setChecked(true);
    // dialogView is replaced by the ScrollView wrapper, so every builder below shows the wrapper.
    // titleView and descView still point at the inner views, so later styling still reaches them.
    if (SwitchConfig2.getInstance().scrollableDialog)
    {
      descView.setText(R.string.show_tishi_text);
      ScrollView scrollView = new ScrollView(this);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      scrollView.addView(dialogView, layoutParams);
      dialogView = scrollView;
    }
    // Smartbar devices use a custom builder and return early, so the swap and default branches
    // below apply only to other devices.
    if (SmartbarUtil.hasSmartBar())
    {
      int textColor = getResources().getColor(R.color.DialogTextColor);
      titleView.setText("提示");
      titleView.setTextColor(textColor);
      descView.setTextColor(textColor);
      this.trafficBanCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.tm_checkbox));
      this.trafficBanCheckBox.setTextColor(textColor);
      AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
      builder.setContent(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      builder.setButtonsRes(new int[] { R.string.tm_str_ok, R.string.tm_str_cancel }, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          // which is the index into the button resource array above: 0 is ok, which saves the
          // choice, and 1 is cancel, which closes the launch flow.
          switch (which)
          {
          case 0:
            TMLaunchAlertActivity.this.saveDialogChoice();
            dialog.dismiss();
            break;
          case 1:
            dialog.dismiss();
            TMLaunchAlertActivity.this.finish();
            break;
          default:
            Exist.b(Exist.a() ? 1 : 0);
            break;
          }
        }
      });
      builder.show();
      return;
    }
    // Some configurations put "cancel" on the positive button and "ok" on the negative one.
    if (SwitchConfig2.getInstance().swapDialogButtons)
    {
      // setCancelable(false) blocks back-press dismissal, so the only ways out are the two
      // buttons. Here the positive button carries the cancel label and finishes the activity.
      AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).setPositiveButton(R.string.tm_str_cancel, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          Exist.b(Exist.a() ? 1 : 0);
          TMLaunchAlertActivity.this.finish();
        }
      });
      builder.setNegativeButton(R.string.tm_str_ok, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          Exist.b(Exist.a() ? 1 : 0);
          TMLaunchAlertActivity.this.saveDialogChoice();
        }
      }).show();
      return;
    }
    // Default layout: positive is ok and saves the choice, negative is cancel and finishes.
    AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).setPositiveButton(R.string.tm_str_ok, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        Exist.b(Exist.a() ? 1 : 0);
        TMLaunchAlertActivity.this.saveDialogChoice();
      }
    });
    builder.setNegativeButton(R.string.tm_str_cancel, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        Exist.b(Exist.a() ? 1 : 0);
        TMLaunchAlertActivity.this.finish();
      }
    }).show();
  }

  private void startSplashActivity()
  {
    Exist.b(Exist.a() ? 1 : 0);
    // The splash info fetch runs on its own thread alongside the activity switch; nothing here
    // waits for it or uses its result.
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        Exist.b(Exist.a() ? 1 : 0);
        TMSplashController.getIns().getSplashInfo();
      }
    }).start();
    Intent intent = new Intent(this, TMSplashActivity.class);
    startActivity(intent);
    // Finishing removes this activity from the back stack, so pressing back on the splash screen
    // does not return to the dialog.
    finish();
  }
}
