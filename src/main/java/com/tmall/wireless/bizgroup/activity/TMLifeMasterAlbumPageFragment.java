/*
 * Displays one page of an album, either a product card or a text description, chosen by the
 * entry's itemType. The entry is passed in through newInstance, and onSaveInstanceState writes its
 * type and JSON so that onCreateView can rebuild it after recreation. For product cards the
 * collect (favorite) state comes first from the local FavoriteService and, if absent there and the
 * user is logged in, from a remote check whose callback updates both the button and the local
 * store. Clicks on the collect area toggle that state, clicks on the card open the item's detail
 * URL, and both report a button click.
 */
package com.tmall.wireless.bizgroup.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.content.remote.TMBizgroupCommonMtopResponse;
import com.tmall.wireless.bizgroup.content.remote.TMCheckItemCollectRequest;
import com.tmall.wireless.bizgroup.view.TMRenewalImageVIew;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.R;
import unnamed.CollectState;
import unnamed.ProductEntry;
import unnamed.TopicEntry;
import unnamed.ListEntry;
import unnamed.ImplementerFactory;
import unnamed.FavoriteService;
import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.IntentUtils;
import unnamed.MtopRequestSender;
import unnamed.MtopCallback;

public class TMLifeMasterAlbumPageFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreateView.
     */
    private static final String KEY_TYPE = "pageType";
    private static final String KEY_CONTENT = "pageContent";

    /**
     * Set through newInstance rather than fragment arguments, so after recreation it exists only
     * if the saved-state bundle restores it.
     */
    private ListEntry pageData;
    private View contentView;
    private AccountManager accountManager;
    /**
     * True while the remote collect check runs; collect clicks are ignored until a callback clears
     * it.
     */
    private boolean checkInProgress = false;

    /**
     * One request object reused for every collect check this fragment sends.
     */
    private TMCheckItemCollectRequest request = new TMCheckItemCollectRequest();
    private MtopCallback mtopListener = new MtopCallback() {

        @Override
        public void onSuccess(MtopResponse mtopResponse, Object o) {
            checkInProgress = false;
            // Missing response data counts as not collected, and the local favorite store is
            // updated to match.
            JSONObject json = mtopResponse.getDataJsonObject();
            if (json != null) {
                CollectState state = new CollectState(json);
                setCollected(state.collected);
            } else {
                setCollected(false);
            }
        }

        @Override
        public void onError(MtopResponse mtopResponse, int responseErrorCode, String responseErrorMsg) {
            // A failed check clears the flag and shows the item as not collected.
            checkInProgress = false;
            setCollected(false);
        }
    };

    public static TMLifeMasterAlbumPageFragment newInstance(ListEntry pageData) {
        TMLifeMasterAlbumPageFragment fragment = new TMLifeMasterAlbumPageFragment();
        fragment.pageData = pageData;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the entry from saved state: type 1 rebuilds a ProductEntry, any other value a
        // TopicEntry.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTENT)) {
            int type = savedInstanceState.getInt(KEY_TYPE);
            String json = savedInstanceState.getString(KEY_CONTENT);
            try {
                if (1 == type) {
                    pageData = new ProductEntry(new JSONObject(json));
                } else {
                    pageData = new TopicEntry(new JSONObject(json));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // With unreadable saved JSON no view is created and the page is left empty.
                return null;
            }
        }

        // itemType 1 selects the product card layout; all other types use the description layout
        // and need a TopicEntry.
        if (1 == pageData.itemType) {
            contentView = inflater.inflate(R.layout.tm_bizgroup_view_lifemaster_albumpage_card, container, false);
            initCardPage(contentView);
        } else {
            contentView = inflater.inflate(R.layout.tm_bizgroup_view_lifemaster_albumpage_desc, container, false);
            initDescPage(contentView);
        }

        return contentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Type and JSON are stored together so that onCreateView picks the matching entry class on
        // restore.
        outState.putInt(KEY_TYPE, pageData.itemType);
        outState.putString(KEY_CONTENT, pageData.toJsonString());
    }

    private void initCardPage(View v) {
        // Only reached when itemType is 1, so the cast assumes the entry is a ProductEntry.
        ProductEntry item = (ProductEntry) pageData;
        TMRenewalImageVIew imageView = (TMRenewalImageVIew) v.findViewById(R.id.imv_pic);
        imageView.setImageUrl(item.imageUrl);
        TextView text = (TextView) v.findViewById(R.id.txtv_title);
        text.setText(item.title);
        text = (TextView) v.findViewById(R.id.txtv_recommend);
        text.setText(item.recommendText);
        text = (TextView) v.findViewById(R.id.txtv_price);
        text.setText(item.priceText);
        text = (TextView) v.findViewById(R.id.txtv_oriprice);
        // The original price is drawn struck through; when empty it becomes INVISIBLE rather than
        // GONE, so its space in the layout is kept.
        text.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        if (TextUtils.isEmpty(item.originalPriceText)) {
            text.setVisibility(View.INVISIBLE);
        } else {
            text.setVisibility(View.VISIBLE);
            text.setText(item.originalPriceText);
        }

        v.findViewById(R.id.ly_root).setOnClickListener(this);
        v.findViewById(R.id.ly_collect).setOnClickListener(this);

        if (accountManager == null) {
            accountManager = AccountService.get().getAccountManager();
        }

        // A locally known collect state is used as is; otherwise the remote check runs only for a
        // logged-in user, and logged-out users see the default unselected button.
        FavoriteService fav = ImplementerFactory.create(FavoriteService.class);
        if (fav.isCollected(item.contentId)) {
            setCollected(true);
        } else if (accountManager != null && accountManager.isLoggedIn()) {
            checkInProgress = true;
            request.setType(1L);
            // contentId must parse as a long here, or the conversion throws.
            request.setItemId(Long.valueOf(pageData.contentId));
            MtopRequestSender.send(request, TMBizgroupCommonMtopResponse.class, mtopListener);
        }
    }

    private void initDescPage(View v) {
        TopicEntry item = (TopicEntry) pageData;
        TextView text = (TextView) v.findViewById(R.id.txtv_title);
        text.setText(item.title);
        text = (TextView) v.findViewById(R.id.txtv_desc);
        text.setText(item.albumDesc);
        text = (TextView) v.findViewById(R.id.txtv_content);
        text.setText(item.albumContent);
    }

    /**
     * Updates the collect button's selected state and writes the same value to the local favorite
     * store, so later isCollected calls see it.
     */
    private void setCollected(boolean isCollected) {
        contentView.findViewById(R.id.txtv_collect).setSelected(isCollected);
        FavoriteService fav = ImplementerFactory.create(FavoriteService.class);
        if (fav != null) {
            fav.setFavorite(pageData.contentId, isCollected);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String ctName = null;
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("id", pageData.contentId);
        if (R.id.ly_collect == id) {
            // Collect clicks during a pending check return early, before any click is reported.
            if (checkInProgress) {
                return;
            }

            ctName = "favClk";
            if (accountManager != null) {
                FavoriteService fav = ImplementerFactory.create(FavoriteService.class);
                // A logged-out user is handed to the account manager and the click returns without
                // toggling or reporting.
                if (!accountManager.isLoggedIn()) {
                    accountManager.handleResult(true, null);
                    return;
                }
                if (fav != null) {
                    boolean isCollected = fav.isCollected(pageData.contentId);
                    // Flips the current local state, so the UI and store change at once without
                    // waiting for a server reply.
                    setCollected(!isCollected);
                    if (isCollected) {
                        fav.isSubscribed(pageData.contentId);
                    } else {
                        fav.isFavorite(pageData.contentId);
                    }
                }
            }
        } else if (R.id.ly_root == id) {
            ctName = "detailClk";
            TMActivity activity = (TMActivity) getActivity();
            // The position passed to the spm is currentIndex - 1, so currentIndex 3 gives position
            // 2, with albumId as the section name.
            String spm = TMStaUtil.buildSpmFull(activity.createPageSpmB(), pageData.albumId, pageData.currentIndex - 1);
            String url = TMStaUtil.appendSpm(pageData.detailUrl, null, spm);
            startActivity(IntentUtils.createIntentForUrl(getActivity(), url));
        }
        // Reports "favClk" or "detailClk" with the content id; ctName stays null for any other
        // view id.
        TMStaUtil.commitButtonClick(ctName, args);
    }
}
