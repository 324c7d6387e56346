/*
 * Wraps a single vertical LinearLayout, the one child a ScrollView allows, and rebuilds its rows
 * from a list with setData. Every row shares this view as its click listener and one delete
 * listener, and both pass the row's bound event on to the ItemListener when one is set.
 */
package com.taobao.calendar.sdk.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;

import java.util.List;

import unnamed.CalendarEvent;
import unnamed.EventView;
import unnamed.Theme;

/**
 * A vertical list of event rows: a click on a row or on its delete button goes to the
 * ItemListener.
 */
public class OverScrollView extends ScrollView implements View.OnClickListener {

	public interface ItemListener {
		void onItemClick(View v, CalendarEvent evt);

		void onItemDelete(View v, CalendarEvent evt);
	}

	protected final Context context;
	protected final LinearLayout container;
	/**
	 * Rows kept hidden for reuse before surplus ones are removed.
	 */
	protected int maxChildCount = 20;
	protected ItemListener itemListener;
	/**
	 * One listener for all rows; with no ItemListener set, deletes are dropped.
	 */
	protected final EventView.OnDeleteListener deleteListener = new EventView.OnDeleteListener() {
		@Override
		public void onDelete(EventView view) {
			if (itemListener != null) {
				itemListener.onItemDelete(view, (CalendarEvent) view.getEvent());
			}
		}
	};

	public OverScrollView(Context context) {
		this(context, null);
	}

	public OverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setItemListener(ItemListener listener) {
		itemListener = listener;
	}

	public void setEvents(List<? extends CalendarEvent> events) {
		setData(events);
	}

	/**
	 * One row per event, in the list's order.
	 */
	public <T> void setData(List<T> list) {
		// Scrolls back to the top and drops all old rows, so every call builds fresh EventViews.
		scrollTo(0, 0);
		container.removeAllViews();
		for (T item : list) {
			EventView view = new EventView(context);
			view.setOnClickListener(this);
			view.setOnDeleteListener(deleteListener);
			// Though the list is generic, each item must be a CalendarEvent or this cast throws
			// ClassCastException.
			view.bindEvent((CalendarEvent) item);
			container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	public void applyTheme(Theme theme) {
		EventView.applyTheme(theme);
	}

	@Override
	public void onClick(View v) {
		// Only EventView rows are handled, since this listener is a plain View.OnClickListener.
		if (itemListener != null && v instanceof EventView) {
			itemListener.onItemClick(v, (CalendarEvent) ((EventView) v).getEvent());
		}
	}

	public void notifyEvent(String name, CalendarEvent evt) {
		trackEvent(name, evt);
	}

	public void trackEvent(String name, CalendarEvent evt) {
		// The click is logged with the event id appended; a null event throws
		// NullPointerException.
		TBS.Adv.ctrlClicked(CT.Button, name, "event_id=" + evt.eventId);
	}

	public void refresh() {
		// Asks for a new layout pass and a redraw without touching the rows.
		requestLayout();
		invalidate();
	}
}
