/*
 * Answers every CalendarResourceSource getter with a constant from AppResources3, ResourceIds or
 * R3. The class holds no fields, so one instance can be shared and its getters called in any
 * order.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

/**
 * Implements CalendarResourceSource with fixed ids from the id tables, so callers reach calendar
 * resources through the interface without naming the tables themselves. The getters return
 * different kinds of id: layout, drawable, animation and view ids. Each must go to the matching
 * API, for example an animation id to AnimationUtils.loadAnimation and a view id to findViewById.
 */
public class CalendarResourceProvider implements CalendarResourceSource {

    /**
     * Returns a layout id, meant for LayoutInflater.inflate; the view ids returned further down
     * are found inside a hierarchy inflated from some layout.
     */
    @Override
    public int getSceneCalendarFragmentId() {
        Exist.b(Exist.a() ? 1 : 0);
        return AppResources3.LayoutRes.calendarsdk_scene_calendar_fragment;
    }

    /**
     * This and the next five getters return drawable ids from ResourceIds.Drawable2, resolved with
     * Resources.getDrawable or setImageResource, not as view ids.
     */
    @Override
    public int getDefaultIconId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds.Drawable2.calendarsdk_default_icon;
    }

    @Override
    public int getEditEventRadioId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds.Drawable2.calendarsdk_edit_event_radio;
    }

    @Override
    public int getEditEventSelectBorderId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds.Drawable2.calendarsdk_edit_event_select_border;
    }

    @Override
    public int getEditEventSubmitId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds.Drawable2.calendarsdk_edit_event_submit;
    }

    @Override
    public int getIconCalViewId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds.Drawable2.calendarsdk_icon_cal_view;
    }

    @Override
    public int getIconListViewId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds.Drawable2.calendarsdk_icon_list_view;
    }

    @Override
    public int getIconNewId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds.Drawable2.calendarsdk_icon_new;
    }

    /**
     * Animation id from R3.Animation2, resolved with AnimationUtils.loadAnimation; it matches
     * getSlideBottomOutId by name, but the two are separate resources.
     */
    @Override
    public int getSlideBottomInId() {
        Exist.b(Exist.a() ? 1 : 0);
        return R3.Animation2.calendarsdk_slide_bottom_in;
    }

    @Override
    public int getSlideBottomOutId() {
        Exist.b(Exist.a() ? 1 : 0);
        return R3.Animation2.calendarsdk_slide_bottom_out;
    }

    /**
     * From here on each getter returns a view id from AppResources3.IdRes. findViewById returns
     * null when the searched hierarchy has no view with that id, so callers must search the right
     * inflated view.
     */
    @Override
    public int getSceneMainListViewId() {
        Exist.b(Exist.a() ? 1 : 0);
        return AppResources3.IdRes.scene_main_list_view;
    }

    @Override
    public int getSceneMainMonthId() {
        Exist.b(Exist.a() ? 1 : 0);
        return AppResources3.IdRes.scene_main_month;
    }

    /**
     * The four edit_event view ids below are unrelated to the edit_event drawable ids returned
     * above, though the names match.
     */
    @Override
    public int getEditEventTitleId() {
        Exist.b(Exist.a() ? 1 : 0);
        return AppResources3.IdRes.edit_event_txt_title;
    }

    @Override
    public int getEditEventAlarmBtnId() {
        Exist.b(Exist.a() ? 1 : 0);
        return AppResources3.IdRes.edit_event_btn_alarm;
    }

    @Override
    public int getEditEventStartTimeId() {
        Exist.b(Exist.a() ? 1 : 0);
        return AppResources3.IdRes.edit_event_start_time;
    }

    @Override
    public int getEditEventMaintainId() {
        Exist.b(Exist.a() ? 1 : 0);
        return AppResources3.IdRes.edit_event_maintain;
    }
}
