/*
 * Shows the chosen image paths as swipeable full-screen pages and lets the user delete the current
 * one. init copies the paths into both mPaths and the pager adapter, and the adapter builds one
 * fragment per path that decodes its image from disk. clickShowBar toggles a popup bar holding a
 * "current/total" counter and a remove button; removeImage drops the current index from both
 * lists. The static WINDOW_SHOW flag is shared by the model and the adapter: swiping to a new page
 * clears it and hides the bar. getImageChoose reports the paths that are left as JSON.
 */
package com.tmall.wireless.imagelab.models;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BitmapLoader;
import unnamed.ResourceIds2.LayoutIds;
import unnamed.ResourceIds2.StyleIds;
import unnamed.ResourceIds2.ViewIds;
import unnamed.StringArrayModel;
import unnamed.ToastMaker;

/**
 * 图库模块，该模块主要对选择的图片进行删除操作
 *
 */
public final class TMImlabImageGalleryModel extends TMModel {

    /**
     * The binder id is the hash of the simple class name, so it stays the same for every instance
     * of this class.
     */
    private static final int BINDER_ID = TMImlabImageGalleryModel.class.getSimpleName()
            .hashCode();
    private static final String BINDER_NAME = TMImlabImageGalleryModel.class.getSimpleName();
    private PopupWindow mPopupwindow;
    private ViewPager mViewPager;
    private static boolean WINDOW_SHOW = false;
    private ArrayList<String> mPaths;
    private ImagePagerAdapter mTMImlabImageGalleryAdapter;
    private StringArrayModel mImages;

    /**
     * The configs arguments are not passed on; the binder is always built from this class's own id
     * and name.
     */
    public TMImlabImageGalleryModel(TMActivity activity, BinderConfig... configs) {
        super(activity, new BinderConfig(BINDER_ID, BINDER_NAME, 1, 2));

    }

    /**
     * A null list closes the activity and leaves every field null. initPopupWindow must run before
     * the adapter is built, because the adapter reads its counter view from the popup's content
     * view.
     */
    public void init(StringArrayModel imagePaths) {
        if (imagePaths == null) {
            activity.finish();
        } else {
            this.mImages = imagePaths;
            initPopupWindow();

            mViewPager = (ViewPager) activity.findViewById(ViewIds.view_pager);
            mTMImlabImageGalleryAdapter = new ImagePagerAdapter(activity, mViewPager,
                    mPopupwindow);

            // mPaths and the adapter's list are filled in the same order, so the same index names
            // the same image in both; removeImage depends on this.
            mPaths = new ArrayList<String>();
            for (int i = 0; i < mImages.data.length; ++i) {
                mPaths.add(mImages.data[i]);
                mTMImlabImageGalleryAdapter.addPath(mImages.data[i]);
            }
        }
    }

