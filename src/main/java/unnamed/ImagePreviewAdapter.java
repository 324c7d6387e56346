/*
 * Image pager adapter that builds one page per ImageAction and shows a full-screen preview when an
 * image is tapped. The Context constructor builds a black dialog holding its own ViewPager, driven
 * by a second ImagePreviewAdapter over the same items. Tapping an image in the inline pager
 * records its index, opens the dialog and scrolls it there. Tapping inside the dialog's pager
 * closes the dialog. A bottom counter tracks the dialog's selected page.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.view.TMRenewalImageVIew;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter implements View.OnClickListener {

    private Context context;
    /**
     * Prebuilt page for each item, in the same order as items; instantiateItem hands these out by
     * position, so a page view is reused rather than recreated.
     */
    private List<RelativeLayout> pageViews;
    private List<ImageAction> items;
    /**
     * For the inline adapter, the dialog it creates itself; for the dialog's adapter, the dialog
     * hosting it. onClick toggles its visibility.
     */
    private Dialog dialog;
    /**
     * Index of the last tapped item, found with items.indexOf on the tapped view's tag; it is -1
     * when the tag is not in the list.
     */
    private int currentIndex;
    /**
     * Assigned only in createDialog, so only the adapter built from a Context holds a pager here.
     */
    private ViewPager viewPager;
    private boolean fullScreen;

    /**
     * items must be set before createDialog runs, because the nested adapter and the page counter
     * both read it; the pages are built after the dialog.
     */
    public ImagePreviewAdapter(Context context, List<ImageAction> items) {
        this.context = context;
        this.items = items;
        this.dialog = createDialog();
        initPageViews();
    }

    /**
     * Used by createDialog for the pager inside the dialog; it takes the dialog's context and
     * creates no dialog of its own, which stops the adapters from nesting endlessly.
     */
    public ImagePreviewAdapter(Dialog dialog, List<ImageAction> items,
                               boolean fullScreen) {
        this.context = dialog.getContext();
        this.items = items;
        this.fullScreen = fullScreen;
        this.dialog = dialog;
        initPageViews();
    }

    /**
     * Builds every page eagerly: an empty list yields no pages, and a null list throws
     * NullPointerException in the loop.
     */
    private void initPageViews() {
        pageViews = new ArrayList<RelativeLayout>();
        for (ImageAction item : items) {
            pageViews.add(createPageView(item));
        }
    }

    /**
     * Each page is a full-size RelativeLayout holding one center-cropped image that loads
     * item.imageUrl and carries the item as its tag, so onClick can map the view back to its
     * index.
     */
    private RelativeLayout createPageView(ImageAction item) {
        RelativeLayout main = new RelativeLayout(context);
        main.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Background view; it is configured but never added to the page
        ImageView child = new ImageView(context);
        child.setBackgroundColor(context.getResources().getColor(R.color.black));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        params.addRule(android.widget.RelativeLayout.CENTER_VERTICAL, -1);
        child.setLayoutParams(params);

        TMRenewalImageVIew image = new TMRenewalImageVIew(context);
        image.disableDefaultPlaceHold(true);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each adapter listens to its own images, so which adapter receives the tap decides
        // whether the dialog opens or closes.
        image.setOnClickListener(this);
        image.setVisibility(View.VISIBLE);

        // A null item yields a page whose image has no URL and no tag.
        if (item != null) {
            image.setImageUrl(item.imageUrl);
            image.setTag(item);
        }

        main.addView(image);

        return main;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged, so
     * all pages are destroyed and instantiated again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cached view itself is the returned key, which is why isViewFromObject compares by
        // identity.
        View view = pageViews.get(position);
        container.addView(view);
        return view;
    }

    /**
     * When the dialog is hidden, a tap opens it and scrolls its pager to the tapped image; when it
     * is showing, a tap closes it. Example: tapping the third image sets currentIndex to 2 and
     * shows page 2.
     */
    @Override
    public void onClick(View v) {
        // Taps from views that are not TMImageView instances are ignored.
        if (v instanceof TMImageView) {
            currentIndex = items.indexOf(v.getTag());
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
                viewPager.setCurrentItem(currentIndex);
            }
        }
    }

    /**
     * Builds an untitled black Dialog holding a ViewPager driven by a second adapter over the same
     * items, plus a bottom-centered page counter.
     */
    private Dialog createDialog() {
        Dialog dialog = new Dialog(context,
                android.R.style.Theme_Black_NoTitleBar);
        RelativeLayout main = new RelativeLayout(context);
        viewPager = new ViewPager(context);
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(dialog, items,
                true);
        viewPager.setAdapter(adapter);
        // No tap has happened yet, so currentIndex is still 0 here and the pager starts on the
        // first page; onClick moves it later.
        viewPager.setCurrentItem(currentIndex);
        main.addView(viewPager);
        // Keeps up to three pages on each side of the current one, so nearby images stay loaded
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        final TextView top = new TextView(context);
        top.setTextColor(context.getResources().getColor(R.color.white));
        top.setTextSize(14f);
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        topParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        // setMargins takes pixels, so the 16 bottom margin is in raw pixels, not dp.
        topParams.setMargins(0, 0, 0, 16);
        top.setLayoutParams(topParams);
        // The counter is 1-based: with 5 items at index 0 it reads 1/5.
        top.setText((currentIndex + 1) + "/" + items.size());
        main.addView(top);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting position 2 of 5 items shows 3/5.
                top.setText((position + 1) + "/" + items.size());
            }
        });

        // Adds the layout at full size to the dialog's window content.
        dialog.addContentView(main, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return dialog;
    }

}
