/*
 * Region picker that lists the regions passed in by the launching Intent and returns the one the
 * user taps. init() reads three extras: the region list, a map from index letter to list position,
 * and the letter list. It then connects them to a pinned-header list and a letter index view.
 * mListView, mLetterView and mRegisterTitle must be assigned before init() runs, because init
 * never looks them up itself. Tapping a row logs an analytics event and finishes with the chosen
 * RegionInfo as the result.
 */
package com.ali.user.mobile.register.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.ali.user.mobile.appid.AppIdDef;
import com.ali.user.mobile.base.BaseActivity;
import com.ali.user.mobile.register.adapter.RegionAdapter;
import com.ali.user.mobile.register.adapter.RegionInfo;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUBladeView;
import com.ali.user.mobile.ui.widget.AUPinnedHeaderListView;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.taobao.statistic.TBS;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import pnf.this_.object.does.not.Exist;

import unnamed.ComponentMarker;

@ComponentMarker
public class AliUserRegisterChoiceRegionActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * These three views are assigned from outside this class, so they are protected rather than
     * private.
     */
    protected AUPinnedHeaderListView mListView;
    protected AUBladeView mLetterView;
    protected AUTitleBar mRegisterTitle;

    private RegionAdapter mAdapter;
    private List<RegionInfo> mList;
    /**
     * Maps each index letter to the first list position it should jump to. A value of -1 means no
     * jump.
     */
    private HashMap<String, Integer> mLetterMap;
    private List<String> mLetterStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Exist.b(Exist.a() ? 1 : 0);
        super.onCreate(savedInstanceState);

    }

    protected void init() {
        Exist.b(Exist.a() ? 1 : 0);
        // The screen needs all three extras: "region" (Parcelable list), "letter" (Serializable
        // map) and "letter_str" (string list).
        mList = this.getIntent().getParcelableArrayListExtra("region");
        // Unchecked cast: if the "letter" extra holds some other Serializable type, this line
        // throws ClassCastException.
        mLetterMap = (HashMap<String, Integer>) this.getIntent().getSerializableExtra("letter");
        mLetterStr = this.getIntent().getStringArrayListExtra("letter_str");

        // If any extra is missing, or the letter list is empty, no adapter is set and a
        // system-error toast is shown instead. The back-button setup below still runs either way.
        if (mList != null && mLetterMap != null && mLetterStr != null && mLetterStr.size() > 0) {
            mAdapter = new RegionAdapter(this, mList);

            mListView.setAdapter(mAdapter);

            View head = LayoutInflater.from(this).inflate(R.layout.contact_list_head, mListView, false);
            mListView.setPinnedHeaderView(head);

            mListView.setOnItemClickListener(this);

            mLetterView.setOnItemClickListener(new AUBladeView.OnItemClickListener() {

                @Override
                public void onItemClick(String s) {
                    Exist.b(Exist.a() ? 1 : 0);
                    // A null letter, or one not in the map, is ignored. For example, with the map
                    // {"B"→5}, tapping B selects row 5 and tapping Z does nothing.
                    if (s != null && mLetterMap.containsKey(s)) {
                        int position = mLetterMap.get(s);
                        if (position != -1) {
                            mListView.setSelection(position);
                        }
                    }
                }
            });
        } else {
            toast(getResources().getString(R.string.system_error), 3000);
        }

        if(AppIdDef.currentAppId().equals("TAOBAO")){
            mRegisterTitle.setBackButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Exist.b(Exist.a() ? 1 : 0);
                    finish();
                }
            });
        }
    }

    /**
     * position indexes mList directly. The chosen RegionInfo goes back under the "region" key, and
     * its mDomain is logged as countryCode along with the position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Exist.b(Exist.a() ? 1 : 0);
        RegionInfo tRegion = mList.get(position);
        Intent tInfo = new Intent();
        tInfo.putExtra("region", tRegion);
        Properties props = new Properties();
        props.put("position", String.valueOf(position));
        props.put("countryCode",tRegion.mDomain);
        TBS.Ext.commitEvent("List_Reg_selectCountry",props);
        // The result code is RESULT_FIRST_USER, not RESULT_OK, so the caller must test
        // for RESULT_FIRST_USER.
        setResult(RESULT_FIRST_USER, tInfo);
        finish();
    }

}
