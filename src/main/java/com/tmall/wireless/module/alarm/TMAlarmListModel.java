/*
 * Builds and drives the alarm list held by TMAlarmManager. init fills the list, registers an
 * AlarmListener, and wires the click handlers. It must run after the activity has set its layout,
 * since it finds the list view there. The adapter is reloaded from TMAlarmManager.getAlarmList()
 * after each successful setting, after each delete, and in onStart. A tap sends
 * MESSAGE_ACTION_JUMP to the activity, and a long press offers delete, or delete and modify.
 */
package com.tmall.wireless.module.alarm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.impl.TMAlarmManager;
import com.tmall.wireless.core.impl.TMAlarmManager.TMAlarmSetting;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.util.ArrayList;

import unnamed.AlarmListAdapter;
import unnamed.AlarmListener;

public class TMAlarmListModel extends TMModel {
    /**
     * Message type sent with a setting's action string; TMAlarmListActivity turns that string into
     * a page.
     */
    public static final int MESSAGE_ACTION_JUMP = 0X65;
        
    private AlarmListAdapter adapter;
    private ListView listView;
    private TMAlarmManager alarmMgr;
    private View mask;
    private TextView maskTip;
    
    public TMAlarmListModel(TMActivity act) {
        super(act);
    }
    
    public void init() {
        alarmMgr = TMAlarmManager.getInstance();
        alarmMgr.setListener(new AlarmListener() {
            @Override
            public void onAlarmSetting(int retCode) {
                switch (retCode) {
                case TMAlarmManager.SET_SUCCESS:
                    // Only SET_SUCCESS reloads the list; any other return code leaves it
                    // unchanged.
                    adapter.setAlarms(TMAlarmManager.getAlarmList());
                    break;
                default:
                    break;
                }
            }
        });
        
        listView = (ListView) activity.findViewById(R.id.alarm_list);
        ViewGroup listParent = (ViewGroup) listView.getParent();
        // The mask is inflated with attachToRoot false, so it is added by hand as a sibling of the
        // list.
        mask = LayoutInflater.from(activity).inflate(R.layout.tm_view_common_mask, listParent, false);
        listParent.addView(mask);
        mask.setVisibility(View.VISIBLE);
        maskTip = (TextView) mask.findViewById(R.id.common_mask_tips);
        // As the empty view, the mask shows only while the adapter has no rows.
        listView.setEmptyView(mask);
        ArrayList<TMAlarmSetting> alarms = TMAlarmManager.getAlarmList();
        // The "no alarm" tip is set only if the list is null or empty when init runs.
        if(alarms == null || alarms.size() == 0) {
            maskTip.setText(R.string.tm_str_no_alarm);
        }
        adapter = new AlarmListAdapter(activity, alarms);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                TMAlarmSetting info = (TMAlarmSetting) adapter.getItem(position);
                // A null item sends nothing.
                if(null != info) {
                    sendMessage(MESSAGE_ACTION_JUMP, info.action);
                }
            }
            
        });
        
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                    int position, long id) {
                final TMAlarmSetting info = (TMAlarmSetting) adapter.getItem(position);
                String[] menu = null;
                // An alarm still in the future gets two entries, with delete at index 0 and modify
                // at index 1. A past alarm gets delete only, so which can only be 1 while oriTime
                // is ahead. For example, oriTime one hour ahead yields the items delete and
                // modify.
                if (info.oriTime > System.currentTimeMillis()) {
                    menu = new String[2];
                    menu[1] = activity.getString(R.string.tm_str_modify);
                } else {
                    menu = new String[1];
                }
                menu[0] = activity.getString(R.string.tm_str_del);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.tm_str_select_operate))
                        .setItems(menu, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int which) {
                                switch (which) {
                                case 0:
                                    // Remove first, then reload so the adapter shows the manager's
                                    // current list.
                                    TMAlarmManager.removeAlarm(activity, info);
                                    adapter.setAlarms(TMAlarmManager
                                            .getAlarmList());
                                    break;
                                case 1:
                                    // Modify reopens the setter with the alarm's saved fields; the
                                    // list refreshes through the listener on SET_SUCCESS.
                                    alarmMgr.setAlertChoose(activity,
                                            info.oriTime, info.action,
                                            info.desc, info.overdueMessage,
                                            info.pic);
                                    break;
                                default:
                                    break;
                                }
                            }
                        }).show();
                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start so changes made elsewhere appear. This needs init to have set
        // adapter first.
        adapter.setAlarms(TMAlarmManager.getAlarmList());
    }
}
