/*
 * Runs a photo-editing screen. It decodes an image from a file path, previews it with a chosen
 * filter, can overlay texture labels fetched by a background request, and saves the filtered,
 * labelled result as a JPEG. init must run first: it builds the filter list, wires the views and
 * starts label loading only when labels are required. Clicks, filter picks and label picks update
 * shared fields such as mBigTextureLabelBody and mNextStepInProgress. Pressing next copies the
 * filtered bitmap into mRstImage and hands it to ImageSaveTask, which writes the file and posts
 * MESSAGE_OUTPUT with the path.
 */
package com.tmall.wireless.imagelab.models;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.imagelab.filter.TMImageEffectView;
import com.tmall.wireless.imagelab.filter.method.BlendMode;
import com.tmall.wireless.imagelab.filter.method.EffectType;
import com.tmall.wireless.imagelab.widgets.TMImlabTextureImageView;
import com.tmall.wireless.imagelab.widgets.TMTextureLabelFrameLayout;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.util.ArrayList;

import unnamed.BacklightEffect;
import unnamed.BitmapProvider;
import unnamed.BitmapSaver;
import unnamed.CurveBlendFilter;
import unnamed.EffectFilter;
import unnamed.FilterItem;
import unnamed.FilterPicker;
import unnamed.JapaneseFilter;
import unnamed.LabelIconAdapter;
import unnamed.OriginalFilter;
import unnamed.ResourceIds2.DrawableIds;
import unnamed.ResourceIds2.StringIds;
import unnamed.ResourceIds2.ViewIds;
import unnamed.ShowOffLabelIconsRequest;
import unnamed.TextureLabelBody;
import unnamed.ToastMaker;
import unnamed.WatermarkResponse;

public class TMImlabImageEditModel extends TMModel implements android.view.View.OnClickListener, TMTextureLabelFrameLayout.Callback, TMImlabTextureImageView.EditCallback, FilterPicker.OnFilterSelectedListener, LabelIconAdapter.OnLabelSelectedListener {
    /**
     * Derived from the simple class name, so the id is the same on every run; it is passed with
     * BINDER_NAME in the constructor's binder config.
     */
    private static final int BINDER_ID = TMImlabImageEditModel.class.getSimpleName().hashCode();
    private static final String BINDER_NAME = TMImlabImageEditModel.class.getSimpleName();

