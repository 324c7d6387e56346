/*
 * Keeps a shared scheduler of up to 32 tasks and runs each when due on a ThreadPage, waking
 * through an AlarmManager broadcast. addTask and removeTask change the list under the instance
 * lock and post message 100 to a private looper thread. That thread's doSchedule picks the next
 * alarm time, and the alarm's onReceive posts 101 so that executeDueTasks starts due tasks. Each
 * finished run posts 107 back to that thread for onTaskDone. Task callbacks are posted to the main
 * looper as 103 to 105. In the state field, 0 means waiting, 1 running and 3 finished or removed.
 */
package android.taobao.taskmanager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.taobao.common.SDKConfig;
import android.taobao.threadpool2.ThreadPage;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ScheduledTask;

/**
 * 任务管理器 
 */
public class TaskManager extends BroadcastReceiver implements Comparator
{
	private static String action;
	private List<ScheduledTask> tasks;
	private Context context;
	private NetworkReceiver networkReceiver;
	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;
	private AtomicBoolean scheduleRequested;
	private Thread workerThread;
	private Handler workerHandler;
	private Handler callbackHandler;
	private long nextScheduleTime;
	private ThreadPage threadPage;

	public int compare(Object task1, Object task2) {
		return compareTasks((ScheduledTask) task1, (ScheduledTask) task2);
	}

	/**
	 * The action string carries the app key, or a random number when none is set, so the alarm's
	 * broadcast reaches only the receiver registered here.
	 */
	private TaskManager() 
	{
		context = SDKConfig.getInstance().getGlobalContext();
		if(TextUtils.isEmpty(SDKConfig.getInstance().getGlobalAppkey())){
			action = "action_start_task_msg" + ":" + (new Random().nextInt());
		}else{
			action = "action_start_task_msg" + ":" + SDKConfig.getInstance().getGlobalAppkey();
		}
		IntentFilter intentFilter = new IntentFilter(action);
		context.registerReceiver(this, intentFilter);
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(action);
		pendingIntent = PendingIntent.getBroadcast(context,0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		tasks = new Vector<ScheduledTask>();
		scheduleRequested = new AtomicBoolean(false);

		workerThread = new Thread(new Runnable() {
			@Override
			public void run() {
				Looper.prepare();
				workerHandler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						if (msg.what == 100)
							doSchedule();
						else if (msg.what == 101)
							executeDueTasks();
						else if (msg.what == 107) {
							Object a = msg.obj;
							if (a != null && a instanceof ScheduledTask)
								onTaskDone((ScheduledTask) msg.obj,msg.arg1 > 0);
						} else if (msg.what == 106) {
							Looper loop = Looper.myLooper();
							loop.quit();
						}
					}
				};
				// A schedule requested before workerHandler existed is replayed here, once the
				// handler can take messages.
				if (scheduleRequested.get()) {
					requestSchedule();
					scheduleRequested.set(false);
				}
				Looper.loop();
			}
		}, "task_manager_thread");
		workerThread.setPriority(Thread.MIN_PRIORITY);
		workerThread.setDaemon(true);
		workerThread.start();

		// Runs the task callbacks on the main thread: 103 calls onRemove, 104 onStop and 105
		// onResume.
		callbackHandler = new Handler(context.getMainLooper()) {
			public void handleMessage(android.os.Message msg) {
				if (msg.what == 103) {
					Object a = msg.obj;
					if (a != null && a instanceof ScheduledTask) {
						((ScheduledTask) msg.obj).onRemove();
					}
				} else if (msg.what == 104) {
					Object a = msg.obj;
					if (a != null && a instanceof ScheduledTask)
						((ScheduledTask) msg.obj).onStop();
				} else if (msg.what == 105) {
					Object a = msg.obj;
					if (a != null && a instanceof ScheduledTask)
						((ScheduledTask) msg.obj).onResume();
				}
			};
		};

