/*
 * Shows a list of discovery entries and opens a screen for the entry that is tapped. onCreate
 * fills the shared discoveries list through initItems before the adapter is built over that same
 * list, so the rows and the click handler read the same items by position. A tap looks up the
 * item's numeric id, records a click event, and then starts either an activity or a URL-based
 * intent.
 */
package com.jaldano.wireless.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;

import java.util.ArrayList;

import unnamed.CityLocation;
import unnamed.Discovery;
import unnamed.DiscoveryAdapter;
import unnamed.IntentUtils;
import unnamed.R;

/**
 * 发现主页
 */
public class DiscoveryActivity extends TMActivity {

    private ListView discoveryList;
    private DiscoveryAdapter discoveryAdapter;
    /**
     * Backing list for the adapter and the click handler; initItems must fill it before the
     * adapter is created over it.
     */
    ArrayList<Discovery> discoveries = new ArrayList<Discovery>();
    Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_layout);

        // The action bar is hidden when present, because the layout supplies its own title view,
        // which initTitle fills.
        if (getActionBar() != null) {
            getActionBar().hide();
        }

        initTitle();
        initItems();
        discoveryList = (ListView) findViewById(R.id.discovery);
        // The adapter is built over the discoveries list, so each row position matches an index
        // into that list.
        discoveryAdapter = new DiscoveryAdapter(this, R.layout.discovery_item, discoveries);
        discoveryList.setAdapter(discoveryAdapter);
        discoveryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Discovery discovery = discoveries.get(position);
                // Dispatch uses the item's id, not its row position: with the items from
                // initItems, row 0 has id 1 and row 1 has id 3, so tapping the second row takes
                // the URL branch.
                switch (discovery.getId()) {
                    case 1:
                        TBS.Adv.ctrlClickedOnPage("nearby", CT.Button, "nearby");
                        launchIntent = new Intent(DiscoveryActivity.this, NearActivity.class);
                        startActivity(launchIntent);
                        break;
                    case 2:
                        TBS.Adv.ctrlClickedOnPage("peccancy", CT.Button, "peccancy");
                        launchIntent = new Intent(DiscoveryActivity.this, PeccancyActivity.class);
                        startActivity(launchIntent);
                        break;
                    case 3:
                        // The base URL gets a fixed query string carrying a title and a view flag
                        // before it is turned into an intent.
                        String url = CityLocation.nearFriendUrl + "?actionbar_title=爱车雷达&use_wideview=false";
                        TBS.Adv.ctrlClickedOnPage("nearfriend", CT.Button, "nearfriend");
                        TMBaseIntent intent = IntentUtils.createIntentForUrl(DiscoveryActivity.this, url);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object data) {
        // Returning false reports that no message is handled here.
        return false;
    }

    private void initTitle() {
        TextView textView = (TextView) findViewById(R.id.top_title);
        textView.setText("发现");
    }

    private void initItems() {
        // The second argument is a string resource and the last is a color in hex form; the first
        // is the id the click handler switches on.
        Discovery item1 = new Discovery(1, R.string.fujin, "查看附近", "4S店、加油站、停车场..", "#000000");
        Discovery item2 = new Discovery(3, R.string.leida, "爱车雷达", "看看附近的车友", "#000000");

        discoveries.add(item1);
        discoveries.add(item2);
    }

    @Override
    public void createModelDelegate() {

    }

}
