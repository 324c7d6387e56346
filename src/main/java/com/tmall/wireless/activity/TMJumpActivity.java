/*
 * Fallback page opened when a bundle fails to load. It shows a failure toast, marks bundles for
 * deletion and clears any rollback request. A jump failure is recorded only when the launching
 * intent's component names a class other than this one. It then posts a short delayed task that
 * resets the stored main APK version to "0" and exits the app.
 */
package com.tmall.wireless.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.TMActivity;

import unnamed.AppContext;
import unnamed.AppLifecycle;
import unnamed.StatusTracker;
import unnamed.BundleRollbackState;

public class TMJumpActivity extends TMActivity {


  @Override
  protected boolean handleMessageDelegate(int what, Object msg) {
    return false;
  }

  @Override
  public void createModelDelegate() {
  }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toast.makeText(this, R.string.tm_atlas_load_fail, Toast.LENGTH_LONG).show();

        BundleRollbackState.getInstance(AppContext.getContext()).setDeleteBundles(true);
        BundleRollbackState.getInstance(AppContext.getContext()).setRequestBundleRollback(false);

        Intent intent = getIntent();
        String className = "";
        if (intent != null && intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        }

        // An empty class name or this class's own name means the page was opened directly, so no
        // failure stat is committed.
        if (!TextUtils.isEmpty(className) && !TMJumpActivity.class.getName().equals(className)) {
            StatusTracker.commitIfSampled(1, 65190, "Tmall_Bundle_Jump_Page", "BundleJumpFail", 1, "3", className, -1);
        }

        // 延迟后重置版本并退出应用
        new Handler().postDelayed(new Runnable() {
            // It is posted to the main looper, so it runs only after onCreate has returned and the
            // toast has been queued.
            @Override
            public void run() {
                AppLifecycle.isDeleteBundles = true;
                BundleRollbackState.getInstance(AppContext.getContext()).setMainApkLastVersion("0");
                AppLifecycle.exitApp();
            }
        }, 10);
    }
}
