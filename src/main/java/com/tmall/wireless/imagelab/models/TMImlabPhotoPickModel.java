/*
 * Runs a photo picker: a grid of local gallery photos with a camera cell, plus buttons for the
 * system gallery, cancel and done. User actions are not handled here; they are sent to the host
 * via sendMessage with the MESSAGE_ codes. In multi-image mode a SelectedPhotoList tracks the
 * chosen photos, and checkLimit stops the camera, the gallery and new grid selections once mLimit
 * is reached. Photos added from outside the grid get ids from IMAGE_ID_EXTERNAL_OFFSET upward,
 * which keeps them apart from grid ids. init must be called before any listener, lifecycle method
 * or getter is used.
 */
package com.tmall.wireless.imagelab.models;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import unnamed.PhotoGridAdapter;
import unnamed.ResourceIds2.DrawableIds;
import unnamed.ResourceIds2.ViewIds;
import unnamed.SelectedPhotoList;
import unnamed.ThumbnailLoader;
import unnamed.ThumbnailLoader2;
import unnamed.ToastMaker;

/**
 * 图片选择模块，该模块主要对本地相册关联的图片进行选择浏览等
 *
 */
public class TMImlabPhotoPickModel extends TMModel implements View.OnClickListener {
    public static final int MESSAGE_PHOTO_SELECTED = 101;
    public static final int MESSAGE_CAMERA_SELECTED = 102;
    public static final int MESSAGE_SYSGALLERY_SELECTED = 103;
    public static final int MESSAGE_CANCEL = 104;
    public static final int MESSAGE_DONE = 105;

    /**
     * Ids at or above this value mark photos that did not come from the grid; mUnselectObserver
     * relies on this split.
     */
    private static final int IMAGE_ID_EXTERNAL_OFFSET = 30000;

