/*
 * Runs timed tasks when an alarm broadcast arrives, using the task's version field as its due time
 * in epoch milliseconds. On each broadcast, onReceive starts a new thread for every task due
 * within 30 seconds, then drops one-shot tasks or pushes repeating ones forward. It then calls
 * reschedule to arm the next alarm. The tasks vector is the state that removeTask, onReceive and
 * reschedule share, and the alarm is cancelled once the vector is empty.
 */
package android.taobao.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.taobao.util.TaoLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import unnamed.KeyedTask;

public class TaskManager extends BroadcastReceiver implements Comparator 
{
	private static String action;
	private Vector<KeyedTask> tasks;
	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;
	
	public int compare(Object task1, Object task2) {
		return compareTasks((KeyedTask)task1,(KeyedTask)task2);
	}
	
	public void removeTask(KeyedTask task)
	{
		tasks.remove(task);
		if(tasks.size() == 0){
			alarmManager.cancel(pendingIntent);
		}
	}
	
	/**
	 * Sorts tasks by due time and arms one alarm for the earliest future task. When later tasks
	 * fall within 60 seconds of it, the alarm goes at the midpoint of the first and the last of
	 * them. For example, with tasks at 1000000, 1010000 and 1040000, start is 1000000, end is
	 * 1040000 and the alarm is set for 1020000.
	 */
	private void reschedule()
	{
		long start = 0l;
		long end = 0l;
		Collections.sort(tasks,this);
		long now = System.currentTimeMillis();
		boolean expire = false;
		for(KeyedTask task : tasks){
			if(task == null)
				continue;
			if(task.version <= now){
				expire = true;
				continue;
			}
			if(start == 0l){
				start = task.version;
				continue;
			}
			if(task.version >= start+1000*60)
				break;
			end = task.version;
		}
		if(start != 0l){
			if(end == 0l){
				alarmManager.set(AlarmManager.RTC, start,pendingIntent);
			}else{
				alarmManager.set(AlarmManager.RTC, (start + end)/2,pendingIntent);
			}
		}else{
			// Only overdue tasks remain, so the alarm is set to a time long past and fires at
			// once.
			if(expire)
				alarmManager.set(AlarmManager.RTC, 100,pendingIntent);
		}
	}
	
	public void onReceive(Context context, Intent intent)
	{
		String a = intent.getAction();
		if(action.equals(a)){
			TaoLog.Logd("TaskManager","onReceive " + action);
			KeyedTask[] array = new KeyedTask[tasks.size()];
			tasks.toArray(array);
			for(final KeyedTask task : array){
				if(task == null)
					continue;
				long now = System.currentTimeMillis();
				// A task due up to 30 seconds ahead still runs now, so tasks close to the alarm
				// share one wakeup.
				if(task.version - now > 1000*30)
					continue;
				new Thread(new Runnable() {
					public void run() {
						try {
							task.execute();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}).start();
				// A sequence of 0 marks a one-shot task; otherwise sequence is the repeat interval
				// counted from now.
				if(task.sequence == 0l){
					removeTask(task);				
				}else{
					task.version = System.currentTimeMillis() + task.sequence;
				}
			}			
			reschedule();
		}
	}
	
	public int compareTasks(KeyedTask task1, KeyedTask task2) 
	{
		return task1.version < task2.version ? -1 : (task1.version == task2.version ? 0 : 1);
	}
}
