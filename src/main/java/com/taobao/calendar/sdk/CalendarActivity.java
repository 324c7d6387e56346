/*
 * Switches a single window between two scenes by calling setContentView again: showCalendar
 * inflates the calendar and floats a new-event button over it, and showEditor inflates the editor
 * and appends a save button. The editor field is null exactly while the calendar is shown, and
 * back-press uses that to return to the calendar instead of leaving. A save adds or updates
 * through ScheduleRepository and goes back to the calendar only on success.
 */
package com.taobao.calendar.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.taobao.calendar.sdk.scene.SceneCalendar;
import com.taobao.calendar.sdk.scene.SceneEditor;
import com.taobao.calendar.sdk.uicomponent.OverScrollView;

import unnamed.AppResources3;
import unnamed.CalendarDataSource;
import unnamed.CalendarEvent;
import unnamed.DensityUtils;
import unnamed.ResourceIds;
import unnamed.ScheduleEvent;
import unnamed.ScheduleRepository;
import unnamed.Theme;

/**
 * Host screen of the schedule calendar: the calendar scene with the events of the local schedule
 * table, and the editor scene that adds an event (the "new" button) or changes one (a click on an
 * event) and keeps it in the table.
 */
public class CalendarActivity extends Activity {
	private SceneCalendar calendar;
	private SceneEditor editor;
	private ScheduleEvent editing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The repository is set up before any scene, since save adds and updates through it.
		ScheduleRepository.init(this);
		showCalendar();
	}

	private void showCalendar() {
		editor = null;
		// Clearing both marks calendar mode; onBackPressed and save read them.
		editing = null;
		setContentView(ResourceIds.provider.getSceneCalendarFragmentId());
		// setContentView puts the inflated scene as the first child of the content frame, so child
		// 0 is the scene root.
		calendar = (SceneCalendar) ((FrameLayout) findViewById(android.R.id.content)).getChildAt(0);
		calendar.setListItemListener(new OverScrollView.ItemListener() {
			@Override
			public void onItemClick(View v, CalendarEvent evt) {
				showEditor((ScheduleEvent) evt);
			}

			@Override
			public void onItemDelete(View v, CalendarEvent evt) {
				// A row delete only redraws the current view here.
				calendar.refreshCurrentView();
			}
		});
		calendar.setDataSource(new CalendarDataSource(1, new Theme()));
		Button add = new Button(this);
		add.setText("新建");
		add.setBackgroundResource(ResourceIds.provider.getIconNewId());
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditor(null);
			}
		});
		// A 56 dp square, pinned to the bottom right over the scene by addContentView.
		int size = DensityUtils.dipToPx(56.0f);
		addContentView(add, new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT));
	}

	/**
	 * The editor with a new event, or with the given one's title, times and reminder to change it;
	 * the editor's event takes them over as it is made, before the editor draws them.
	 */
	private void showEditor(ScheduleEvent event) {
		ScheduleEvent.opening = event;
		setContentView(AppResources3.LayoutRes.calendarsdk_scene_editor_fragment);
		// Cleared right after inflation, so no later inflation picks up this event.
		ScheduleEvent.opening = null;
		editor = (SceneEditor) ((FrameLayout) findViewById(android.R.id.content)).getChildAt(0);
		// Null means a new event, and save then adds instead of updating.
		editing = event;
		if (event != null) {
			((EditText) findViewById(ResourceIds.provider.getEditEventTitleId())).setText(event.title);
		}
		Button save = new Button(this);
		save.setText("保存");
		save.setBackgroundResource(ResourceIds.provider.getEditEventSubmitId());
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		((LinearLayout) findViewById(ResourceIds.provider.getEditEventMaintainId())).addView(save);
	}

	private void save() {
		ScheduleRepository.ResultCallback done = new ScheduleRepository.ResultCallback() {
			@Override
			public void onComplete(int operation) {
				// On any other result the editor stays open with what was typed.
				if (operation == ScheduleRepository.WHAT_SUCCESS) {
					showCalendar();
				}
			}
		};
		if (editing == null) {
			ScheduleRepository.add(editor.getSchedule(), done);
		} else {
			ScheduleRepository.update(editor.getSchedule(), done);
		}
	}

	@Override
	public void onBackPressed() {
		if (editor != null) {
			showCalendar();
		} else {
			super.onBackPressed();
		}
	}
}
