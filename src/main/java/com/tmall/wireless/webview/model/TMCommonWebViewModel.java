/*
 * Hosts a web page inside an activity and shows a thin progress bar for it. `load` must run first:
 * it finds the views, reads the launch parameters, configures the `TMWebView` and starts one of
 * three kinds of load. Parameters come from the intent's data URI when it targets the webview page
 * (`parseParameterV2`), otherwise from the model's stored values (`parseParameterV1`); both write
 * the same `m*` fields that `load` then reads. The activity's resume, pause and destroy calls are
 * forwarded to the web view, and page statistics are sent on resume and pause.
 */
package com.tmall.wireless.webview.model;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.taobao.gcanvas.GCanvas;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.util.TMStaUtil;
import com.tmall.wireless.webview.view.TMWebView;

import org.apache.http.util.EncodingUtils;

import unnamed.WebViewService;
import unnamed.IntentUtils;
import unnamed.UrlUtils;
import unnamed.PageTracker2;

public class TMCommonWebViewModel extends TMModel {
   protected TMWebView webView;
   private int mLoadType;
   private boolean mIsSecUrl;
   private String mSecUrl;
   private boolean mUseWideView;
   private String mUserAgent;
   private int mInitialScale;
   private String mUrl;
   private String mDataStr;
   private String mDataCharset;
   private String mActionBarTitle;
   private boolean mForceWap;
   protected View progressView;
   private int screenWith;
   /**
    * Bar progress from 0 to 100, written only by the progress listener; once it reaches 100, later
    * callbacks do nothing.
    */
   private int currentProgress;
   private WebViewService.PageLoadProgressListener progressListener;

   public TMCommonWebViewModel(TMActivity activity) {
      super(activity);
      // Scales the web view's progress so the bar fills faster than the page loads. A raw value
      // below 10 is raised to 10, multiplied by 1.5 and capped at 100. For example, 40 becomes 60,
      // and on a 1080 px screen the bar is 648 px wide; 70 gives 105, capped to 100. This uses
      // `screenWith` and `progressView`, so `load` must have set both before any progress arrives.
      this.progressListener = new WebViewService.PageLoadProgressListener() {
         public void onProgressChanged(WebView view, int newProgress) {
            if(TMCommonWebViewModel.this.currentProgress != 100) {
               if(newProgress < 10) {
                  newProgress = 10;
               }

               TMCommonWebViewModel.this.currentProgress = (int)((float)newProgress * 1.5F);
               if(TMCommonWebViewModel.this.currentProgress >= 100) {
                  TMCommonWebViewModel.this.currentProgress = 100;
               }

               float progressP = (float)TMCommonWebViewModel.this.currentProgress / 100.0F;
               if(!TMCommonWebViewModel.this.progressView.isShown()) {
                  TMCommonWebViewModel.this.progressView.setVisibility(View.VISIBLE);
               }

               TMCommonWebViewModel.this.progressView.getLayoutParams().width = (int)((float)TMCommonWebViewModel.this.screenWith * progressP);
               TMCommonWebViewModel.this.progressView.requestLayout();
               if(TMCommonWebViewModel.this.currentProgress == 100) {
                  (new Handler()).postDelayed(new Runnable() {
                     public void run() {
                        TMCommonWebViewModel.this.progressView.setVisibility(View.GONE);
                        TMCommonWebViewModel.this.progressView.getLayoutParams().width = 0;
                     }
                  }, 200L);
               }
            }

         }
      };
   }

