/*
 * Runs a feedback form: the user types up to 50 characters, picks one category from buttons built
 * from a JSON list, attaches images, and submits. Each picked image is shrunk to a preview and to
 * a JPEG that is saved locally and queued for upload. Each upload adds one to mFileUploadCounter
 * and puts an empty placeholder in fileMap under a generated name. UploadListener subtracts one,
 * stores the returned URL and wakes fileUploadLock. SubmitTask blocks on its background thread
 * until the counter is zero, then turns fileMap into JSON and sends a FeedbackRequest. Picker
 * results only arrive when onActivityResultDelegate is called with them.
 */
package com.tmall.wireless.module.feedback.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.taobao.util.TaoLog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldano.wireless.R;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.util.TMNetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import mtopsdk.mtop.upload.FileUploadBaseListener;
import mtopsdk.mtop.upload.FileUploadMgr;
import mtopsdk.mtop.upload.domain.UploadFileInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountService;
import unnamed.CacheProxyFactory;
import unnamed.FeedbackRequest;
import unnamed.FeedbackResponse;
import unnamed.HeaderInfo;
import unnamed.ImageSaver;
import unnamed.IntentUtils;
import unnamed.ToastMaker;

public class TMFbFormFragment extends Fragment implements OnClickListener {
    private static final String LOG_TAG = "TMFbFormFragment";
    private View mSubmitBtn;
    private EditText etContent;
    private TextView   tvCount;
    private LinearLayout mCatsButtons;
    /**
     * Category titles in server order, appended by applyCategories and turned into buttons by
     * updateFBCategorys.
     */
    private List<String> mCatsList = new ArrayList<String>();
    /**
     * Holds the form state used by several methods: deviceId carries the selected category text,
     * appVersion the typed content and appKey the JSON of uploaded file URLs.
     */
    private HeaderInfo mFBData;
    /**
     * Stops a second SubmitTask from starting; set in onClick and cleared in
     * SubmitTask.onPostExecute, both on the main thread.
     */
    private boolean isInSubmmiting;
    private static final int REQUEST_CODE_IMAGE = 1;
    private ProgressDialog loadDdialog;
    private View tm_fb_add_image;
    private LinearLayout mImageButtons;
    /**
     * Maps each generated file name to its remote URL, or to "" while its upload is pending or
     * after it failed. It is wrapped as synchronized because the main thread, the upload callbacks
     * and SubmitTask's background thread all use it.
     */
    private Map<String, String> fileMap = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Number of uploads in flight: setImage adds one per image, and UploadListener takes one off
     * in either onFinish or onError.
     */
    private AtomicInteger mFileUploadCounter = new AtomicInteger(0); //Atomic multi-thread access security
    private UploadListener mPicLoadListener;
    private String UPLOAD_FILE_BIZCODE = "tmallfun";
    private Activity activity;
    /**
     * Monitor that SubmitTask waits on; the listeners call notifyAll after each decrement so the
     * waiter checks the counter again.
     */
    private Object fileUploadLock = new Object();
    /**
     * Set only through newInstance and copied into every FeedbackRequest.
     */
    private String tbUserId;
    /**
     * Content limit: the counter shows the characters left, and isFBDateValid rejects anything
     * longer.
     */
    private static final int FB_CONTENT_LENGTH = 50;

    /**
     * Creates the dialog once and reuses it on later submits. When the activity is nested in a
     * parent activity, the dialog is attached to the parent. Back can cancel it but a touch
     * outside cannot, and show is skipped if it is already visible.
     */
    private void showProgress() {
        if (null == loadDdialog) {
            if(activity.getParent() != null) {
                loadDdialog = new ProgressDialog(activity.getParent());
            } else {
                loadDdialog = new ProgressDialog(activity);
            }
        }
        loadDdialog.setCancelable(true);
        loadDdialog.setCanceledOnTouchOutside(false);
        loadDdialog.setMessage(activity.getString(R.string.tm_str_pls_wait));
        if (!loadDdialog.isShowing()) {
            loadDdialog.show();
        }
    }

