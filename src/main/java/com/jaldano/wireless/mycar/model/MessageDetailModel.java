/*
 * Drives a pull-to-refresh list of message detail entries for one message thread.
 * updateMessageDetail and the two pull callbacks each start a MessageDetailLoader with a request
 * type. The loader fetches a JSON array string from the message agent on a background thread,
 * turns it into ArticleItem objects, and merges them with the adapter's current items according to
 * that type. Back on the UI thread the merged list replaces the adapter's items and the refresh
 * indicator closes. init must run before any load, because loading reads and writes the adapter
 * that setupViews creates.
 */
package com.jaldano.wireless.mycar.model;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.MyMessageAgentImp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.AppResources4;
import unnamed.ArticleItem;
import unnamed.MessageAgent;
import unnamed.MessageDetailAdapter;

public class MessageDetailModel extends TMModel
        implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private PullToRefreshListView pullRefreshListView;
    private ListView listView;
    private MessageDetailAdapter adapter;
    private View emptyView;
    private TextView emptyTips;
    /**
     * Sent with every request to select the thread; until setMessageId is called it is passed as
     * null.
     */
    private String messageId = null;
    private MessageAgent myMessageAgent;
    private TextView back;
    private TextView topTitle;
    private String readMessageCount = null;

    /**
     * Chooses how a load builds its list: INIT replaces everything with a fresh fetch, HISTORY
     * appends entries after the current last item, and NEW puts fetched entries in front of the
     * current first item.
     */
    enum REQUEST_TYPE
    {
        GET_NEW_MESSAGEDETAIL,
        GET_HISTORY_MESSAGEDETAIL,
        GET_INIT_MESSAGE,
    }

    /**
     * doInBackground runs on a worker thread so the fetch stays off the UI thread; onPostExecute
     * runs on the UI thread, which is where the adapter and list view are touched.
     */
    class MessageDetailLoader extends AsyncTask
    {
        private MessageDetailLoader() {}

        @Override
        protected Object doInBackground(Object[] params) {
            // Only the first request type in the array is read.
            return(loadMessageDetails((REQUEST_TYPE[])params));
        }

        @Override
        protected void onPostExecute(Object result) {
            showMessageDetails((List<ArticleItem>)result);
        }
        /**
         * Returns the list the adapter should show. For HISTORY and NEW with no items shown, no
         * request is made, messageDetails stays null, and the current empty items come back
         * unchanged; a null reply from the agent has the same effect.
         */
        protected List<ArticleItem> loadMessageDetails(REQUEST_TYPE...type)
        {
            List<ArticleItem> messageDetailInfos = new LinkedList<ArticleItem>();
            List<ArticleItem> newMessageDetailInfos = new LinkedList<ArticleItem>();
            String messageDetails = null;
            if(type[0] == REQUEST_TYPE.GET_INIT_MESSAGE)
            {

                messageDetails = myMessageAgent.getMessageDetail(activity, null , null, messageId, readMessageCount);
            }

            else if(type[0] == REQUEST_TYPE.GET_HISTORY_MESSAGEDETAIL)
            {
                messageDetailInfos = adapter.getItems();
                if(messageDetailInfos.size() != 0)
                {
                    // The last shown item's id is the anchor for older entries and is sent with
                    // the "true" flag.
                    String oldDetailId = messageDetailInfos.get(messageDetailInfos.size() - 1).getId();
                    messageDetails = myMessageAgent.getMessageDetail(activity,"true",oldDetailId, messageId, readMessageCount);
                }
            }
            else if(type[0] == REQUEST_TYPE.GET_NEW_MESSAGEDETAIL)
            {
                messageDetailInfos = adapter.getItems();
                if(messageDetailInfos.size() != 0)
                {
                    // The first shown item's id is the anchor for newer entries and is sent with
                    // the "false" flag.
                    String newDetailId = messageDetailInfos.get(0).getId();
                    messageDetails = myMessageAgent.getMessageDetail(activity,"false",newDetailId,messageId, readMessageCount);
                }
            }
            if(messageDetails != null)
            {
                JSONArray detailArray = JSONObject.parseArray(messageDetails);
                for (int i = 0; i < detailArray.size(); i++) {
                    JSONObject detail = detailArray.getJSONObject(i);
                    ArticleItem oneDetail = new ArticleItem();
                    oneDetail.setDetailURI(detail.getString("actionUrl"));
                    oneDetail.setTime(detail.getString("time"));
                    oneDetail.setContent(detail.getString("content"));
                    oneDetail.setTitle(detail.getString("title"));
                    oneDetail.setId(detail.getString("id"));
                    // NEW entries are gathered separately so they can be placed ahead of the
                    // existing ones; INIT and HISTORY add straight onto messageDetailInfos, which
                    // for INIT is the empty list created above.
                    if(type[0] == REQUEST_TYPE.GET_NEW_MESSAGEDETAIL)
                        newMessageDetailInfos.add(oneDetail);
                    else
                        messageDetailInfos.add(oneDetail);
                }

                if(type[0] == REQUEST_TYPE.GET_NEW_MESSAGEDETAIL)
                {
                    // Example: shown ids 5,4,3 and fetched ids 7,6 give 7,6,5,4,3.
                    newMessageDetailInfos.addAll(messageDetailInfos);
                    messageDetailInfos = newMessageDetailInfos;
                    myMessageAgent.getMessageDetail(activity, null , null, messageId, readMessageCount);
                }
            }

            return(messageDetailInfos);
        }
        /**
         * Runs on the UI thread from onPostExecute.
         */
        protected void showMessageDetails(List<ArticleItem> messageDetails) {
            adapter.setItems(messageDetails);
            refreshAdapterView();
            // Closes the header or footer refresh indicator; without this call the spinner from a
            // pull would stay visible.
            pullRefreshListView.onRefreshComplete();
            super.onPostExecute(messageDetails);
        }
    }
    public MessageDetailModel(TMActivity activity, BinderConfig... binderConfigs) {
        super(activity, binderConfigs);
        this.activity = activity;
        myMessageAgent = new MyMessageAgentImp();

    }

    public String getReadMessageCount() {
        return readMessageCount;
    }

    public void setReadMessageCount(String readMessageCount) {
        this.readMessageCount = readMessageCount;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Initial load; call it after init and setMessageId so the request carries the thread id.
     */
    public void updateMessageDetail()
    {
        MessageDetailLoader messageDetailloader= new MessageDetailLoader();
        messageDetailloader.execute(new REQUEST_TYPE[]{REQUEST_TYPE.GET_INIT_MESSAGE});
    }
    public void init(){

        initTopBar();

        setupViews();
    }

    private void initTopBar()
    {
        View v = activity.findViewById(AppResources4.Id.title_bg);
        topTitle = (TextView)v.findViewById(AppResources4.Id.top_title);
        topTitle.setText(AppResources4.String.my_message_title);

        Typeface typeFace = Typeface.createFromAsset(
                activity.getApplicationContext()
                        .getAssets(), "CarIconfont.ttf");
        back = (TextView)v.findViewById(AppResources4.Id.textview_left);
        back.setTypeface(typeFace);
        back.setText(activity.getResources().getString(AppResources4.String.iconfont_fanhui));
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MessageDetailModel.this.activity.finish();
            }
        });
    }

    private void setupViews(){
        pullRefreshListView = (PullToRefreshListView) activity.findViewById(AppResources4.Id.category_list);

        // BOTH allows pulling from the top, which calls onPullDownToRefresh, and from the bottom,
        // which calls onPullUpToRefresh; the custom labels apply only to the top.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshListView.setPullLabel(activity.getResources().getString(AppResources4.String.tm_str_pull_down_refresh_fm_channel), PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefreshListView.setReleaseLabel(activity.getResources().getString(AppResources4.String.tm_str_release_refresh_fm_channel), PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefreshListView.setRefreshingLabel (activity.getResources().getString(AppResources4.String.tm_str_doing_refresh_fm_channel));
        pullRefreshListView.setOnRefreshListener(this);

        emptyView = LayoutInflater.from(activity).inflate(AppResources4.Layout.tm_view_common_mask, null);
        emptyTips = (TextView)emptyView.findViewById(AppResources4.Id.common_mask_tips);
        // The list shows this mask while the adapter has no items, for example before the first
        // load returns.
        pullRefreshListView.setEmptyView(emptyView);

        listView = pullRefreshListView.getRefreshableView();
        adapter = new MessageDetailAdapter(activity);
        // The adapter starts with an empty list, so it has items to report before any load
        // finishes.
        adapter.setItems(new ArrayList<ArticleItem>());
        listView.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {


        MessageDetailLoader messageDetailloader= new MessageDetailLoader();
        messageDetailloader.execute(new REQUEST_TYPE[]{REQUEST_TYPE.GET_NEW_MESSAGEDETAIL});
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        MessageDetailLoader messageDetailloader= new MessageDetailLoader();
        messageDetailloader.execute(new REQUEST_TYPE[]{REQUEST_TYPE.GET_HISTORY_MESSAGEDETAIL});
    }

    /**
     * Called after setItems so the list redraws with the new items.
     */
    public void refreshAdapterView(){

        adapter.notifyDataSetChanged();
    }
}
