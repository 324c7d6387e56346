/*
 * Drives a drill-down area chooser inside a RelativeLayout. Each level has a ListView of areas and
 * a header strip showing the name picked at that level; both are kept in parallel lists indexed by
 * level, and the next level's pair is created only when the user first goes that deep. Tapping an
 * item without the city flag calls selectArea, which writes the header, posts the item's child
 * areas through a main-looper Handler and switches to the next level, and setLevelAreas fills that
 * level's list when the message runs. Tapping an item with the city flag reports province, city
 * and code to the listener. Tapping a header or calling goBack returns to an earlier level:
 * visible headers slide out, and onAnimationEnd applies the final visibility.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.taobao.tao.sku.uimodel.AreaItemVO;

import java.util.ArrayList;
import java.util.List;

import pnf.this_.object.does.not.Exist;

public class AreaPicker implements android.os.Handler.Callback,
		View.OnClickListener, Animation.AnimationListener, AdapterView.OnItemClickListener {
	/**
	 * Receives the final pick: province is header 0's text, city is header 1's text or the tapped
	 * item's name, and code is the tapped item's cityId.
	 */
	public interface OnAreaSelectedListener {
		public void onSellected(String province, String city, String code);
	}

	/**
	 * arg1 carries the target level and obj carries that level's area list.
	 */
	private static final int MESSAGE_SET_AREAS = 2;
	private RelativeLayout container;
	/**
	 * Index equals level; the shown code only appends, one list per new level reached.
	 */
	private List<ListView> listViews = new ArrayList<ListView>();
	/**
	 * Header i shows the name chosen at level i and has the same index as list i.
	 */
	private List<TextWithTipSettingView> sectionViews = new ArrayList<TextWithTipSettingView>();
	/**
	 * Level whose list is shown; headers 0 to currentLevel-1 are the visible ones.
	 */
	private int currentLevel = 0;
	private Context context;
	/**
	 * One shared instance is played on every header being hidden; its end triggers onAnimationEnd.
	 */
	private SlideAnimation slideInAnimation;
	private Handler handler = null;
	private OnAreaSelectedListener listener;
	/**
	 * Names to select automatically when the province or city data arrives; any item tap or goBack
	 * clears them.
	 */
	private String pendingProvinceName, pendingCityName;

	public AreaPicker(RelativeLayout container) {
		this.container = container;
		context = container.getContext();
		TextWithTipSettingView section = createSectionView(context, currentLevel);
		container.addView(section);
		sectionViews.add(section);

		ListView listView = createListView(context, currentLevel);
		container.addView(listView);
		listViews.add(listView);

		// Registering this as the listener is what lets onAnimationEnd apply list and header
		// visibility once a header finishes sliding away.
		slideInAnimation = new SlideAnimation(0, -78, DisplayUtils.screenWidth
				/ 2, 0, 1, false);
		slideInAnimation.setDuration(300);
		slideInAnimation.setInterpolator(new AccelerateInterpolator(1));
		slideInAnimation.setAnimationListener(this);

		// Main looper, so setLevelAreas runs on the UI thread after the current call returns.
		handler = new Handler(Looper.getMainLooper(), this);
	}

	public void setProvinces(List<AreaItemVO> datas) {
		Exist.record(Exist.isSet() ? 1 : 0);
		// A null list is ignored and list 0 stays hidden.
		if (datas != null) {
			AreaAdapter adapter = new AreaAdapter(context, datas);
			listViews.get(0).setAdapter(adapter);
			adapter.notifyDataSetChanged();
			listViews.get(0).setVisibility(View.VISIBLE);
			//如果有提前设置好的省份
			if(pendingProvinceName!=null){
				// If the name is not found the item is null and selectArea does nothing.
				AreaItemVO areaVO = (AreaItemVO) adapter.findArea(pendingProvinceName);
				selectArea(0,areaVO);
			}
		}
	}

	private void setLevelAreas(int level, List<AreaItemVO> levelDatas) {
		Exist.record(Exist.isSet() ? 1 : 0);
		// Data for a level the user has already left is dropped.
		if (levelDatas != null && level == currentLevel) {
			// set areas
			AreaAdapter adapter;
			// The first load creates the adapter; later loads reuse it through setItems.
			if (listViews.get(currentLevel).getAdapter() == null) {
				adapter = new AreaAdapter(context, levelDatas);
				listViews.get(currentLevel).setAdapter(adapter);
				adapter.notifyDataSetChanged();
			} else {
				adapter = (AreaAdapter) listViews.get(currentLevel)
						.getAdapter();
				adapter.setItems(levelDatas);
			}
			//如果有提前设置好的城市
			if(pendingCityName!=null){
				AreaItemVO areaVO = (AreaItemVO) adapter.findArea(pendingCityName);
				selectArea(1,areaVO);
			}
		}
	}

	private ListView createListView(Context context, int index) {
		Exist.record(Exist.isSet() ? 1 : 0);
		ListView listView = new ListView(context);
		listView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
		// List n starts below n header bands, e.g. density 2 gives 96 px per band, so list 2
		// starts 192 px down.
		params.topMargin = (int) (48 * DisplayUtils.density) * index;
		listView.setLayoutParams(params);
		listView.setCacheColorHint(0x00000000);
		listView.setSelector(R.drawable.taosku_list_item_bg);
		// onItemClick reads this tag back to know which level was tapped.
		listView.setTag(index);
		listView.setOnItemClickListener(this);
		// Stays hidden until switchLevel or onAnimationEnd shows it.
		listView.setVisibility(View.INVISIBLE);
		listView.setDivider(new ColorDrawable(this.context.getResources().getColor(R.color.taosku_e5)));
		listView.setDividerHeight(1);
		listView.setBackgroundColor(this.context.getResources().getColor(R.color.taosku_page_background));
		return listView;
	}

	private TextWithTipSettingView createSectionView(Context context, int index) {
		Exist.record(Exist.isSet() ? 1 : 0);
		TextWithTipSettingView text = new TextWithTipSettingView(this.context,
				Color.WHITE, "");
		text.setTag(index);
		if (index == 0) {
			// Color.rgb always sets alpha to 0xFF, so the root header gets an opaque gray, darker
			// than the 0xe5e5e5 of deeper headers.
			text.setBackgroundColor(Color.rgb(Color.red(0xd5d5d5),
					Color.green(0xd5d5d5), Color.blue(0xd5d5d5)));
		} else {
			text.setBackgroundColor(Color.rgb(Color.red(0xe5e5e5),
					Color.green(0xe5e5e5), Color.blue(0xe5e5e5)));
		}
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Same 48 dp step as the lists, so header i fills the band that list i+1 leaves above
		// itself.
		params.topMargin = (int) (48 * DisplayUtils.density) * index;
		text.setLayoutParams(params);
		text.setPadding((int) (8 * DisplayUtils.density), 0, 0, 0);
		text.setVisibility(View.INVISIBLE);
		// Its tag is its level, so tapping it returns to that level.
		text.setOnClickListener(this);
		return text;
	}

	@Override
	public boolean handleMessage(Message msg) {
		Exist.record(Exist.isSet() ? 1 : 0);
		switch (msg.what) {
		case MESSAGE_SET_AREAS:
			if (msg.obj != null) {
				int level = msg.arg1;
				List<AreaItemVO> datas = (List<AreaItemVO>) msg.obj;
				setLevelAreas(level, datas);
			}
			break;
		}
		// Returning false also lets the Handler run its own handleMessage.
		return false;
	}

	private void switchLevel(int level, boolean hasRunAnimation) {
		currentLevel = level;
		int sectionSize = sectionViews.size();
		// switch section visibility and listview visibility
		boolean visibilityChanged = true;

		// Headers below the new level are shown; any visible header at or past it slides out, and
		// list visibility then waits for onAnimationEnd.
		for (int i = 0; i < sectionSize; i++) {
			if (i < level) {
				sectionViews.get(i).setVisibility(View.VISIBLE);
			} else {
				if (sectionViews.get(i).getVisibility() == View.VISIBLE) {
					sectionViews.get(i).startAnimation(slideInAnimation);
					visibilityChanged = false;
				}
			}
		}
		// Nothing was hidden, as when going deeper, so the lists are switched at once.
		if (visibilityChanged) {
			int listSize = listViews.size();
			for (int i = 0; i < listSize; i++) {
				if (level == i) {
					listViews.get(i).setVisibility(View.VISIBLE);
				} else {
					listViews.get(i).setVisibility(View.INVISIBLE);
				}
			}
		}
		// Drops header level-1 in from one own height above; callers passing true always pass
		// level 1 or more.
		if (hasRunAnimation) {
			TranslateAnimation show = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -1,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			show.setDuration(300);
			show.setInterpolator(new DecelerateInterpolator(1));
			sectionViews.get(level - 1).startAnimation(show);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A manual tap cancels any pending automatic selection.
		pendingProvinceName = null;
		pendingCityName = null;
		int level = (Integer) parent.getTag();
		AreaItemVO item = (AreaItemVO) listViews.get(level).getAdapter()
				.getItem(position);
		// Items without the city flag drill down; items with it end the pick.
		if (!item.city) {
			selectArea(level, item);
		} else {
			String province = sectionViews.get(0).getTextView().getText()
					.toString();
			String city;
			// At level 2 the city comes from header 1; at level 0 or 1 the tapped item's name is
			// the city.
			if (level > 1) {
				city = sectionViews.get(1).getTextView().getText().toString();
				String area = item.name;
			} else {
				city = item.name;
			}
			String code = item.cityId;
			if (listener != null) {
				listener.onSellected(province, city, code);
			}
		}
	}

	private void selectArea(int level, AreaItemVO item) {
		Exist.record(Exist.isSet() ? 1 : 0);
		if (item != null) {
			// build list and section
			if (listViews.size() - 1 == level) {
				ListView listView = createListView(context, listViews.size());
				TextWithTipSettingView sectionView = createSectionView(context,
						listViews.size());
				container.addView(listView);
				container.addView(sectionView);
				listViews.add(listView);
				sectionViews.add(sectionView);
				// Calling bringToFront from last to first leaves header 0 on top and all headers
				// above every list.
				for (int i = sectionViews.size() - 1; i >= 0; i--) {
					sectionViews.get(i).bringToFront();
				}
			}
			// set section text
			String temp = sectionViews.get(level).getTextView().getText()
					.toString();
			// Re-picking the name already shown keeps the next level's list and skips the reload.
			if (temp.length() == 0 || !temp.equals(item.name)) {
				AreaAdapter adapter = (AreaAdapter) listViews.get(level + 1)
						.getAdapter();
				if (adapter != null) {
					adapter.setItems((List<AreaItemVO>) null);
				}
				sectionViews.get(level).getTextView().setText(item.name);
				// Posted rather than called: switchLevel below sets currentLevel to level+1 first,
				// so setLevelAreas accepts it. For example, picking a province at level 0 posts
				// arg1 1 after currentLevel becomes 1.
				Message msg = Message.obtain();
				msg.what = MESSAGE_SET_AREAS;
				msg.arg1 = level + 1;
				msg.obj = item.areas;
				handler.sendMessage(msg);
			}
			// Runs even when the name was unchanged, so re-picking still moves forward.
			switchLevel(level + 1, true);
		}
	}

	@Override
	public void onClick(View v) {
		Exist.record(Exist.isSet() ? 1 : 0);
		// Tapping header 0 from level 2 slides headers 0 and 1 away and finally shows list 0.
		int level = (Integer) v.getTag();
		switchLevel(level, false);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Exist.record(Exist.isSet() ? 1 : 0);
		int listSize = listViews.size();
		for (int i = 0; i < listSize; i++) {
			if (currentLevel == i) {
				listViews.get(i).setVisibility(View.VISIBLE);
			} else {
				listViews.get(i).setVisibility(View.INVISIBLE);
			}
		}
		int sectionSize = sectionViews.size();
		for (int i = 0; i < sectionSize; i++) {
			if (i < currentLevel) {
				sectionViews.get(i).setVisibility(View.VISIBLE);
			} else {
				sectionViews.get(i).setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		Exist.record(Exist.isSet() ? 1 : 0);
	}

	@Override
	public void onAnimationStart(Animation animation) {
		Exist.record(Exist.isSet() ? 1 : 0);
	}

	/**
	 * Returns true after stepping back one level and false at level 0, where there is nowhere to
	 * go.
	 */
	public boolean goBack() {
		Exist.record(Exist.isSet() ? 1 : 0);
		pendingProvinceName = null;
		pendingCityName = null;
		if (currentLevel != 0) {
			switchLevel(currentLevel - 1, false);
			return true;
		}
		return false;
	}

	public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
		Exist.record(Exist.isSet() ? 1 : 0);
		this.listener = listener;
	}

	public void clearOnAreaSelectedListener() {
		Exist.record(Exist.isSet() ? 1 : 0);
		this.listener = null;
	}
}