    /**
     * tm_imlab_view_popupwindow布局中的删除按钮的响应事件处理
     */
    public void initPopupWindow() {
        // initial popupwindow
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        View popupView = layoutInflater.inflate(LayoutIds.tm_imlab_view_popupwindow, null);
        mPopupwindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The popup does not take focus and ignores outside touches, so the pager under it keeps
        // receiving input while the bar is shown.
        mPopupwindow.setFocusable(false);
        mPopupwindow.setBackgroundDrawable(new ColorDrawable(
                Color.BLACK));
        mPopupwindow.setOutsideTouchable(false);
        // set animation style
        mPopupwindow.setAnimationStyle(StyleIds.tm_FadeInAnimation);
        // set action for popupwindow tm_image_lab_remove
        View removeView = popupView
                .findViewById(ViewIds.tm_image_lab_remove);
        // The bar's remove button is the only caller of removeImage in this model.
        removeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                removeImage();
            }

        });
    }

    /**
     * Each call flips the shared flag. Before showing the bar the counter is refreshed, so on the
     * third of five pages it reads "3/5".
     */
    public void clickShowBar() {
        WINDOW_SHOW = !WINDOW_SHOW;
        if (WINDOW_SHOW) {
            mTMImlabImageGalleryAdapter.updateCounter();
            mPopupwindow.showAtLocation((View) this.activity.findViewById(ViewIds.view_pager),
                    Gravity.TOP, 0, 0);
        } else {
            mPopupwindow.dismiss();
        }
    }

    public void removeImage() {
        // mPaths is trimmed first, using the pager's current index; the adapter then removes the
        // same index from its own list, since the pager has not moved between the two calls.
        mPaths.remove(mViewPager.getCurrentItem());
        mTMImlabImageGalleryAdapter.removeCurrentPath();
        //删除所有的图片后提示用户重新选择图片，并返回.
        if (mPaths.size() == 0) {
            ToastMaker.makeToast(this.activity, "您已删除所有的图片，来重新选择更棒的图吧！", Toast.LENGTH_SHORT).show();
            this.activity.onBackPressed();
        }
    }

    /**
     * Builds a JSON array from the remaining paths and wraps it under "data". If put throws, the
     * stack trace is printed and "{}" is returned.
     */
    public String getImageChoose() {
        // example：{"data" : ["absolute_path_of_image1", "absolute_path_of_image2",
        // "absolute_path_of_img3]}
        JSONArray array = new JSONArray(mPaths);
        JSONObject object = new JSONObject();
        try {
            object.put("data", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Serves one fragment per path and also watches page changes so that it can hide the bar.
     */
    static class ImagePagerAdapter extends FragmentStatePagerAdapter implements
            ViewPager.OnPageChangeListener {

        private final ArrayList<String> paths = new ArrayList<String>();
        private final ViewPager viewPager;
        private final TextView counterText;
        private final PopupWindow popupWindow;

        public ImagePagerAdapter(TMActivity context, ViewPager viewPager,
                PopupWindow popupWindow) {
            super(context.getSupportFragmentManager());
            this.viewPager = viewPager;
            // The adapter attaches itself to the pager and registers as its page listener, so
            // constructing it is enough to wire the pager.
            this.viewPager.setAdapter(this);
            this.viewPager.setOnPageChangeListener(this);
            this.popupWindow = popupWindow;
            // the counter text view on the popup window
            this.counterText = (TextView) this.popupWindow.getContentView().findViewById(ViewIds.tm_image_lab_text);
        }

        //update the counter text.
        public void updateCounter() {
            // The displayed position is 1-based, while getCurrentItem is 0-based.
            this.counterText.setText((viewPager.getCurrentItem() + 1)
                    + "/"
                    + this.getCount());
        }

        //add the path into paths arrayList
        public void addPath(String path) {
            paths.add(path);
            this.notifyDataSetChanged();
        }

        //remove the path from paths arrayList.
        public void removeCurrentPath() {
            int current = this.viewPager.getCurrentItem();
            this.paths.remove(current);
            // The counter is refreshed before notifyDataSetChanged. It therefore combines the
            // pager's current index with the already reduced count.
            this.updateCounter();
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
            // This way a removed path's page disappears and the later pages shift down by one.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int postion) {
            Fragment item = new TMImlabImageItemFragment();

            // 随Item创建时调用，onCreateView时传递Fragment的参数
            Bundle bundle = new Bundle();
            // The key "Path" must match the key that TMImlabImageItemFragment reads in
            // onCreateView.
            bundle.putString("Path", paths.get(postion));
            item.setArguments(bundle);
            return item;
        }

        @Override
        public int getCount() {
            return this.paths.size();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Any page change hides the bar and resets the flag, so the next clickShowBar shows it
            // again instead of hiding it.
            WINDOW_SHOW = false;
            this.popupWindow
                    .dismiss();
        }
    }

    /**
     * 图库模块Item容器Fragment类
     *
     */
    public static class TMImlabImageItemFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(
                    LayoutIds.tm_imlab_view_gallery_fragment_item, container, false);

            // 取出保存的图片路径
            Bundle args = getArguments();

            // The path comes from the arguments set in getItem. There is no null check, so the
            // fragment relies on being created through the adapter.
            Bitmap photoBitmap = BitmapLoader.decodeSampledBitmap(
                    args.getString("Path"), 960);

            ((ImageView) rootView.findViewById(ViewIds.tm_image_lab_fragment_image))
                    .setImageBitmap(photoBitmap);
            return rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getCurrentIndexState() {

    }
}
