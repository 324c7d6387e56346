/*
 * Feeds a list of alarm settings to an Android list view and renders each one as a row with an
 * icon, a title, the alarm time, an advance-notice label and the time left. The list is kept
 * sorted by the settings' own natural order. The constructor and setAlarms both replace a null
 * list with an empty one and sort in place, so getView can index the list directly. getView reuses
 * recycled rows through a ViewHolder kept in each row's tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.impl.TMAlarmManager;
import com.tmall.wireless.ui.widget.TMImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class AlarmListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<TMAlarmManager.TMAlarmSetting> alarms;

    public AlarmListAdapter(Context ctx, ArrayList<TMAlarmManager.TMAlarmSetting> alarmList) {
        this.context = ctx;
        this.alarms = alarmList;
        if (alarms == null) {
            alarms = new ArrayList<TMAlarmManager.TMAlarmSetting>();
        }
        // Sorts the caller's own list in place, so the caller sees the new order too; the element
        // type must be comparable.
        Collections.sort(alarms);
    }

    public void setAlarms(ArrayList<TMAlarmManager.TMAlarmSetting> alarmsIn) {
        this.alarms = alarmsIn;
        if (alarms == null) {
            alarms = new ArrayList<TMAlarmManager.TMAlarmSetting>();
        }
        Collections.sort(alarms);
        // Tells the attached list view to redraw from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (alarms == null) ? 0 : alarms.size();
    }

    @Override
    public Object getItem(int position) {
        return (alarms == null) ? null : alarms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an alarm's id changes whenever the sorted order moves
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = convertView;

        if (view == null) {
            // A row is inflated only when no recycled view is offered; its holder is stored in the
            // tag so later calls skip the findViewById lookups.
            view = LayoutInflater.from(context).inflate(R.layout.tm_view_alarm_item, null);
            viewHolder = createViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        TMAlarmManager.TMAlarmSetting tmAlarm = alarms.get(position);
        if (tmAlarm == null) {
            return null;
        }
        viewHolder.icon.setImageUrl(tmAlarm.pic);
        // An alarm with no description shows its overdue message as the title instead.
        if (TextUtils.isEmpty(tmAlarm.desc)) {
            viewHolder.title.setText(tmAlarm.overdueMessage);
        } else {
            viewHolder.title.setText(tmAlarm.desc);
        }
        
        Date date = new Date(tmAlarm.oriTime);
        // oriTime is read as epoch milliseconds and shown as year-month-day hour:minute in the
        // device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateStr = sdf.format(date);
        viewHolder.time.setText(dateStr);

        String[] items = context.getResources().getStringArray(R.array.alarm_time);
        // earlyType 0, 1 or 2 picks the entry at the same index of the alarm_time array; any other
        // value leaves the type text as it was.
        switch (tmAlarm.earlyType) {
            case 0:
                viewHolder.type.setText(items[0]);
                break;
            case 1:
                viewHolder.type.setText(items[1]);
                break;
            case 2:
                viewHolder.type.setText(items[2]);
                break;
        }

        long now = System.currentTimeMillis();
        // A future alarm shows the time-left label plus the remaining span: an alarm 90,000 ms
        // ahead passes 90000 to formatDuration. At or after the alarm time, the time-out string is
        // shown instead.
        if (tmAlarm.oriTime > now) {
            viewHolder.timeLeft.setText(context.getString(R.string.tm_str_time_left)
                    + TimeFormatUtils.formatDuration(context, Math.abs(tmAlarm.oriTime - now), true));
        } else {
            viewHolder.timeLeft.setText(R.string.tm_str_alarm_time_out);
        }

        return view;
    }

    /**
     * Returns null for a null view; otherwise it looks up all five child views once, for caching.
     */
    protected ViewHolder createViewHolder(View view) {
        ViewHolder viewHolder = null;
        if (view != null) {
            viewHolder = new ViewHolder();
            viewHolder.icon = (TMImageView) view.findViewById(R.id.alarm_item_icon);
            viewHolder.title = (TextView) view.findViewById(R.id.alarm_item_title);
            viewHolder.time = (TextView) view.findViewById(R.id.alarm_item_time);
            viewHolder.type = (TextView) view.findViewById(R.id.alarm_item_type);
            viewHolder.timeLeft = (TextView) view.findViewById(R.id.alarm_item_time_left);
        }
        return viewHolder;
    }
    
    class ViewHolder {
        TMImageView icon;
        TextView title;
        TextView time;
        TextView type;
        TextView timeLeft;

        private ViewHolder() {
        }
    }
}
