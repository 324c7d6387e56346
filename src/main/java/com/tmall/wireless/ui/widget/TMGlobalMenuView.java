/*
 * Builds a bottom tab bar of five equal-width tabs, each labelled with an icon-font glyph drawn
 * larger than the rest of its text. buildTabLabels decides the third tab from a locally stored
 * server config: a search tab when the config's "tab_3" is "search", otherwise a post tab title.
 * initViews inflates one tab layout per label and tags each with its index, and setTriggerListener
 * later attaches click handlers that pass that index to the listener.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldano.wireless.R;
import com.tmall.wireless.common.ui.ITMUIEventListener;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ImageSaver;
import unnamed.GzipCodec;
import unnamed.IconGlyphs;

public class TMGlobalMenuView extends RelativeLayout {

    private ArrayList<View> tabViews = new ArrayList<View>();
    private int[] tabTags = {0, 1, 2, 3, 4};

    private ITMUIEventListener triggerListener;
    private LayoutInflater inflater;

    private int tabHeight;

    public TMGlobalMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Returns one label per icon string. Side effect: in the search case it overwrites
     * iconIdArray[2] in the caller's array. Needs at least three icons, and when bottom text is
     * requested, main_tab_array must have at least as many entries as there are icons.
     */
    public static SpannableString[] buildTabLabels(Context context, String[] iconIdArray, boolean... needBottomInfo) {

        Resources res = context.getResources();
        String[] mainArray = context.getResources().getStringArray(R.array.main_tab_array);
        // The stored config is read through a gzip codec and parsed as UTF-8 JSON; a missing file
        // or any parse error leaves serverTab empty, which chooses the post tab.
        byte[] data = ImageSaver.readBytes(context, 1, "maintab_config.dat", new GzipCodec());
        String serverTab = "";
        if (data != null) {
            try {
                String strData = new String(data, "UTF-8");
                if (!TextUtils.isEmpty(strData)) {
                    JSONObject config = new JSONObject(strData).optJSONObject("config");
                    if (config != null) {
                        serverTab = config.optString("tab_3", "");
                    }
                }
            } catch (Exception e) {
            }
        }

        if(!TextUtils.isEmpty(serverTab) && serverTab.equals("search")) {
            iconIdArray[2] = IconGlyphs.searchIcon;
        } else {
            mainArray[2] = context.getResources().getString(R.string.tm_activity_post_title);
        }
        SpannableString[] re = new SpannableString[iconIdArray.length];
        int i = 0;

        while (i < iconIdArray.length) {
            String info;
            // The optional varargs flag, when its first value is true, adds the tab name on a
            // second line under the glyph.
            if (needBottomInfo != null && needBottomInfo.length > 0 && needBottomInfo[0]) {
                String iconStr = Html.fromHtml("<B>"+iconIdArray[i]+"</B>") + "\n" + mainArray[i];
                info = iconStr;
            } else {
                info = "" + Html.fromHtml("<B>"+iconIdArray[i]+"</B>");
            }
            SpannableString s = new SpannableString(info);
            // Only the first character, the glyph, gets the huge text size; 33 is the
            // SPAN_EXCLUSIVE_EXCLUSIVE flag value.
            s.setSpan(
                    new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.default_text_size_huge)),
                    0, 1, 33);
            re[i] = s;
            i++;
        }
        return re;
    }

    private void initViews(Context context){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A horizontal row at the tab button height holds the tabs; each child's width 0 with
        // weight 1 divides the width evenly.
        LinearLayout innlayout = new LinearLayout(context);
        innlayout.setOrientation(LinearLayout.HORIZONTAL);
        tabHeight = context.getResources().getDimensionPixelSize(R.dimen.tab_btn_height);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight);
        this.addView(innlayout, lp);

        tabViews.clear();

        int[] tags = { 0, 1, 2, 3, 4 };
        Resources res = context.getResources();
        String[] iconIdArray = {
                res.getString(R.string.iconfont_homepage),
                res.getString(R.string.iconfont_personal),
                res.getString(R.string.iconfont_fun),
                res.getString(R.string.iconfont_mcart),
                res.getString(R.string.iconfont_my)};
        SpannableString[] tabName = buildTabLabels(context, iconIdArray);
        // Bounded by both arrays, so fewer labels produce fewer tabs.
        for(int i=0; i<tabTags.length && i < tabName.length; i++){
            View view = inflater.inflate(R.layout.tm_tab_btn, null);
            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            rl.width = 0;
            rl.weight = 1;
            innlayout.addView(view, rl);
            TextView text = (TextView) view.findViewById(R.id.tab_icon_title);
            ImageView image = (ImageView) view.findViewById(R.id.tab_icon_hint);
            // The hint image starts hidden for every tab.
            image.setVisibility(View.GONE);

            tabViews.add(view);
            // The Integer tag is the tab index that the click handler reports.
            view.setTag(Integer.valueOf(tags[i]));
            text.setText(tabName[i]);

        }
    }

    /**
     * Only tabs already built get handlers; the handler reads triggerListener when clicked, so a
     * later call replaces the listener used by every tab.
     */
    public void setTriggerListener(ITMUIEventListener lis){
        this.triggerListener = lis;
        for(View view : tabViews){
            if(view != null)
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if(triggerListener != null){
                            triggerListener.onTrigger((Integer)v.getTag(), null);
                        }

                    }
                });
        }
    }

    public int getTabHeight() {
        return tabHeight;
    }
}