		networkReceiver = new NetworkReceiver();
		IntentFilter intentFilter1 = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		context.registerReceiver(networkReceiver, intentFilter1);
		threadPage = new ThreadPage(1);
		threadPage.setSimulTask(4);
	}

	/**
	 * 获取任务管理实例对象
	 * @return TaskManager 任务管理对象实例
	 */
	public static TaskManager getInstance() {
		return TaskManagerHolder.instance;
	}
	
	static class TaskManagerHolder {
		public static TaskManager instance = new TaskManager();
	}

	/**
	 * 添加任务
	 * @param task 任务对象
	 * @param delay 延迟执行时间 毫秒
	 * @param repeat 重复间隔时间 毫秒
	 * @param attributes 任务属性
	 * @return int 0 成功， 其他 失败
	 */
	synchronized public int addTask(ScheduledTask task, long delay, long repeat, int attributes, int incert_flag) {
		// Returns -1 for bad arguments, -2 when MAX_TASK_NUMBER tasks exist, and -4 for a task
		// equal to one already held, unless flag 1 asks to reuse that one.
		if(task == null || delay < 0 || repeat < 0 || attributes < 0)
			return -1;
		if(tasks.size() >= MAX_TASK_NUMBER)
			return -2;
		if(incert_flag != 1 && tasks.contains(task)) 
			return -4;
		// next is the absolute due time, for example now plus a delay of 5000 gives a time 5
		// seconds ahead.
		task.next = System.currentTimeMillis()+delay;
		task.repeat = repeat;
		task.delay = delay;
		task.attribut.set(attributes);
		return insertTask(task, incert_flag);
	}
	
	/**
	 * With flag 1, a task equal to one already held updates that held object's timing and
	 * attributes and resets its state and count, instead of adding a second entry. With flag 2,
	 * the very same instance is refused with -4.
	 */
	private int insertTask(ScheduledTask task, int incert_flag)
	{
		boolean addTask = true;
		if(incert_flag == 1) {	
			ScheduledTask exitTask = null;		
			ScheduledTask[] array = new ScheduledTask[tasks.size()];
			tasks.toArray(array);
			for(ScheduledTask t : array){
				if(t.equals(task)){
					exitTask = t;
					break;
				}
			}
			if(exitTask != null) {
				exitTask.next = task.next;
				exitTask.delay = task.delay;
				exitTask.repeat = task.repeat;
				exitTask.attribut = task.attribut;
				exitTask.state.set(0);
				exitTask.count.set(0);
				task = exitTask;
				addTask = false;
			}
		} else if(incert_flag == 2) {
			ScheduledTask[] array = new ScheduledTask[tasks.size()];
			tasks.toArray(array);
			for(final ScheduledTask t : array){
				if(t == task){
					return -4;
				}
			}
		}
		if(addTask) tasks.add(task);
		requestSchedule();
		return 0;
	}
	
	/**
	 * 删除定时任务
	 * @param task 任务对象
	 * @return int 0 成功， 非0 失败
	 */
	synchronized public int removeTask(ScheduledTask task)
	{
		int ret = detachTask(task);
		if(ret == 0) {
			requestSchedule();
		}
		return ret;
	}
	
	/**
	 * Matches by identity, not equals, and removes by the index found in the snapshot. It marks
	 * the task state 3, queues onRemove, and cancels the alarm when no task is left. Returns -3 if
	 * the task is not held and -1 for null.
	 */
	private int detachTask(ScheduledTask task)
	{
		if(task != null) {
			int i = 0;
			ScheduledTask[] array = new ScheduledTask[tasks.size()];
			tasks.toArray(array);
			for(ScheduledTask t : array){
				if(t == task){
					tasks.remove(i);
					task.state.set(3);
					sendTaskMessage(task, 103);
					if(tasks.size() == 0){
						alarmManager.cancel(pendingIntent);
					}
					return 0;
				}
				++i;
			}
			return -3;
		}
		return -1;
	}

	void sendTaskMessage(ScheduledTask task, int type) {
		if (callbackHandler != null) {
			Message msg = Message.obtain();
			msg.what = type;
			msg.obj = task;
			callbackHandler.sendMessage(msg);
		}
	}

	private void requestSchedule() {
		if (workerHandler != null) {
			TaoLog.Logd("TaskManager", "send schedule");
			workerHandler.sendEmptyMessage(100);
		} else
			scheduleRequested.set(true);
	}

	/**
	 * Sorts tasks by due time under the lock, then scans only waiting tasks that can still run. A
	 * one-shot task that has already run is skipped, and so is a task that needs a network when
	 * none is connected. The first future task sets next, and a later task within 60 seconds of it
	 * replaces next only if it must be accurate. For example, with an ordinary task at now+10s and
	 * an accurate one at now+30s, the alarm goes at now+30s. An overdue task sets next to now+100
	 * ms.
	 */
	private void doSchedule() 
	{
		TaoLog.Logd("TaskManager", "doSchedule");
		long next = 0l;
		synchronized (this) {
			Collections.sort(tasks, this);
		}
		long now = System.currentTimeMillis();
		ScheduledTask[] array = new ScheduledTask[tasks.size()];
		tasks.toArray(array);
		
		for (ScheduledTask tc : array){
			if (tc == null || (tc.state.get() != 0)) 
				continue;
			if (tc.repeat <= 0 && tc.count.get() >= 1) 
				continue;
			if (tc.isMustNetwork() && !networkReceiver.connected) 
				continue;
			if (tc.next <= now) {
				next = now + 100; // 已有过期任务
				TaoLog.Logd("TaskManager", "expire:" + tc.next);
				break;
			}
			if (next == 0l) {
				next = tc.next;
				if (tc.isMustAccurate()) {
					break;
				}
				continue;
			}
			if (tc.next >= next + 1000 * 60) {
				break;
			}
			if (tc.isMustAccurate()) {
				next = tc.next;
				break;
			}
		}
		// The alarm is re-armed only when the time changes. onReceive clears nextScheduleTime so
		// that the schedule after each wakeup always sets a new alarm.
		if (next != 0l && nextScheduleTime != next) {
			Date d = new Date();
			d.setTime(next);
			TaoLog.Logd("TaskManager", "next time:" + d.toLocaleString());
			nextScheduleTime = next;
			alarmManager.cancel(pendingIntent);
			alarmManager.set(AlarmManager.RTC, nextScheduleTime, pendingIntent);
		}
	}

	/**
	 * Starts each waiting task whose due time is within 60 seconds, so ordinary tasks may run up
	 * to a minute early. Tasks that must be accurate wait until their time has passed. State 1
	 * keeps a task from starting twice before onTaskDone resets it.
	 */
	private void executeDueTasks() 
	{
		ScheduledTask[] array = new ScheduledTask[tasks.size()];
		tasks.toArray(array);

		for(final ScheduledTask task : array){
			long now = System.currentTimeMillis();	
			if(task == null)
				continue;
			if(task.state.get() != 0)
				continue;
			if(task.next - now > 1000 * 60)
				continue;
			if (task.isMustAccurate() && task.next > now) {
				continue;
			}
			if (task.isMustNetwork() && !networkReceiver.connected)
				continue;
			task.state.set(1);
			threadPage.execute(new Runnable() {					
				public void run() {
					// A task without a repeat interval counts as done whatever call returns; the
					// result travels back to the looper thread in arg1.
					boolean done = task.call();
					if (task.repeat <= 0)
						done = true;
					task.count.getAndIncrement();
					if (workerHandler != null) {
						Message msg = Message.obtain();
						msg.what = 107;
						msg.obj = task;
						msg.arg1 = (done ? 1 : 0);
						workerHandler.sendMessage(msg);
					}
				}
			}, 1);
		}
		requestSchedule();
	}

	/**
	 * 定时器发出的广播启动消息
	 */
	public void onReceive(Context receiverContext, Intent intent) 
	{
		String a = intent.getAction();
		if (action.equals(a)) {
			TaoLog.Logd("TaskManager", "onReceive " + action);
			if (workerHandler != null) {
				nextScheduleTime = 0l;
				workerHandler.sendEmptyMessage(101);
			}
		}
	}

	/**
	 * 任务处理完成消息函数
	 * @param task 任务对象
	 * @param done true 任务执行完成， false 任务执行还未完成
	 */
	private void onTaskDone(ScheduledTask task, boolean done) 
	{
		if (done) {
			task.state.set(3);
			if (task.isAutoRemoved())
				detachTask(task);
		} else {
			task.state.set(0);
			if (task.repeat <= 0) {
				task.state.set(3);
				task.next = 0;
			} else {
				task.next = System.currentTimeMillis() + task.repeat;
				task.state.set(0);
				requestSchedule();
			}
		}
	}

	/**
	 * 任务比较
	 * @param task1 任务对象a
	 * @param task2 任务对象b
	 * @return 小于0, 等于0, 大于0
	 */
	public int compareTasks(ScheduledTask task1, ScheduledTask task2){
		return task1.next < task2.next ? -1 : (task1.next == task2.next ? 0 : 1);
	}

	/**
	 * Tracks whether Wi-Fi or mobile data is connected. It requests a new schedule on connect, so
	 * that tasks held back for lack of a network get an alarm.
	 */
	class NetworkReceiver extends BroadcastReceiver {
		boolean connected = false;

		private NetworkReceiver() {}

		public void onReceive(Context c, Intent intent) {
			String action = intent.getAction();
			String reason = intent.getStringExtra("reason");
			TaoLog.Logd("TaskManager", "NetworkChangeListener action:" + action + "---" + reason);
			ConnectivityManager conn = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (null != conn) {
				boolean newConnect = false;
				NetworkInfo wifi = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (null != wifi) {
					DetailedState state = wifi.getDetailedState();
					if (DetailedState.CONNECTED == state) {
						newConnect = true;
					}
				}
				NetworkInfo mobile = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				if (null != mobile) {
					DetailedState state = mobile.getDetailedState();
					if (DetailedState.CONNECTED == state) {
						newConnect = true;
					}
				}
				if (newConnect) {
					requestSchedule();
				}
				connected = newConnect;
			}
		}
	}
	
	/**
	 * Upper bound on held tasks; addTask returns -2 once it is reached.
	 */
	final static int MAX_TASK_NUMBER = 32;
}
