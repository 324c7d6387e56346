/*
 * Web view for an event's details, holding a generic CalendarEvent, a ScheduleEvent and an
 * optional ContentListener. getEvent casts the held event to ExternalEvent, so it throws
 * ClassCastException when that event is of another type.
 */
package com.taobao.calendar.sdk.scene;

import android.content.Context;
import android.util.AttributeSet;

import com.taobao.calendar.sdk.uicomponent.BaseWebView;

import unnamed.CalendarEvent;
import unnamed.ExternalEvent;
import unnamed.ScheduleEvent;

public class SceneDetail extends BaseWebView {
	private static String pageName="calendar@detail";
	private CalendarEvent event;
	private ScheduleEvent scheduleEvent;
	private ContentListener contentListener;
	public SceneDetail(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setContentListener(ContentListener listener) {
		this.contentListener = listener;
	}


	public ScheduleEvent getScheduleEvent() {
		return this.scheduleEvent;
	}

	public ExternalEvent getEvent() {
		return (ExternalEvent) this.event;
	}

	public static class ContentListener {

	}
}
