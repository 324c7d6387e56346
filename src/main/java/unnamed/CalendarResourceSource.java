/*
 * Supplies Android resource ids as plain ints, one getter each. They cover the calendar fragment
 * layout, the default and toolbar icons, the slide-in and slide-out animations, and the views of
 * the main list, month and event-editing screens.
 */
package unnamed;

/**
 * The calendar's layout, drawable, animation and view ids, reached through ResourceIds.provider.
 */
public interface CalendarResourceSource {
	int getSceneCalendarFragmentId();

	int getDefaultIconId();

	int getEditEventRadioId();

	int getEditEventSelectBorderId();

	int getEditEventSubmitId();

	int getIconCalViewId();

	int getIconListViewId();

	int getIconNewId();

	int getSlideBottomInId();

	int getSlideBottomOutId();

	int getSceneMainListViewId();

	int getSceneMainMonthId();

	int getEditEventTitleId();

	int getEditEventAlarmBtnId();

	int getEditEventStartTimeId();

	int getEditEventMaintainId();
}
