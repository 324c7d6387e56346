/*
 * Fills a LinearLayout with one card view per label, choosing a multi-image or single-image card,
 * and tracks which view is selected. A click reports the label to the listener, then moves the
 * corner and arrow markers from the previously selected view to the clicked one. A scroll watcher
 * on the container reports a null label each time the container moves more than 20 dp from the
 * last recorded position. setContainer must run before setLabels, because building the views adds
 * them to the container.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelIconAdapter implements View.OnClickListener {
	public interface OnLabelSelectedListener {
		boolean onLabelSelected(TextureLabelBody label);
	}

	protected List<TextureLabelBody> labels;
	protected LinearLayout container;
	protected LayoutInflater inflater;
	protected List<CardItem> infos = new ArrayList<CardItem>();
	/**
	 * A value of -1 means no selection. Each rebuild resets it to -1.
	 */
	protected int selectedIndex = -1;
	protected View selectedView;
	private OnLabelSelectedListener listener;
	private Context context;

	public LabelIconAdapter(Context context, OnLabelSelectedListener listener) {
		inflater = LayoutInflater.from(context);
		this.listener = listener;
		this.context = context;
	}

	/**
	 * This holds the container's screen x at the last recorded jump. Zero doubles as "not yet
	 * recorded", so the first scroll event only records the position.
	 */
	private int lastScrollX = 0;

	public void setContainer(LinearLayout lay) {
		container = lay;
		container.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

					@Override
					public void onScrollChanged() {
						int location[] = new int[2];
						container.getLocationOnScreen(location);
						if (lastScrollX == 0) {
							lastScrollX = location[0];
						}
						// scrolled far enough: clear the current label selection
						if (Math.abs(lastScrollX - location[0]) > DisplayUtils2.dpToPx(context, 20)) {
							listener.onLabelSelected(null);
							// Recording the new position here makes every further 20 dp of
							// movement trigger another null report. For example, at density 2 the
							// threshold is 40 px, so a move from 100 to 145 reports and records
							// 145.
							lastScrollX = location[0];
						}
					}
				});
	}

	public void setLabels(List<TextureLabelBody> labels) {
		this.labels = labels;

		// A null or empty list also empties the container, but it leaves infos and the selection
		// fields as they were.
		if (this.labels != null && this.labels.size() > 0) {
			container.removeAllViews();
			buildLabels();
		} else {
			container.removeAllViews();
		}
	}

	protected void buildLabels() {
		// infos is rebuilt in step with the container's children, so entry i in infos matches
		// child i.
		infos.clear();
		selectedIndex = -1;

		for (int i = 0; i < labels.size(); i++) {
			TextureLabelBody item = labels.get(i);

			CardItem info = null;

			// The albums flag selects the folder layout. Otherwise a single-bitmap layout is used.
			if (item.albums) {
				info = new MultiImageCardItem(item,
						ResourceIds2.LayoutIds.tm_imlab_view_folder_texture_item);
			} else {
				info = new ImageCardItem(item,
						ResourceIds2.LayoutIds.tm_imlab_view_bitmap_texture_item);
			}

			// The id copied here is what onClick matches against to find the clicked card's index.
			info.itemId = item.id;

			View view = info.createView(inflater);
			view.setTag(item);
			
				view.setOnClickListener(this);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.CENTER_VERTICAL;

			container.addView(view, params);

			infos.add(info);
		}

		// The first child acts as the selected view, so the next click has a view to unmark. Its
		// arrow is hidden right away.
		selectedView = container.getChildAt(0);
		hideSelectedArrow();
	}

	@Override
	public void onClick(View v) {
		TextureLabelBody item = (TextureLabelBody) v.getTag();

		if (listener != null) {
			listener.onLabelSelected(item);
		}

		// This stays 0 when no card carries the clicked label's id.
		int selIndex = 0;

		// 设置当前选中的类别
		for (int i = 0; i < infos.size(); i++) {
			CardItem info = infos.get(i);

			if (info.itemId == item.id) {
				selIndex = i;
				break;
			}
		}

		// The old view is unmarked before selectedView is replaced; otherwise its markers would
		// stay visible. Clicking the same view twice unmarks it and then marks it again.
		updateSelection(false, selectedView);
		selectedIndex = selIndex;
		selectedView = v;
		updateSelection(true, selectedView);
	}

	// 控制是否选中的显示

	protected void updateSelection(boolean selected, View item) {
		// A selected view shows both the corner and the arrow. An unselected view drops the corner
		// from the layout (GONE) but keeps the arrow's space (INVISIBLE). Missing child views are
		// tolerated.
		if (selected) {
			View imv = item.findViewById(ResourceIds2.ViewIds.imv_corner);
			if (imv != null) {
				imv.setVisibility(View.VISIBLE);
			}

			View imv2 = item.findViewById(ResourceIds2.ViewIds.icon_arrow);

			if (imv2 != null) {
				imv2.setVisibility(View.VISIBLE);
			}
		} else {
			// 没有被选中则箭头不可见
			View imv = item.findViewById(ResourceIds2.ViewIds.imv_corner);
			if (imv != null) {
				imv.setVisibility(View.GONE);
			}

			View imv2 = item.findViewById(ResourceIds2.ViewIds.icon_arrow);

			if (imv2 != null) {
				imv2.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	public void hideSelectedArrow() {
		//标签分为选中状态和非选中状态， 要想隐藏选中状态的箭头，需获取到记录的选中时的view
		if(selectedView != null) {
			View imv2 = selectedView.findViewById(ResourceIds2.ViewIds.icon_arrow);
			if(imv2 != null) {
				imv2.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * This uses INVISIBLE rather than the GONE used by updateSelection, so the hidden corner still
	 * takes up its space.
	 */
	public void hideSelectedCorner() {
		if(selectedView != null) {
			View imv2 = selectedView.findViewById(ResourceIds2.ViewIds.imv_corner);
			if(imv2 != null) {
				imv2.setVisibility(View.INVISIBLE);
			}
		}
	}
}
