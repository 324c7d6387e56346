/*
 * Shows a message-centre list of two category rows: a my-car row whose summary is fetched in the
 * background, and a chat row. setupViews fills the list through getCategoryInfo with a placeholder
 * my-car item. LoadCategoryTask runs on each pull-down or updateMyMessageCategory call: it fetches
 * a JSON summary, fills the my-car item, replaces the adapter items and ends the refresh
 * animation. Tapping the my-car row forwards it as message 1001 through the TMModel base, and
 * tapping the chat row opens a chat.
 */
package com.jaldano.wireless.mycar.model;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.MyMessageAgentImp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ImplementerFactory;
import unnamed.MessageAgent;
import unnamed.MessageBoxAdapter;
import unnamed.MessageItem;
import unnamed.R;
import unnamed.WangxinAgent;

public class MessageBoxCategoryModel extends TMModel implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private PullToRefreshListView pullRefreshListView;
	private ListView listView;
	private MessageBoxAdapter adapter;
	private MessageAgent myMessageAgent;
	private TextView topTitle;
	private TextView back;
	private View emptyView;
	private TextView emptyTips;

	public MessageBoxCategoryModel(TMActivity activity, TMModel.BinderConfig... configs) {
		super(activity, configs);
		this.activity = activity;
	}

	/**
	 * The agent must exist before any LoadCategoryTask runs, since loadMyMessageInfo reads it;
	 * setupViews itself only builds the placeholder list.
	 */
	public void init() {
        myMessageAgent = new MyMessageAgentImp();
		initTopBar();
		setupViews();
	}

	private void initTopBar() {
		View view = activity.findViewById(R.id.title_bg);
		topTitle = view.findViewById(R.id.top_title);
		topTitle.setText(R.string.tm_msgbox_default_title);
		Typeface typeface = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "CarIconfont.ttf");

		back = view.findViewById(R.id.textview_left);
		back.setTypeface(typeface);
		back.setText(activity.getResources().getString(R.string.iconfont_fanhui));
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	private void setupViews() {
		pullRefreshListView = activity.findViewById(R.id.category_list);
		// Only pulling down from the top triggers a refresh, which starts a LoadCategoryTask
		// through onPullDownToRefresh.
		pullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		pullRefreshListView.setPullLabel(activity.getResources().getString(R.string.tm_str_pull_down_refresh_fm_channel), PullToRefreshBase.Mode.PULL_FROM_START);
		pullRefreshListView.setReleaseLabel(activity.getResources().getString(R.string.tm_str_release_refresh_fm_channel), PullToRefreshBase.Mode.PULL_FROM_START);
		pullRefreshListView.setRefreshingLabel(activity.getResources().getString(R.string.tm_str_doing_refresh_fm_channel));
		pullRefreshListView.setOnRefreshListener(this);
		
		// The empty view is inflated without a parent and handed to the pull-to-refresh view,
		// which shows it while the adapter is empty.
		emptyView = LayoutInflater.from(activity).inflate(R.layout.tm_view_common_mask, null);
		emptyTips = emptyView.findViewById(R.id.common_mask_tips);
		pullRefreshListView.setEmptyView(emptyView);
		
		listView = pullRefreshListView.getRefreshableView();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long ownId) {			
				// The adapter id, cast to int, picks both the item and the action, whereas
				// ListView positions would also count any header rows. Ids 0 and 1 must match the
				// order in which getCategoryInfo builds the rows.
				int id = (int)ownId; 
				MessageItem categoryInfo = (MessageItem)adapter.getItem(id);
				if (id == 0) {//我的车菜单
					sendMessage(1001, categoryInfo);
				} else if (id == 1) {//旺旺菜单
					HashMap<String, Object> data = new HashMap<String, Object>();
					// The chat is opened with the logged-in user's own nick as sellerNick.
					data.put("sellerNick", activity.getAccountManager().getAccountInfo().getUserNick());
					jumpToWangwang(activity,data);
				}
			}
		});
		
		adapter = new MessageBoxAdapter(activity);
		adapter.setItems(getCategoryInfo(null));
		listView.setAdapter(adapter);
	}	
	
	private void jumpToWangwang(Context context, HashMap<String, Object> data) {
		/////wangxin跳转///////
		WangxinAgent wangXinAgent = ImplementerFactory.create(WangxinAgent.class);
		String sellerNick = (String) data.get("sellerNick");
		if (wangXinAgent == null) {
			new WangxinAgent.WapChatLauncher().openChat(activity, sellerNick, "", null);
		} else {
			wangXinAgent.startChat(activity, sellerNick, "", null, null, "", null, 2);
		}
	}
	
	/**
	 * Always returns exactly two items in a fixed order. Index 0 holds the given item, or a
	 * placeholder my-car item with message id 0 when the argument is null; index 1 holds a new
	 * chat item with message id 1.
	 */
	private List<MessageItem> getCategoryInfo(MessageItem categoryInfo) {
		List<MessageItem> myCarCategoryInfoList = new ArrayList<MessageItem>();
		
		if (categoryInfo == null) {
			MessageItem carCategoryInfo = new MessageItem();
			carCategoryInfo.setTitle(activity.getResources().getString(R.string.message_center_mycar));
			carCategoryInfo.setMessageId(0);
			carCategoryInfo.setIcon(R.string.pic_mymessage);
			myCarCategoryInfoList.add(carCategoryInfo);
		} else {
			myCarCategoryInfoList.add(categoryInfo);
		}
		
		MessageItem wangwangCategoryInfo = new MessageItem();
		wangwangCategoryInfo.setTitle(activity.getResources().getString(R.string.message_center_wangwang));
		wangwangCategoryInfo.setMessageId(1);
		wangwangCategoryInfo.setIcon(R.string.pic_wangwang);
		myCarCategoryInfoList.add(wangwangCategoryInfo);

		return myCarCategoryInfoList;
	}

	/**
	 * Public entry point for reloading the my-car summary; it runs the same task as a pull-down.
	 */
	public void updateMyMessageCategory() {
		new LoadCategoryTask().execute();
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		new LoadCategoryTask().execute();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	public void refreshAdapterView() {
		adapter.notifyDataSetChanged();
	}

	class LoadCategoryTask extends AsyncTask<Void, Integer, MessageItem> {
		
		@Override
		protected MessageItem doInBackground(Void... params) {
			return loadMyMessageInfo(params);
		}		
		
		@Override
		protected void onPostExecute(MessageItem result) {
			showCategoryInfo(result);
		}
		
		/**
		 * Runs on the background thread. A null summary still yields a my-car item with title,
		 * icon and id 0 but no count, detail or time, so the row is shown without unread data.
		 */
		protected MessageItem loadMyMessageInfo(Void...params) {
			String oMMC = myMessageAgent.getMessageSummary(activity);
			MessageItem categoryInfo = new MessageItem();
			categoryInfo.setMessageId(0);
			categoryInfo.setIcon(R.string.pic_mymessage);
			categoryInfo.setTitle(activity.getResources().getString(R.string.message_center_mycar));
			if (oMMC != null) {
				// The summary is parsed as a JSON object; its unReadMessageCount,
				// lastMessageSummary, id and lastMessageTime keys fill the item, and any absent
				// key sets that field to null.
				JSONObject jsonObject = JSONObject.parseObject(oMMC);
				/** 未读取的消息数 */
				categoryInfo.setMessageNum(jsonObject.getString("unReadMessageCount"));
				/** 最后一条消息摘要 */
				categoryInfo.setDetail(jsonObject.getString("lastMessageSummary"));
				/** 消息类型ID */
				categoryInfo.setMessageCategoryId(jsonObject.getString("id"));
				/** 消息时间 */
				categoryInfo.setTime(jsonObject.getString("lastMessageTime"));
			}
			return categoryInfo;
		}
		
		/**
		 * Called from onPostExecute on the UI thread. The list is rebuilt so the fetched item
		 * replaces index 0, the adapter is told to redraw, and onRefreshComplete stops the
		 * pull-to-refresh animation, even for a refresh started by updateMyMessageCategory.
		 */
		protected void showCategoryInfo(MessageItem categoryInfo) {
			List<MessageItem> myCarCategoryInfoList = getCategoryInfo(categoryInfo);
			adapter.setItems(myCarCategoryInfoList);
			/** 通知界面更新 */
			refreshAdapterView();
			pullRefreshListView.onRefreshComplete();  
			super.onPostExecute(categoryInfo);
		}
	}
}