    private static final int LABEL_STATE_LOADING = 0;
    private static final int LABEL_STATE_LOADED = 1;
    private static final int LABEL_STATE_FAILED = 2;
    private ProgressDialog mLoadingDialog;
    private Bitmap mImageBitmap;
    private Bitmap mRstImage;
    private int mCurrentFilter = 0;
    /**
     * Shared decode options, set to mutable ARGB_8888 in the constructor before init uses them.
     */
    private BitmapFactory.Options mOptions = new BitmapFactory.Options();
    private TextView[] mTabTexts = new TextView[2];
    private TextureLabelBody mBigTextureLabelBody = null;
    /**
     * Label ids are stored as boxed Longs so that remove(Object) in onLabelDelete removes by
     * value, not by index.
     */
    private ArrayList<Long> mTextureIds = new ArrayList<Long>();
    /**
     * The order of this list sets the position each filter has in FilterPicker and in
     * TMImageEffectView, so a position from onFilterSelected indexes this list directly.
     */
    private ArrayList<FilterItem> mFilters = new ArrayList<FilterItem>();
    private FilterPicker mFilterAdapter;
    private int mCurrIndex;
    private LabelIconAdapter mLabelIconAdapter;
    private int mImageSize;
    /**
     * Decodes filter resources such as curve and blend bitmaps on demand; onDestroy calls
     * recycleAll on it to free them.
     */
    private BitmapProvider mBmpProvider = new BitmapProvider() {
        public Bitmap loadBitmap(int id) {
            return BitmapFactory.decodeResource(activity.getResources(), id);
        }
    };
    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        // Each tab TextView carries its tab index (0 or 1) as an Integer tag, set in init.
        public void onClick(View imagefilter) {
            TextView textView = (TextView) imagefilter;
            int tag = ((Integer) textView.getTag()).intValue();
            switchTab(tag);
        }
    };
    public static final int MESSAGE_OUTPUT = 101;
    private View mVFilter;
    private View mLyLabels;
    private View mVReload;
    private View mVLoading;
    private int mScrWidth;
    private TMImageEffectView mFilterView;
    private TMTextureLabelFrameLayout mLayImage;
    /**
     * Set when saving starts and cleared in onSaveDone, so a second tap on next cannot start
     * another save while one is running.
     */
    private boolean mNextStepInProgress = false;
    private View mLayIndicator;

    public TMImlabImageEditModel(TMActivity activity) {
        super(activity, new TMModel.BinderConfig(BINDER_ID, BINDER_NAME, 1, 2));
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        // The screen width is used as both width and height of the square image area set up in
        // init.
        this.mScrWidth = display.getWidth();
        // A mutable bitmap lets later code draw into the decoded image.
        this.mOptions.inMutable = true;
        this.mOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

    }

    /**
     * Decodes the source, then builds the UI; imgSize is the square output size used on save, and
     * zero or less keeps the full size. If the source is empty or cannot be decoded, a toast is
     * shown and the activity finishes as cancelled before any view lookup or filter setup.
     */
    public void init(String source, int imgSize, boolean isLabelRequired) {
        this.mImageSize = imgSize;
        if (!TextUtils.isEmpty(source)) {
            this.mImageBitmap = BitmapFactory.decodeFile(source, mOptions);
        }
        if (this.mImageBitmap == null) {
            ToastMaker.makeToast(activity, getString(StringIds.tm_imlab_str_failed_load_image), 2000).show();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        this.initVars();
        this.setViewOnClickListener(ViewIds.txtv_back);
        this.setViewOnClickListener(ViewIds.txtv_next);
        mLayIndicator = findViewById(ViewIds.ly_indicator);
        this.mVFilter = findViewById(ViewIds.scv_filter);
        this.mLyLabels = findViewById(ViewIds.lay_labellist);
        this.mVReload = findViewById(ViewIds.txtv_reload);
        this.mVLoading = findViewById(ViewIds.ly_loading);
        this.mVReload.setOnClickListener(this);
        this.mLayImage = (TMTextureLabelFrameLayout) findViewById(ViewIds.ly_image);
        android.view.ViewGroup.LayoutParams lp = mLayImage.getLayoutParams();
        // Making the image area's height equal to the screen width keeps the editing area square.
        lp.height = mScrWidth;
        mLayImage.setLayoutParams(lp);
        // The model is passed twice, as the layout's Callback and as its EditCallback.
        this.mLayImage.setup(mScrWidth, this, this);
        mLayIndicator.setVisibility(isLabelRequired? View.VISIBLE: View.GONE);
        mFilterView = (TMImageEffectView) findViewById(ViewIds.v_filter);
        this.mFilterView.setImage(mImageBitmap);
        mFilterView.setFilterList(mFilters);
        // Tabs, the label adapter and the label request exist only when labels are required;
        // mTabTexts stays empty otherwise, and only the tab listeners set here call switchTab
        // after this.
        if (isLabelRequired) {
            this.mLabelIconAdapter = new LabelIconAdapter(this.activity, this);
            this.mLabelIconAdapter.setContainer((LinearLayout) findViewById(ViewIds.ly_labelicons));
            mTabTexts[0] = (TextView) findViewById(ViewIds.txtv_imagefilters);
            mTabTexts[0].setTag(0);
            mTabTexts[0].setOnClickListener(mTabClickListener);
            mTabTexts[1] = (TextView) findViewById(ViewIds.txtv_textures);
            mTabTexts[1].setTag(1);
            mTabTexts[1].setOnClickListener(mTabClickListener);
            // mCurrIndex is still 0 here, so switchTab sees no change and leaves both panels as
            // the layout declares them.
            this.switchTab(mCurrIndex);
            this.updateLabelListState(LABEL_STATE_LOADING);
            new LabelLoadTask().execute();
        }
        mFilterAdapter = new FilterPicker(activity, this, mFilters);
        mFilterAdapter.setContainer((LinearLayout) findViewById(ViewIds.ly_filter));
    }

    /**
     * Appends the filters in a fixed order, each with an icon resource in typeCode and a display
     * label. Because one entry is conditional, the positions of the entries after it differ
     * between device models.
     */
    private void initVars() {
        FilterItem item = new OriginalFilter();
        item.typeCode = DrawableIds.tm_imlab_icon_filter_original;
        item.label = getString(StringIds.tm_imlab_str_filter_ori);
        mFilters.add(item);

        item = new CurveBlendFilter(mBmpProvider, DrawableIds.tm_imlab_icon_curve_amaro,
            DrawableIds.tm_imlab_icon_blend_paper_vignette, BlendMode.OVERLAY, false);
        item.typeCode = DrawableIds.tm_imlab_icon_filter_amaro;
        item.label = getString(StringIds.tm_imlab_str_filter_amaro);
        mFilters.add(item);

        item = new CurveBlendFilter(mBmpProvider, DrawableIds.tm_imlab_icon_curve_georgia,  true);
        item.typeCode = DrawableIds.tm_imlab_icon_filter_georgia;
        item.label = getString(StringIds.tm_imlab_str_filter_georgia);
        mFilters.add(item);

        item = new EffectFilter(EffectType.RETRO,  true);
        item.typeCode = DrawableIds.tm_imlab_icon_filter_retro;
        item.label = getString(StringIds.tm_imlab_str_filter_oldtime);
        mFilters.add(item);

        item = new CurveBlendFilter(mBmpProvider, DrawableIds.tm_imlab_icon_curve_pentex, true);
        item.typeCode = DrawableIds.tm_imlab_icon_filter_pentex;
        item.label = getString(StringIds.tm_imlab_str_filter_pentex);
        mFilters.add(item);

        item = new JapaneseFilter(mBmpProvider);
        item.typeCode = DrawableIds.tm_imlab_icon_filter_jap;
        item.label = getString(StringIds.tm_imlab_str_filter_jp);
        mFilters.add(item);

        item = new EffectFilter(EffectType.SEPIA, false);
        item.typeCode = DrawableIds.tm_imlab_icon_filter_oldfilm;
        item.label = getString(StringIds.tm_imlab_str_filter_old_film);
        mFilters.add(item);

        item = new BacklightEffect(mBmpProvider);
        // This entry reuses the original filter's icon.
        item.typeCode = DrawableIds.tm_imlab_icon_filter_original;
        item.label = getString(StringIds.tm_imlab_str_filter_backlight);
        mFilters.add(item);

        // The Kuwahara filter is left out on this device model
        if (!Build.MODEL.equalsIgnoreCase("HTC Z715e")){
            item = new EffectFilter(EffectType.KUWAHARA, false);
            item.typeCode = DrawableIds.tm_imlab_icon_filter_kuwahara;
            item.label = getString(StringIds.tm_imlab_str_filter_kuwahara);
            mFilters.add(item);
        }

        item = new EffectFilter(EffectType.ANSEL, true);
        item.typeCode = DrawableIds.tm_imlab_icon_filter_blackwhite;
        item.label = getString(StringIds.tm_imlab_str_filter_bw);
        mFilters.add(item);

        item = new CurveBlendFilter(mBmpProvider, DrawableIds.tm_imlab_icon_curve_amaro,
            DrawableIds.tm_imlab_icon_blend_spark, BlendMode.MULTIPLY, true);
        item.typeCode = DrawableIds.tm_imlab_icon_filter_spark;
        item.label = getString(StringIds.tm_imlab_str_filter_spark);
        mFilters.add(item);
    }

    private void prevStep() {
        this.activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    private void nextStep() {
        // The flag is raised first so that repeat clicks are ignored by onClick.
        mNextStepInProgress = true;
        Bitmap src = mFilterView.getFilteredBitmap(true);
        // A mutable ARGB_8888 copy is needed because ImageSaveTask draws labels onto it; the
        // source returned by the filter view is recycled right after copying.
        mRstImage = src.copy(Bitmap.Config.ARGB_8888, true);
        src.recycle();
        new ImageSaveTask().execute();
    }


    private String getString(int id) {
        return activity.getString(id);
    }

    private View findViewById(int id) {
        return this.activity.findViewById(id);
    }

    /**
     * Loading shows only the spinner, failure shows only the reload button, and loaded hides both;
     * any other value changes nothing.
     */
    private void updateLabelListState(int state) {
        switch (state) {
            case LABEL_STATE_LOADED:
                this.mVLoading.setVisibility(View.GONE);
                this.mVReload.setVisibility(View.GONE);
                break;
            case LABEL_STATE_FAILED:
                this.mVLoading.setVisibility(View.GONE);
                this.mVReload.setVisibility(View.VISIBLE);
                break;
            case LABEL_STATE_LOADING:
                this.mVLoading.setVisibility(View.VISIBLE);
                this.mVReload.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false for every input and does nothing else.
     */
    public boolean onEditAreaClick(int maxlen, String text, String hint) {
        return false;
    }

    public boolean onImageClick() {
        return false;
    }


    /**
     * Releases the decoded source bitmap, the provider's bitmaps and any open progress dialog
     * after the base class cleanup.
     */
    public void onDestroy() {
        super.onDestroy();
        if (mImageBitmap != null) {
            mImageBitmap.recycle();
            mImageBitmap = null;
        }

        mBmpProvider.recycleAll();
        hideProgressDialog();
    }

    /**
     * Creates the dialog on first use as indeterminate and cancellable; cancelling it finishes the
     * activity. Later calls reuse that dialog, change its message and show it again if it was
     * hidden.
     */
    private void showProgressDialog(int resId) {
        String text = activity.getString(resId);
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressDialog.show(activity, null, text, true, true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    activity.finish();
                }
            });
            return;
        } else {
            mLoadingDialog.setMessage(text);
            if (!mLoadingDialog.isShowing())
                mLoadingDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    /**
     * Does nothing if the target is already the current tab; otherwise index 0 shows the filter
     * strip and any other index shows the label list.
     */
    private void switchTab(int targetIndex) {
        if (targetIndex != mCurrIndex) {
            mCurrIndex = targetIndex;
            updateTabTextColor(mCurrIndex);
            if (mCurrIndex == 0) {
                this.mVFilter.setVisibility(View.VISIBLE);
                this.mLyLabels.setVisibility(View.GONE);
            } else {
                this.mVFilter.setVisibility(View.GONE);
                this.mLyLabels.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The selected tab gets opaque white text and the other gets opaque grey.
     */
    private void updateTabTextColor(int item) {
        if (item == 0) {
            this.mTabTexts[0].setTextColor(0xFFFFFFFF);
            this.mTabTexts[1].setTextColor(0xFF717171);
        } else {
            this.mTabTexts[1].setTextColor(0xFFFFFFFF);
            this.mTabTexts[0].setTextColor(0xFF717171);
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.txtv_back) {
            this.prevStep();
        } else if (id == ViewIds.txtv_next) {
            if (!mNextStepInProgress)
                nextStep();
        } else if (id == ViewIds.txtv_reload) {
            // A reload click puts the list back into the loading state and starts a fresh request
            // task, because an AsyncTask instance can be executed only once.
            this.updateLabelListState(LABEL_STATE_LOADING);
            new LabelLoadTask().execute();

        }
    }

    /**
     * Drops one occurrence of the label's id, and for a type 1 label clears the single-slot
     * reference when it is the one being deleted.
     */
    public void onLabelDelete(TextureLabelBody body) {
        mTextureIds.remove(Long.valueOf(body.id));
        if (1 == body.type) {
            if (body == mBigTextureLabelBody) {
                mBigTextureLabelBody = null;
            }
        }
    }

    /**
     * The id is recorded before any checks, so it is added even when false is returned, and the
     * list can hold the same id twice. Type 3 labels are always added to the image; labels of any
     * other type are only recorded. For example, picking the same type 1 body twice returns false
     * the second time and leaves the image unchanged.
     */
    public boolean onLabelSelected(TextureLabelBody body) {
        boolean ret = true;
        mTextureIds.add(Long.valueOf(body.id));
        // Only one label of type 1 is shown at a time; it replaces the previous one
        if (1 == body.type) {
            if (body == mBigTextureLabelBody) {
                ret = false;
            } else {
                if (mBigTextureLabelBody != null) {
                    mLayImage.removeLabel(mBigTextureLabelBody);
                }

                this.mLayImage.addLabel(body);
                mBigTextureLabelBody = body;
            }
        } else if (3 == body.type) {
            this.mLayImage.addLabel(body);
        }
        return ret;
    }

    private void setViewOnClickListener(int id) {
        this.findViewById(id).setOnClickListener(this);
    }

    /**
     * Keeps the chosen position and makes the preview redraw with the filter at that index in
     * mFilters.
     */
    public void onFilterSelected(int pos) {
        mCurrentFilter = pos;
        mFilterView.setFilterIndex(pos);
    }

    /**
     * Fetches the label list off the UI thread and applies the result back on it.
     */
    final class LabelLoadTask extends AsyncTask<Void, Void, WatermarkResponse> {
        protected WatermarkResponse doInBackground(Void... params) {
            return requestLabels(params);
        }

        protected void onPostExecute(WatermarkResponse result) {
            onLabelsLoaded(result);
        }

        /**
         * Runs on the worker thread, so it must not touch views; the response is cast to
         * WatermarkResponse.
         */
        protected WatermarkResponse requestLabels(Void... params) {
            ShowOffLabelIconsRequest req = new ShowOffLabelIconsRequest();
            return (WatermarkResponse) req.sendRequest();
        }

        /**
         * Skips all view updates if the activity has been destroyed meanwhile. A null or
         * unsuccessful response is shown as failure with the reload button.
         */
        protected void onLabelsLoaded(WatermarkResponse result) {
            super.onPostExecute(result);
            if (activity != null && !activity.isDestroy()) {
                if (result != null && result.isSuccess()) {
                    updateLabelListState(LABEL_STATE_LOADED);
                    mLabelIconAdapter.setLabels(result.watermarks);
                } else {
                    updateLabelListState(LABEL_STATE_FAILED);
                }
            }
        }
    }

    /**
     * Saves the edited image while a progress dialog is shown; the params are not used.
     */
    final class ImageSaveTask extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(StringIds.tm_imlab_str_common_image_save_wait);
        }

        protected String doInBackground(String... params) {
            return saveImage(params);
        }

        protected void onPostExecute(String result) {
            onSaveDone(result);
        }

        protected String saveImage(String... params) {
            // Runs on the worker thread. Labels are drawn straight onto the mutable copy made in
            // nextStep, before any scaling.
            mLayImage.drawLabels(mRstImage);
            String fname = null;
            if (mImageSize > 0) {
                // The output is forced to a square of mImageSize pixels whatever the source
                // aspect. For example, with mImageSize 640 a 1080 by 1080 result becomes 640 by
                // 640 and is saved at JPEG quality 85.
                Bitmap scaledImage = Bitmap.createScaledBitmap(mRstImage, mImageSize, mImageSize, false);
                fname = BitmapSaver.save(scaledImage, activity, Bitmap.CompressFormat.JPEG, 85);
                // createScaledBitmap can return the source bitmap itself when the size already
                // matches, so the scaled copy is recycled separately only when it is a different
                // object, which keeps the same bitmap from being recycled twice.
                if (!scaledImage.equals(mRstImage)) {
                    scaledImage.recycle();
                    mRstImage.recycle();
                    mRstImage = null;
                } else {
                    mRstImage.recycle();
                    mRstImage = null;
                }
            } else {
                fname = BitmapSaver.save(mRstImage, activity, Bitmap.CompressFormat.JPEG, 85);
                mRstImage.recycle();
                mRstImage = null;
            }

            // The saved path comes from BitmapSaver, and onSaveDone sends it as it is.
            return fname;
        }

        protected void onSaveDone(String result) {
            super.onPostExecute(result);
            // The flag is cleared even when the activity is gone, but the dialog and the output
            // message are handled only while it is alive.
            mNextStepInProgress = false;
            if (activity != null && !activity.isDestroy()) {
                hideProgressDialog();
                sendMessage(MESSAGE_OUTPUT, result);
            }
        }
    }

}