   public void load() {
      // The screen width sets the full length of the progress bar.
      this.screenWith = this.activity.getWindowManager().getDefaultDisplay().getWidth();
      this.progressView = this.activity.findViewById(unnamed.R.id.progress_view);
      this.webView = (TMWebView)this.activity.findViewById(unnamed.R.id.common_webview);
      this.webView.setPageModel(this);
      this.webView.setPageLoadProgressListener(this.progressListener);
      TMFlexibleLoadingView errorView = new TMFlexibleLoadingView(this.activity);
      errorView.setErrorViewClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            TMCommonWebViewModel.this.webView.reload();
         }
      });
      errorView.setBackgroundResource(unnamed.R.color.mui_c7);
      errorView.showErrorMessage(this.activity.getResources().getString(unnamed.R.string.tm_loading_view_network_failed));
      this.webView.setErrorView(errorView);
      // The intent URI takes priority. The stored model values are used only when the URI does not
      // target this page or fails to parse.
      if(!this.parseParameterV2()) {
         this.parseParameterV1();
      }

      // A `preTitle` extra overrides any title from the parameters. It is also passed to the web
      // view.
      String preWebTitle = this.activity.getIntent().getStringExtra("preTitle");
      if(!TextUtils.isEmpty(preWebTitle)) {
         this.mActionBarTitle = preWebTitle;
         this.webView.setPreWebTitle(preWebTitle);
      }

      if(this.mActionBarTitle != null && this.activity.getActionBar() != null) {
         this.activity.getActionBar().setTitle(this.mActionBarTitle);
      }

      if(this.mActionBarTitle != null) {
         TextView topTitle = (TextView)this.activity.findViewById(unnamed.R.id.top_title);
         topTitle.setText(this.mActionBarTitle);
      }

      this.webView.setUseWideViewPort(this.mUseWideView);
      this.webView.setInitialScale(this.mInitialScale);
      if(!TextUtils.isEmpty(this.mUserAgent)) {
         this.webView.getSettings().setUserAgentString(this.mUserAgent);
      }

      // A load time of "0" is recorded first. A second start is recorded only for a plain
      // (non-signed) URL load.
      PageTracker2.endTrack(65189, "Page_H5", "LoadTime", "0");
      // Load type 0 renders `mDataStr` as HTML, using UTF-8 when no charset was given. Type 1
      // opens `mUrl`, checking a signed URL when `mIsSecUrl` is set. Type 2 POSTs `mDataStr` to
      // `mUrl`. Any other type loads nothing.
      switch(this.mLoadType) {
      case 0:
         if(this.mDataStr != null) {
            this.webView.loadDataWithBaseURL((String)null, this.mDataStr, "text/html", this.mDataCharset == null?"UTF-8":this.mDataCharset, (String)null);
         }
         break;
      case 1:
         if(this.mUrl != null) {
            // This runs before `setForceWap`, so a `forceAllH5=true` query in the URL is applied.
            // It can also leave a flag that was already true from the parameters unchanged.
            this.checkForceWap(this.mUrl);
            this.webView.setForceWap(this.mForceWap);
            GCanvas.initGCanvasActivity(this.activity, this.webView);
            if(this.mIsSecUrl) {
               this.webView.loadSecUrl(this.mUrl);
            } else {
               PageTracker2.startTrack(65189, "Page_H5", "LoadTime", "1");
               this.loadUrl();
            }
         }
         break;
      case 2:
         // The ttid is added here because this branch does not go through `loadUrl`.
         this.mUrl = UrlUtils.appendTtid(this.mUrl);
         if(this.mDataStr != null) {
            // The body bytes come from `EncodingUtils.getBytes` with the charset name "BASE64".
            byte[] postDataByte = EncodingUtils.getBytes(this.mDataStr, "BASE64");
            this.webView.postUrl(this.mUrl, postDataByte);
         }
      }

   }

   /**
    * Can only switch `mForceWap` on, never off. Opaque URIs (such as `mailto:`) and parse failures
    * leave the flag unchanged.
    */
   private void checkForceWap(String currentUrl) {
      try {
         Uri uri = Uri.parse(currentUrl);
         if(uri.isHierarchical()) {
            String forceAllH5Str = uri.getQueryParameter("forceAllH5");
            if(forceAllH5Str != null && "true".equals(forceAllH5Str.trim())) {
               this.mForceWap = true;
            }
         }
      } catch (Exception e) {
      }

   }

   /**
    * Adds the ttid to `mUrl` and adjusts the window from query flags before loading.
    * `tmandroidhardware=1` or `hardware=true` turns on hardware acceleration (Honeycomb and
    * later). `landscape=true` locks the activity to landscape. A parse error is only logged, and
    * the load still happens.
    */
   public void loadUrl() {
      try {
         this.mUrl = UrlUtils.appendTtid(this.mUrl);
         Uri uri = Uri.parse(this.mUrl);
         String hardwareStr = uri.getQueryParameter("tmandroidhardware");
         String hardwareTao = uri.getQueryParameter("hardware");
         if(("1".equalsIgnoreCase(hardwareStr) || "true".equalsIgnoreCase(hardwareTao)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
         }

         String landscapeStr = uri.getQueryParameter("landscape");
         if(landscapeStr != null && "true".equals(landscapeStr.trim())) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
         }
      } catch (Exception e) {
         TaoLog.Logd("TMCommonWebViewModel", e.toString());
      }

      this.webView.superLoadUrl(this.mUrl);
   }

   /**
    * Defaults when a value is absent: load type 1 (URL), no signature check, wide viewport on,
    * initial scale 0, force-wap off.
    */
   private void parseParameterV1() {
      this.mLoadType = ((Integer)this.get("load_type", Integer.valueOf(1))).intValue();
      this.mIsSecUrl = ((Boolean)this.get("check_sign", Boolean.valueOf(false))).booleanValue();
      this.mUrl = (String)this.get("url");
      this.mDataStr = (String)this.get("data_str");
      this.mDataCharset = (String)this.get("data_charset");
      this.mActionBarTitle = (String)this.get("actionbar_title");
      this.mUseWideView = ((Boolean)this.get("use_wideview", Boolean.valueOf(true))).booleanValue();
      this.mUserAgent = (String)this.get("User-Agent");
      this.mInitialScale = ((Integer)this.get("initial_scale", Integer.valueOf(0))).intValue();
      this.mForceWap = ((Boolean)this.get("key_intent_force_wap", Boolean.valueOf(false))).booleanValue();
   }

   /**
    * Returns true only when every field was filled from the intent URI. A parse error, such as a
    * non-numeric `load_type`, returns false, and `parseParameterV1` then overwrites the fields set
    * so far.
    */
   private boolean parseParameterV2() {
      Intent intent = this.activity.getIntent();
      if(intent.getData() == null || !IntentUtils.matchesPage(intent, "webview")) {
         return false;
      }

      try {
         String loadTypeStr = IntentUtils.getQueryParamOrDefault(intent, "load_type", String.valueOf(1));
         this.mLoadType = Integer.parseInt(loadTypeStr);
         this.mIsSecUrl = Boolean.parseBoolean(IntentUtils.getQueryParamOrDefault(intent, "check_sign", String.valueOf(false)));
         Uri data = intent.getData();
         if(data != null) {
            this.mUrl = data.getQueryParameter("url");
         }

         // A non-empty `securl` replaces `url` and forces a signed load.
         this.mSecUrl = IntentUtils.getDecodedQueryParam(intent, "securl");
         if(!TextUtils.isEmpty(this.mSecUrl)) {
            this.mIsSecUrl = true;
            this.mUrl = this.mSecUrl;
         }

         // A non-empty `querydata` forces a POST (type 2), whatever `load_type` said.
         this.mDataStr = IntentUtils.getDecodedQueryParam(intent, "querydata");
         if(!TextUtils.isEmpty(this.mDataStr)) {
            this.mLoadType = 2;
         }

         this.mDataCharset = IntentUtils.getDecodedQueryParam(intent, "data_charset");
         this.mActionBarTitle = IntentUtils.getDecodedQueryParam(intent, "actionbar_title");
         this.mUseWideView = Boolean.parseBoolean(IntentUtils.getQueryParamOrDefault(intent, "use_wideview", String.valueOf(true)));
         this.mUserAgent = IntentUtils.getDecodedQueryParam(intent, "User-Agent");
         this.mInitialScale = Integer.parseInt(IntentUtils.getQueryParamOrDefault(intent, "initial_scale", String.valueOf("0")));
         this.mForceWap = Boolean.parseBoolean(IntentUtils.getQueryParamOrDefault(intent, "forcewap", String.valueOf(false)));
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   public TMWebView getWebView() {
      return this.webView;
   }

   protected void onResume() {
      if(this.webView != null) {
         this.webView.onResume();
      }

      super.onResume();
      this.commitStaData();
   }

   protected void onPause() {
      if(this.webView != null) {
         this.webView.onPause();
      }

      super.onPause();
      this.commitStaData();
   }

   protected void onDestroy() {
      if(this.webView != null) {
         // The field is cleared after `destroy`, so a later `onResume` or `onPause` skips the web
         // view.
         this.webView.destroy();
         this.webView = null;
      }

      super.onDestroy();
   }

   /**
    * For a record with a list type, some list type values are renamed. The record is then marked
    * as a "kpv" action on a "list_id" object and saved for this page. After that, the current URL
    * is stored as the `webview_url` page property.
    */
   private void commitStaData() {
      TMStaRecord staData = this.getStaDataV2();
      if(staData.hasListType()) {
         if(staData.getListType().equals("推送")) {
            staData.setListType("推送_活动");
         } else if(staData.getListType().equals("闪屏")) {
            staData.setListType("闪屏活动");
         } else if(staData.getListType().equals("范儿")) {
            // list type kept as is
         }

         staData.setAction("kpv");
         staData.setObjectType("list_id");
         TMStaUtil.updatePageRecord(this.activity.getPageName(), staData);
      }

      // The check uses the stored "url" parameter. The value recorded is `mUrl`, which includes
      // the ttid once `loadUrl` has run.
      String _url = (String)this.get("url");
      if(!TextUtils.isEmpty(_url)) {
         TMStaUtil.updatePageProperty(this.activity.getPageName(), "webview_url", (Object)this.mUrl);
      }

   }
}