    private PhotoGridAdapter mPhotoGridAdapter;
    private ThumbnailLoader mPhotoScanner;
    private SelectedPhotoList mSelectedPhotoListAdapter;
    private GridView mGridView;
    private LinearLayout mSelectedPhotoLy;
    private int mLimit;
    private boolean mIsMultiImage;
    /**
     * Counts upward from the offset, one step per externalImage call: 30000, 30001, and so on.
     */
    private int mCurrentExternalImageId = IMAGE_ID_EXTERNAL_OFFSET;
    private int mThumbSize;
    private String mCallerName;

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // View type 0 is the camera cell and type 1 is a photo cell; any other type does
            // nothing.
            switch (mPhotoGridAdapter.getItemViewType(position)) {
                case 0:
                    // camera item
                    HashMap<String, Object> argCam = new HashMap<String, Object>();
                    argCam.put("callerName", mCallerName);
                    TMStaUtil.commitEvent("photo_picker_page_select_camera", argCam);

                    // When the limit is reached, checkLimit shows a toast and the camera message
                    // is not sent.
                    if (!checkLimit()) {
                        sendMessage(MESSAGE_CAMERA_SELECTED, null);
                    }
                    break;
                case 1:
                    // photo item
                    HashMap<String, Object> argPic = new HashMap<String, Object>();
                    argPic.put("callerName", mCallerName);
                    TMStaUtil.commitEvent("photo_picker_page_select_photo", argPic);

                    String photoPath = mPhotoGridAdapter.getPhotoPath(position);
                    // An empty path means the photo is no longer available, so a toast replaces
                    // the selection message.
                    if (!TextUtils.isEmpty(photoPath)) {
                        sendMessage(MESSAGE_PHOTO_SELECTED, photoPath);
                    } else {
                        ToastMaker.makeToast(activity, 1,
                                "图片已经被删除", Toast.LENGTH_LONG)
                                .show();
                    }

                    break;
            }
        }
    };

    private PhotoGridAdapter.SelectionListener mSelectObserver = new PhotoGridAdapter.SelectionListener() {

        @Override
        public boolean onPhotoSelected(int imageId) {
            if (checkLimit()) {
                return false;
            }

            mSelectedPhotoListAdapter.addPhoto(imageId,
                    mPhotoGridAdapter.getPhotoPath(imageId),
                    mPhotoScanner.getThumbnail(imageId - 1));

            return true;
        }

        @Override
        public void onPhotoDeselected(int imageId) {
            // Keeps the selected list in step when a photo is unticked in the grid.
            mSelectedPhotoListAdapter.removePhoto(imageId);
        }
    };

    private SelectedPhotoList.OnRemoveListener mUnselectObserver = new SelectedPhotoList.OnRemoveListener() {
        @Override
        public void onPhotoRemoved(int imageId) {
            // external images are not in the grid
            if (imageId < IMAGE_ID_EXTERNAL_OFFSET) {
                mPhotoGridAdapter.clearSelection(imageId);
            }
        }
    };

    private static final int BINDER_ID = TMImlabPhotoPickModel.class.getSimpleName()
            .hashCode();
    private static final String BINDER_NAME = TMImlabPhotoPickModel.class.getSimpleName();

    public TMImlabPhotoPickModel(TMActivity activity) {
        super(activity, new BinderConfig(
                BINDER_ID, BINDER_NAME, 1, 2));
    }

    /**
     * dw is split into three columns for the grid item width; for example, 1080 gives 360. The
     * thumbnail size is 128 density-independent pixels, so 384 pixels at density 3. The loader is
     * created before the adapter that uses it, and the adapter is attached before image paths
     * begin loading.
     */
    public void init(int dw, boolean isMultiImage, int limit, String callerName) {
        mLimit = limit;
        mIsMultiImage = isMultiImage;
        //  set the width for grid adapter item view.
        dw = dw / 3;
        mGridView = (GridView) activity.findViewById(ViewIds.grdv_photos);
        mCallerName = callerName;
        //  thumbnail size in pixels.
        mThumbSize = (int) (activity.getResources().getDisplayMetrics().density * 128);
        //  primary instantiation
        mPhotoScanner = new ThumbnailLoader(mThumbSize);
        mPhotoScanner.setPlaceholderRes(DrawableIds.cat_transparent);
        mPhotoGridAdapter = new PhotoGridAdapter(activity, dw, isMultiImage, mPhotoScanner,
                mSelectObserver);
        //  set the mOnScrollListener listener
        mGridView.setOnScrollListener(mPhotoGridAdapter);
        mGridView.setAdapter(mPhotoGridAdapter);
        // set onItemClick listener.
        mGridView.setOnItemClickListener(mOnItemClickListener);
        // begin to load the image paths from the local gallery.
        mPhotoScanner.loadImagePaths(activity.getContentResolver());
        //get the sysGalleryView
        activity.findViewById(ViewIds.txtv_sysgallery).setOnClickListener(this);
        // get the cancel button
        activity.findViewById(ViewIds.txtv_cancel).setOnClickListener(this);
        // get the done button.
        activity.findViewById(ViewIds.imv_done).setOnClickListener(this);

        mSelectedPhotoLy = (LinearLayout) activity.findViewById(ViewIds.lay_photos);
        // The bottom bar and the selected list exist only in multi-image mode. In single mode
        // mSelectedPhotoListAdapter stays null, so getAllSelectedImages needs multi mode.
        activity.findViewById(ViewIds.lay_bottom).setVisibility(
                isMultiImage ? View.VISIBLE : View.GONE);
        if (isMultiImage) {
            mSelectedPhotoLy.setVisibility(View.VISIBLE);
            mSelectedPhotoListAdapter = new SelectedPhotoList(activity, mUnselectObserver);
            mSelectedPhotoListAdapter.setContainer(mSelectedPhotoLy);
        }
    }

    public String[] getAllSelectedImages() {
        return mSelectedPhotoListAdapter.getPaths();
    }

    public boolean externalImage(String path) {
        // In single mode the path is not recorded, and false tells the caller so.
        if (!mIsMultiImage) {
            return false;
        }

        // The id is used and then incremented, so each external photo gets its own id above the
        // grid range.
        mSelectedPhotoListAdapter.addPhoto(mCurrentExternalImageId++, path,
                ThumbnailLoader2.decodeThumbnail(path,
                        mThumbSize));
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loader's pending work when the model is destroyed.
        mPhotoScanner.cancelAll();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The gallery button is gated by the limit. Cancel always sends its message, and done
        // sends its message with no limit check and no event.
        if (id == ViewIds.txtv_sysgallery) {
            if (!checkLimit()) {
                HashMap<String, Object> argCam = new HashMap<String, Object>();
                argCam.put("callerName", mCallerName);
                TMStaUtil.commitEvent("photo_picker_page_gallery", argCam);
                sendMessage(MESSAGE_SYSGALLERY_SELECTED, null);
            }
        } else if (id == ViewIds.txtv_cancel) {
            HashMap<String, Object> argCamcel = new HashMap<String, Object>();
            argCamcel.put("callerName", mCallerName);
            TMStaUtil.commitEvent("photo_picker_page_cancel", argCamcel);
            sendMessage(MESSAGE_CANCEL, null);
        } else if (id == ViewIds.imv_done) {
            sendMessage(MESSAGE_DONE, null);
        }
    }

    @Override
    protected void onResume() {
        //resume the update of the adapter on the view.
        mPhotoGridAdapter.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The adapter is paused before the base class, mirroring onResume, where it resumes before
        // super.
        mPhotoGridAdapter.onPause();
        super.onPause();
    }

    private boolean checkLimit() {
        //check the limit for select images.
        if (mSelectedPhotoListAdapter != null && mSelectedPhotoListAdapter.getCount() >= mLimit) {
            ToastMaker.makeToast(activity, 0, "最多只能选"
                    + mLimit + "张图片哦！", Toast.LENGTH_SHORT)
                    .show();
            return true;
        }
        return false;
    }
}
