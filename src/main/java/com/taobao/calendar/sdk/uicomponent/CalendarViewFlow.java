/*
 * Adds nothing to ViewFlow; the constructor only passes on how many pages to keep beside the
 * selection.
 */
package com.taobao.calendar.sdk.uicomponent;

import android.content.Context;

/**
 * The calendar's pager of month or week pages.
 */
public class CalendarViewFlow extends ViewFlow {

	public CalendarViewFlow(Context context, int sideBuffer) {
		super(context, sideBuffer);
	}
}