    public static TMFbFormFragment newInstance(String uid) {
        TMFbFormFragment fragment = new TMFbFormFragment();
        fragment.tbUserId = uid;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
            TaoLog.Logd(LOG_TAG, "onCreateView");
            // Cached here because later methods and callbacks use this field instead of calling
            // getActivity.
            activity = getActivity();
            // A new HeaderInfo each time the view is built, so the selected category and content
            // start empty again.
            mFBData = new HeaderInfo();
            return inflater.inflate(R.layout.tm_fb_fragment_content1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TaoLog.Logd(LOG_TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        mSubmitBtn = view.findViewById(R.id.btn_submit_fb);
        mSubmitBtn.setOnClickListener(this);
        mCatsButtons = ((LinearLayout)view.findViewById(R.id.fb_ll_cat_btns));
        tvCount = (TextView)view.findViewById(R.id.tvCount);
        etContent = ((EditText)view.findViewById(R.id.et_feeback));
        etContent.addTextChangedListener(textWatcher);
        tm_fb_add_image = view.findViewById(R.id.tm_fb_add_image);
        tm_fb_add_image.setOnClickListener(this);
        mImageButtons = (LinearLayout) view.findViewById(R.id.tm_fb_img_btns);
        // Category buttons only appear after this task posts its result back on the main thread.
        final CategoryLoadTask task = new CategoryLoadTask();
        task.execute(activity.getResources().getString(R.string.fb_cat_url));
    }

    private OnClickListener mCategoryButtonClkListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Walks every row of mCatsButtons. The tapped button turns red with white text and its
            // text becomes the selected category; every other button goes back to white with black
            // text, so only one is highlighted at a time.
            if(v instanceof Button) {
                int white = activity.getResources().getColor(R.color.mui_c7);
                int black = activity.getResources().getColor(R.color.mui_c2);
                int red = activity.getResources().getColor(R.color.mui_c0);
                for(int i = 0; i < mCatsButtons.getChildCount(); i++) {
                    View view = mCatsButtons.getChildAt(i);
                    if(view instanceof LinearLayout) {
                        LinearLayout ll = (LinearLayout)view;
                        for(int j = 0; j < ll.getChildCount(); j++) {
                            if(ll.getChildAt(j).equals(v)) {
                                v.setBackgroundColor(red);
                                // Concatenating with "" turns the button's CharSequence text into
                                // a String.
                                mFBData.deviceId =  "" + ((Button) v).getText();;
                                ((Button)v).setTextColor(white);
                            } else {
                                ll.getChildAt(j).setBackgroundColor(white);
                                ((Button)ll.getChildAt(j)).setTextColor(black);
                            }
                        }
                    }
                }
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            // Shows how many characters are left, which can go negative. For example, 45
            // characters shows "5" in mui_c4 and 53 shows "-3" in mui_c0.
            String mText = etContent.getText().toString();
            int len = mText.length();
            if (len <= FB_CONTENT_LENGTH) {
                len = FB_CONTENT_LENGTH - len;
                tvCount.setTextColor(activity.getResources().getColor(R.color.mui_c4));
            } else {
                len = FB_CONTENT_LENGTH - len;
                tvCount.setTextColor(activity.getResources().getColor(R.color.mui_c0));
            }
            tvCount.setText(String.valueOf(len));
        }
    };

    @Override
    public void onClick(View v) {
        // Only two click targets are handled: the submit button and the add-image tile.
        if(R.id.btn_submit_fb == v.getId()) {
            if(isFBDateValid()) {
                // Repeated taps during a submit are logged and dropped, so only one SubmitTask
                // runs at a time.
                if (!isInSubmmiting) {
                    mSubmitBtn.setBackgroundColor(getResources().getColor(R.color.mui_c5));
                    showProgress();
                    isInSubmmiting = true;
                    SubmitTask task = new SubmitTask();
                    task.execute();
                } else {
                    TaoLog.Loge(LOG_TAG, " isInSubmmiting = true, ignore click");
                }
            }
        }
        else if(R.id.tm_fb_add_image == v.getId()) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("callerName", "tmall_feedback"); //获取照片后返回时需要告诉photoPicker调用方的名字
                Intent intent  = IntentUtils.createPageIntent(getActivity(),"photoPicker", params);
                // Started from the parent fragment, so the result goes there;
                // onActivityResultDelegate handles it under REQUEST_CODE_IMAGE.
                getParentFragment().startActivityForResult(intent, REQUEST_CODE_IMAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private boolean isFBDateValid() {
        String msg = null;
        // Copies the typed text into mFBData as a side effect, which SubmitTask later sends as the
        // description.
        mFBData.appVersion = String.valueOf(etContent.getText());
        // Checks run in order (empty content, then no category, then over 50 characters); only the
        // first failure is shown as a toast.
        if((mFBData.appVersion == null) || (mFBData.appVersion.length() == 0)) {
            msg = getResources().getString(R.string.fb_toast_empty_content);
        } else if((mFBData.deviceId == null) || (mFBData.deviceId.length() == 0)) {
            msg = getResources().getString(R.string.fb_toast_empty_subject);
        } else if(mFBData.appVersion.length() > FB_CONTENT_LENGTH) {
            msg = getResources().getString(R.string.fb_toast_exceeded_maxlength);
        }

        boolean isValid = true;
        if (msg != null) {
            isValid = false;
            ToastMaker.makeToast(getActivity().getApplication(), msg, 1000).show();
        }

        return isValid;
    }

    public class SubmitTask extends AsyncTask<Void, Void, Void> {

        private FeedbackResponse response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            TaoLog.Logd(LOG_TAG, "start="+System.currentTimeMillis());

            // The counter is checked again after every wakeup, so the loop only ends when no
            // upload is pending. With two uploads pending, the first callback brings the count to
            // 1 and the loop waits again; the second brings it to 0 and the loop exits. An
            // interrupt also just leads to another check.
            synchronized (fileUploadLock) {
                while(mFileUploadCounter.get() != 0){
                    try {
                        fileUploadLock.wait();
                        TaoLog.Logd(LOG_TAG,String.format("doInBackground wakeup mFileUploadCounter =  %d", mFileUploadCounter.get()));
                    } catch (InterruptedException e) {
                        TaoLog.Logd(LOG_TAG,String.format("doInBackground got InterruptedException mFileUploadCounter =  %d", mFileUploadCounter.get()));
                    }
                }
            }
            TaoLog.Logd(LOG_TAG, "end ="+System.currentTimeMillis());

            try {
                // Only entries with a non-empty URL go into the JSON, so failed uploads that still
                // hold "" are logged and left out. When fileMap is empty, appKey keeps whatever it
                // already held.
                if(fileMap!= null && fileMap.size()>0) {
                    JSONObject js = new JSONObject();
                    Set<String> keySet = fileMap.keySet();
                    for(String key: keySet){
                        String val = fileMap.get(key);
                        if(val != null && val.length() > 0){
                            js.put(key, val);
                        }else{
                            TaoLog.Loge(LOG_TAG, "remove when empty value, file ="+key);
                        }
                    }
                    mFBData.appKey  = js.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            FeedbackRequest request = new FeedbackRequest();
            // Built by string concatenation into a one-entry JSON object whose value is the
            // selected category text.
            request.cfs = "{\"8\":\"" + mFBData.deviceId + "\"}";
            // channel, size and flags are passed exactly as mFBData holds them; this class never
            // assigns them.
            request.source = mFBData.channel;
            request.description = mFBData.appVersion;
            request.fileList = mFBData.appKey;
            request.productId = mFBData.size;
            request.productType = mFBData.flags;
            request.networkType = TMNetworkUtil.getNetworkType();
            request.tbUserId = tbUserId;
            ITMConfigurationManager manager = AccountService.get().getConfigurationManager();
            request.productVersion = manager.getAppVersion();
            // Sends synchronously on the background thread. The result is kept in a field for
            // onPostExecute, which treats null as no response.
            response = (FeedbackResponse) request.sendRequest();
            return null;
        }

        /**
         * On success it shows a toast and finishes the activity; on failure it shows the server's
         * error message. The flag, button colour and dialog are reset whatever the response,
         * including null, so the user can try again.
         */
        protected void onPostExecute(Void arg) {
            super.onPostExecute(arg);
            if(response != null) {
                Activity curActivity = getActivity();
                if(curActivity != null) {
                    if (response.isSuccess()) {
                        ToastMaker.makeToast(getActivity().getApplication(), getResources().getString(R.string.fb_toast_success), 1000).show();
                        getActivity().finish();
                    } else {
                        ToastMaker.makeToast(getActivity().getApplication(), response.getErrorMsg(), 1000).show();
                    }
                }else {
                    TaoLog.Loge(LOG_TAG, "FBSaveTask finish When getActivity()==null");
                }
            }
            isInSubmmiting = false;
            mSubmitBtn.setBackgroundColor(activity.getResources().getColor(R.color.mui_c0));
            if(loadDdialog!=null) {
                loadDdialog.dismiss();
            }
        }
    }

    /**
     * Fetches the category JSON off the main thread and builds the buttons on it.
     */
    public class CategoryLoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return loadCategories(params);
        }

        @Override
        protected void onPostExecute(String result) {
            applyCategories(result);
        }

        /**
         * Returns null when no URL is given. A cached entry under "feedback" is used first;
         * otherwise up to 3 attempts are made, each exception using one attempt, and null is
         * returned after the third failure. The fetched text is not written to the cache here.
         */
        protected String loadCategories(String...params) {
            if (params == null || params.length < 1) {
                return null;
            }
            byte[] bytes = CacheProxyFactory.getCache().get("feedback");
            if (bytes != null) {
                try {
                    return  new String(bytes, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            int retryTime = 3;
            while (retryTime > 0) {
                String retVal = null;
                InputStream in = null;
                ByteArrayOutputStream outStream = null;

                try {
                    URL url = new URL(params[0]);
                    HttpURLConnection  httpConn = (HttpURLConnection)url.openConnection();
                    // The connect timeout is 3500 ms on 2G and 2000 ms on other networks.
                    if ("2G".equals(TMNetworkUtil.getNetworkType())) {
                        httpConn.setConnectTimeout(3500);
                    } else {
                        httpConn.setConnectTimeout(2000);
                    }
                    in = httpConn.getInputStream();
                    outStream = new ByteArrayOutputStream();
                    // 读取HTTP响应
                    final byte[] buffer = new byte[2048];
                    int numRead;

                    // Copies the stream in 2048-byte chunks until read returns -1, then decodes
                    // all the bytes as UTF-8.
                    while ((numRead = in.read(buffer, 0, buffer.length)) != -1) {
                        outStream.write(buffer, 0, numRead);
                    }

                    retVal =  new String(outStream.toString("utf-8"));
                    return retVal;

                } catch (Exception e) {
                    retryTime--;
                    e.printStackTrace();
                } finally {
                    // Runs on every attempt, including the one that returns, so streams are closed
                    // before a retry or the return.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                        }
                    }
                    if (outStream != null) {
                        try {
                            outStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

            return null;
        }

        /**
         * Expects a JSON object with a "title" array of strings and appends each one to mCatsList.
         * If the array is missing, the buttons are still built from the current list. Malformed
         * JSON or a null result is only logged, which leaves no category buttons.
         */
        protected void applyCategories(String result) {
            super.onPostExecute(result);
            if(result != null) {
                try {
                    JSONArray categories = new JSONObject(result).optJSONArray("title");
                    if(categories != null && categories.length()>0) {
                        for(int i = 0; i < categories.length(); i++) {
                            mCatsList.add(categories.getString(i));
                        }
                    }
                    updateFBCategorys();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                TaoLog.Loge(LOG_TAG, "get EMPTY feedback category strings ");
            }
        }
    }

    /**
     * Places two buttons per row, each 120x33 dip with 6 dip margins. One iterator is shared by
     * all rows, so each title is used once. For 5 titles, rowNum = ceil(2.5) = 3 and the rows get
     * 2, 2 and 1 buttons. Rows are appended and existing rows are not removed.
     */
    public void updateFBCategorys() {
        if(mCatsList != null) {
            Iterator<String> it = mCatsList.iterator();
            int rowNum = (int)Math.ceil(mCatsList.size() / 2.0);
            for(int i = 0; i < rowNum; i++) {
                LinearLayout line = new LinearLayout(activity);
                line.setOrientation(LinearLayout.HORIZONTAL);
                while(it.hasNext()) {
                    Button categoryButton = new Button(activity);
                    categoryButton.setGravity(Gravity.CENTER);
                    categoryButton.setText(it.next().toString());
                    categoryButton.setTextColor(activity.getResources().getColor(R.color.mui_c2));
                    categoryButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    categoryButton.setBackgroundColor(Color.WHITE);
                    categoryButton.setOnClickListener(mCategoryButtonClkListener);
                    LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams((int)getPixByDip(120), (int)getPixByDip(33));
                    btnLayoutParams.gravity = Gravity.CENTER;
                    btnLayoutParams.setMargins((int)getPixByDip(6), (int)getPixByDip(6), (int)getPixByDip(6), (int)getPixByDip(6));
                    categoryButton.setLayoutParams(btnLayoutParams);
                    line.addView(categoryButton);
                    if(line.getChildCount() == 2) {
                        break;
                    }
                }
                mCatsButtons.addView(line);
            }
        }
    }

    /**
     * Returns true for REQUEST_CODE_IMAGE, including a rejected path or a cancelled picker, and
     * false for any other code so the caller can route it elsewhere. The picker's "output" extra
     * must end in .png, .jpg, .bitmap or .jpeg, matched case-sensitively.
     */
    public boolean onActivityResultDelegate(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean isHandled = true;
        switch (requestCode) {
            case REQUEST_CODE_IMAGE: {
                if(resultCode == Activity.RESULT_OK ) {
                    String imgPath  = data.getStringExtra("output");
                    TaoLog.Logd(LOG_TAG, "get img path= " + imgPath);
                    // Counted before the new thumbnail goes in: with three children already in the
                    // row, the add tile is hidden.
                    if(mImageButtons.getChildCount()>=3){
                        tm_fb_add_image.setVisibility(View.GONE);
                    }
                    String pattern ="^.+\\.(png|jpg|bitmap|jpeg)";
                    if(imgPath==null || !imgPath.matches(pattern)){
                        TaoLog.Loge(LOG_TAG, "illegal file path = " +imgPath);
                        return isHandled;
                    }
                    setImage(imgPath);

                } else {
                    TaoLog.Loge(LOG_TAG, "resultCode has error data= " +data);
                }
                break;
            }
            default:
                isHandled = false;
        }
        return isHandled;
    }

    /**
     * The first decode reads only the size. The preview sample size is the longer side divided by
     * 60 dip in pixels, cut to an int. At a density of 3 the limit is 180 px, so a 3000x2000 image
     * gets 3000/180 = 16.
     */
    private void setImage(String imgPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap1 = BitmapFactory.decodeFile(imgPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int outWidth = newOpts.outWidth;
        int outHeight = newOpts.outHeight;
        float maxHeight = 60;
        maxHeight =TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxHeight, getActivity().getResources().getDisplayMetrics());
        int be =1;
        if (outWidth > outHeight && outWidth > maxHeight) {
            be = (int) (outWidth / maxHeight);
        } else if (outWidth <= outHeight && outHeight > maxHeight) {
            be = (int) (outHeight / maxHeight);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;
        bitmap1 = BitmapFactory.decodeFile(imgPath, newOpts);
        if (bitmap1 == null) {
            TaoLog.Loge(LOG_TAG, "cannot decode image, path = " + imgPath);
            return;
        }
        // The name comes from the current time in milliseconds and is used as the fileMap key, the
        // view tag and the local file name.
        final String fileName ="tm_fb_"+System.currentTimeMillis()+".jpg";
        final View frameLayout = View.inflate(activity, R.layout.tm_fb_fragment_image_btn, null);

        // Counted before the upload starts, so a submit made now waits for this image.
        int fileNumbsOrigin =mFileUploadCounter.get();
        int fileNumbsChange = mFileUploadCounter.incrementAndGet();
        TaoLog.Logd(LOG_TAG, String.format("uploadImage fileNums origin %d after change %d", fileNumbsOrigin, fileNumbsChange));

        // In the inflated thumbnail, the ImageView shows the preview. The Button removes the
        // thumbnail, shows the add tile again and drops the entry with this tag from fileMap. A
        // later upload callback then finds the key missing and does not put it back.
        if (frameLayout instanceof FrameLayout){
            FrameLayout fview = (FrameLayout)frameLayout;
            fview.setTag(fileName);
            for(int i=0;i<fview.getChildCount();i++) {
                View v=fview.getChildAt(i);
                if(v instanceof ImageView){
                    ImageView iv = (ImageView) v;
                    iv.setImageBitmap(bitmap1);

                }else if(v instanceof Button){
                    v.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View button) {

                            //view
                            mImageButtons.removeView(frameLayout);
                            if(tm_fb_add_image.getVisibility() != View.VISIBLE)
                                tm_fb_add_image.setVisibility(View.VISIBLE);
                            //data
                            if(fileMap.size()>0){
                                Object fileName = frameLayout.getTag();
                                fileMap.remove(fileName);
                                TaoLog.Logd(LOG_TAG, "remove value = "+fileName);
                            }
                        }
                    });
                }
            }
            // The "" placeholder lets UploadListener.onFinish accept the URL through its
            // containsKey check.
            fileMap.put(fileName, "");
        }


        // Thumbnails are 70 dip square and are inserted before the row's last child.
        int density = (int)getPixByDip(70.0f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(density, density);
        int childCount = mImageButtons.getChildCount();

        // Second sample size, for the uploaded file: the longer side may be at most 700 px, or 450
        // px on 2G. For a 3000x2000 image on a non-2G network, be = (int)(3000/700) = 4.
        float uploadMaxHeight = 700;
        if("2G".equals(TMNetworkUtil.getNetworkType())){ //for 2g network,we use 450 width/height wallpaper
            uploadMaxHeight = 450;
        }
        mImageButtons.addView(frameLayout, childCount-1, lp);

        if (outWidth > outHeight && outWidth > uploadMaxHeight) {
            be = (int) (outWidth / uploadMaxHeight);
        } else if (outWidth <= outHeight && outHeight > uploadMaxHeight) {
            be = (int) (outHeight / uploadMaxHeight);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;
        bitmap1 = BitmapFactory.decodeFile(imgPath, newOpts);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compressed to JPEG at quality 60 in memory before writing.
        bitmap1.compress(Bitmap.CompressFormat.JPEG, 60, bos);
        // External storage is tried first, and internal storage is used when that gives no file.
        File imgFile = ImageSaver.getExternalFileByType(activity, 1, fileName);
        if(imgFile == null){
            imgFile = ImageSaver.getFileByType(activity, 1, fileName);
        }
        RandomAccessFile out = null;
        // Write errors are swallowed, and the upload below is started with this path either way.
        try {
            out = new RandomAccessFile(imgFile,"rw");
            out.write(bos.toByteArray());
        } catch (Exception e) {

        }finally{
            if(out != null){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //增加图片上传
        uploadImage(fileName, imgFile.getPath());
    }

    /**
     * Each upload gets its own listener tied to the file name, so its callbacks update the right
     * fileMap entry. The task is queued under the fixed business code.
     */
    private void uploadImage(String fileName, String filePath){
        FileUploadMgr mUpLoadManger = FileUploadMgr.getInstance();
        mPicLoadListener = new UploadListener(fileName, filePath);
        UploadFileInfo fileInfo = new UploadFileInfo();
        fileInfo.setFilePath(filePath);
        fileInfo.setBizCode(UPLOAD_FILE_BIZCODE);
        mUpLoadManger.addTask(fileInfo, mPicLoadListener);
    }


    /**
     * Converts dip to pixels with the current display density; 70 dip at density 2 gives 140 px.
     */
    private float getPixByDip(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, activity.getResources().getDisplayMetrics());
    }

    @Override
    public void onStop(){
        super.onStop();
        TaoLog.Logd(LOG_TAG, "onStop");
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        TaoLog.Logd(LOG_TAG, "onDestroy");
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        TaoLog.Logd(LOG_TAG, "onDestroyView");
    }

    /**
     * Carries the generated file name so that the results of several concurrent uploads land on
     * their own fileMap keys.
     */
    class UploadListener implements FileUploadBaseListener {
        private String fileName;
        private String filePath;
        public UploadListener(String fname, String fpath){
            fileName = fname;
            filePath = fpath;
        }

        /**
         * 重载这个函数，在里面获得上传成功后的远程url地址
         */
        @Override
        public void onFinish(UploadFileInfo fileInfo, String url) {
            // The counter goes down first and the monitor is always notified, even when the
            // activity is gone, so a waiting SubmitTask cannot block for good. The URL is stored
            // only if the user has not deleted the thumbnail in the meantime.
            TaoLog.Logd(LOG_TAG, "upload file success : filename=" + fileInfo + ", url=" + url);
            int fileNumbsOrigin =mFileUploadCounter.get();
            int fileNumbsChange = mFileUploadCounter.decrementAndGet();
            TaoLog.Logd(LOG_TAG,String.format("onFinish fileNums origin %d after change %d", fileNumbsOrigin, fileNumbsChange));

            if(activity == null || activity.isFinishing()){
                synchronized(fileUploadLock){
                    fileUploadLock.notifyAll();
                }
                return;
            }

            if(fileMap.containsKey(fileName)){
                fileMap.put(fileName, url);
            }else{
                TaoLog.Logd(LOG_TAG, "file Deleted onFinish, fileName = "+fileName);
            }
            synchronized(fileUploadLock){
                fileUploadLock.notifyAll();
            }
        }

        /**
         * Takes one off the counter and wakes the waiter. The entry keeps its "" value, so
         * SubmitTask leaves this file out of the request.
         */
        @Override
        public void onError(String errType, String errCode, String errMsg) {
            TaoLog.Loge(LOG_TAG, String.format("file upload has error! arg0=%s;arg1=%s;arg2=%s",errType,errCode,errMsg));
            int fileNumbsOrigin =mFileUploadCounter.get();
            int fileNumbsChange = mFileUploadCounter.decrementAndGet();
            TaoLog.Logd(LOG_TAG,String.format("onError fileNums origin %d after change %d", fileNumbsOrigin, fileNumbsChange));
            if(!fileMap.containsKey(fileName)){
                TaoLog.Logd(LOG_TAG, "onError file Deleted fileName = "+fileName);
            }
            synchronized(fileUploadLock){
                fileUploadLock.notifyAll();
            }
        }

        @Override
        public void onProgress(int percent) {

        }

        @Override
        public void onStart() {

        }

        /**
         * Deprecated
         * @param path
         */
        @Deprecated
        @Override
        public void onFinish(String path) {
            TaoLog.Logd(LOG_TAG, "upload file success in deprecated method :"+ path);
        }

        /**
         * The deprecated overloads only log and leave the counter alone, so the counter relies on
         * the non-deprecated onFinish and onError being the ones called.
         */
        @Deprecated
        @Override
        public void onError(String responceCode, String responceStr) {
            TaoLog.Loge(LOG_TAG, "file upload has error in deprecated method!");
        }
    }
}
