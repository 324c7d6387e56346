/*
 * Keeps a static list of every created activity, oldest first, plus a count of activities that
 * have no parent; both are fed by onActivityCreated and onActivityDestroyed, which callers must
 * pair for each activity. Each push first enforces a per-class limit read from manifest meta-data,
 * then a global limit that shrinks under memory pressure, finishing the oldest activities that go
 * over. The remaining methods query system state (top task, foreground process, installed
 * packages, the root activity's meta-data). redirectToHomeIfFromPush combines these queries with
 * the count. updateForegroundState keeps a foreground flag and runs hooks only when that flag
 * changes.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.taobao.util.TaoLog;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility for app status querying.
 *
 */
public final class AppStatusUtils {

    /**
     * Ordered by creation: index 0 is the oldest and the last element is the newest, which
     * getTopActivity returns. Finishing an activity does not remove it here; entries leave only
     * through removeActivity, finishActivitiesFrom or finishAllActivities.
     */
    private static ArrayList<Activity> activityStack = new ArrayList<Activity>();
    /**
     * Indicate if some activity is in foreground.
     */
    private static boolean inForeground = false;

    /**
     * Indicate is given context location at top activity
     * @param actContext
     * @return <code>true</code> the context is top activity<br/>
     *         <code>false</code> the context is not top activity
     */
    public static boolean isTopActivity(Context actContext) {
        // Asks the system for only the single most recent task.
        ActivityManager am = (ActivityManager)actContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTasks = new ArrayList();

        try{
            appTasks = am.getRunningTasks(1);
        }catch(Exception e){
            // On failure appTasks keeps the empty list, so the method returns false.
            TaoLog.Loge("tmall-TMAppStatusUtil", "isTopActivity error:" + e.getMessage());
        }

        // The check compares packages only, so it is true whenever any activity of this app is on
        // top, not only the one given.
        return (appTasks != null && appTasks.size() > 0 && actContext.getPackageName().equals(
                appTasks.get(0).topActivity.getPackageName()));
    }


    /**
     * Counts only activities without a parent, adjusted in onActivityCreated and
     * onActivityDestroyed; isLastActivity reads it.
     */
    private static AtomicInteger activityCount = new AtomicInteger(0);

    /**
     * Check if the Activity Number excess the threshold of given activity
     */
    public static boolean isActivityCountExceeded(TMActivity activity, int maxActivityCount) {

        boolean exceeded = false;

        // A zero or negative limit means the limit is taken from the activity's manifest
        // meta-data.
        if (maxActivityCount <= 0) maxActivityCount = getMaxActivityCount(activity);

        // Integer.MAX_VALUE stands for "no limit", so the scan is skipped and false is returned.
        if(maxActivityCount != Integer.MAX_VALUE ) {

            // count the alive activities of the same class
            int count = 0;

            // Matches the exact runtime class, not subclasses, and stops once the count reaches
            // the limit. For example, with a limit of 2 and two listed instances of the class, the
            // result is true; if the given activity is itself listed, it counts toward that total.
            for (Activity mActivity : activityStack) {
                if (mActivity.getClass() == activity.getClass()) {
                    count++;
                    if (count >= maxActivityCount) {
                        exceeded = true;
                        break;
                    }
                }
            }
        }

        return exceeded;
    }

    /**
     * Extract the stack max Number
     */
    private static int getMaxActivityCount(Activity activity) {

        // Stays "no limit" when there is no meta-data, when the keys are absent, or when the
        // lookup throws.
        int maxActivityCount = Integer.MAX_VALUE;

        try {
            Context mContext = activity;

            ActivityInfo activityInfo = mContext.getPackageManager().getActivityInfo(activity.getComponentName(),
                    PackageManager.GET_META_DATA);

            //if we are possible to extract the Max Activity Count
            if (activityInfo.metaData != null) {
                // On small-memory devices the low-memory key wins. Its absence yields the default
                // Integer.MAX_VALUE, which falls through to the general key.
                if (OomMonitor.isSmallMemory()) {
                    maxActivityCount = activityInfo.metaData.getInt("max_activity_count_low_mem",
                            Integer.MAX_VALUE);
                    if (maxActivityCount == Integer.MAX_VALUE) {
                        maxActivityCount = activityInfo.metaData.getInt("max_activity_count", Integer.MAX_VALUE);
                    }

                }
                else {
                    maxActivityCount = activityInfo.metaData.getInt("max_activity_count", Integer.MAX_VALUE);
                }
            }
        } catch (Exception e) {

            TaoLog.Loge("TMALL", "" + e);
        }

        return maxActivityCount;
    }

    /**
     * The new activity is added first, then trimmed per class, then the global recycling pass
     * runs, so one push can finish several older activities.
     */
    private static void pushActivity(Activity activity) {

        if (activity != null) {

            //Extract the stack max activity Number
            int maxActivityCount = getMaxActivityCount(activity);

            // Added before collecting, so the new activity is the last element of listAct.
            activityStack.add(activity);

            if (maxActivityCount != Integer.MAX_VALUE) {

                Class<?> clz = activity.getClass();

                TaoLog.Logd("TMALL", clz + "  maxCount: " + maxActivityCount);

                // Same-class instances in creation order, with the just-pushed activity last;
                // trimActivities depends on that order.
                ArrayList<Activity> listAct = new ArrayList<Activity>();
                for (Activity act : activityStack) {

                    if (clz.equals(act.getClass())) {
                        listAct.add(act);
                    }
                }

                // if only same type activity exceeds its max number, trim it
                trimActivities(listAct, activity, maxActivityCount);
            }

            recycleActivities();
        }
    }

    /**
     * Remove the same activities beyond the max number
     */
    private static void trimActivities(ArrayList<Activity> list, Activity activity, int maxCount) {
        if (list == null || activity == null) return;

        // size follows the list as entries are removed, so the later limit check sees the reduced
        // count.
        int size = list.size();

        // finish older instances that show the same page as the new activity
        for (int i = 0; i < size-1; i ++) {
            // Both activities must be PageComponent and isPageEqual must report the same page; an
            // older duplicate of the page is finished and dropped from the local list.
            if (!activity.equals(list.get(i)) && ((activity instanceof PageComponent)) &&
                    (list.get(i) instanceof PageComponent) &&
                    (((PageComponent)activity).isPageEqual((PageComponent)list.get(i)) )) {

                list.get(i).finish();
                list.remove(i);
                size--;
                i--;
            }
        }

        // Finishes the oldest surplus instances. For example, with maxCount 3 and 5 instances,
        // indexes 0 and 1 are finished. Entries that are already finishing are skipped but still
        // use up one slot of the range.
        if (size > maxCount) {
            // recycle the activity from index 0
            for (int i = 0; i < size - maxCount; i++) {

                Activity act = list.get(i);
                if (act != null && !act.isFinishing()) {

                    //Recycling Log
                    TaoLog.Logd("TMALL", act + " is recyled");
                    act.finish();
                }
            }
        }

    }


    private static void recycleActivities(){

        long mem_max = Runtime.getRuntime().maxMemory();
        long mem_total = Runtime.getRuntime().totalMemory();
        long mem_free = Runtime.getRuntime().freeMemory();
        // Memory the heap can still obtain: the headroom up to the maximum plus the free space
        // inside the current heap. For example, max 256 MB, total 200 MB and free 40 MB give 96
        // MB.
        long mem_reality = mem_max - mem_total + mem_free;
        TaoLog.Logd("tmall-TMAppStatusUtil", "max " + mem_max + " totalMem " + mem_total + " freeMem " + mem_free
                + "activityList size " + activityStack.size());
        boolean lackMem = false;
        // The global limit is 15 activities; under pressure it drops to 5, or to 3 on small-memory
        // devices.
        int activityMaxSize = 15;
        int lackActivityLimit = 5;
        int rate = 7;
        if (OomMonitor.isSmallMemory())
        {
            lackActivityLimit = 3;
            rate = 6;
        }
        // Integer division: pressure means available memory is at most about 1/rate of the
        // maximum. For example, 256/36 is 7, which counts as pressure at rate 7, while 256/40 is
        // 6, which does not.
        if (mem_max / mem_reality >= rate) {
            lackMem = true;
        }

        if (lackMem) {
            activityMaxSize = lackActivityLimit;
            // Under pressure, ad memory is also released and a garbage collection is requested
            // before the limit is applied.
            AdClientManager.getInstance().releaseMemory();
            System.gc();
            TaoLog.Logd("tmall-TMAppStatusUtil", "memory lack");
        }

        // Only recyclable entries count. The oldest ones are finished until exactly
        // activityMaxSize recyclable entries remain; for example, a limit of 5 with 8 recyclable
        // entries finishes the first 3 found from index 0.
        if (activityStack.size() > activityMaxSize) {
            int i;
            int recyclableSize = 0;
            for (i = 0; i < activityStack.size(); i++) {
                Activity activity = activityStack.get(i);
                if (isRecyclable(activity)) {
                    recyclableSize++;
                }

            }
            if (recyclableSize > activityMaxSize) {
                recyclableSize = recyclableSize - activityMaxSize;
                for (i = 0; i < activityStack.size() && recyclableSize > 0; i++) {
                    Activity activity = activityStack.get(i);
                    if (isRecyclable(activity)) {
                        activity.finish();
                        recyclableSize--;
                    }
                }
            }
        }
    }


    /**
     * Decide whether the activity may be finished: it must be an unfinished,
     * top-level (parentless) TMActivity.
     *
     * @param activity Activity is tested
     * @return {@code true} if the activity may be finished, {@code false} otherwise
     */
    private static boolean isRecyclable(Activity activity) {
        // Activities already finishing are excluded, so later passes do not count them again while
        // they are still listed.
        if (activity == null || activity.isFinishing()) return false;
        // Child activities hosted in a parent are never finished here.
        if (activity.getParent() != null) return false;

        if (!(activity instanceof TMActivity)) return false;
        return true;
    }

    private static void removeActivity(Activity activity) {

        if (activity != null) {
            // Removes the first entry equal to the activity; unlisted activities leave the list
            // unchanged.
            activityStack.remove(activity);

        }

    }

    private static ArrayList<Activity> getActivities() {

        // Returns the live shared list, not a copy; finishActivitiesFrom edits it through this
        // reference.
        return activityStack;
    }


    /**
     * Finishes every listed activity that is not already finishing, except one fixed test class
     * name (compared case-insensitively). It then empties the list, including the skipped entry.
     */
    public static void finishAllActivities() {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activity != null && !activity.isFinishing()) {

                    // the test activity is not finished here
                    if (activity.getClass().getName().equalsIgnoreCase("com.tmall.wireless.test.TMTestActivity")) {
                        continue;
                    }
                    activity.finish();
                }
            }

            activityStack.clear();
        }
    }

    /**
     * Finds the oldest entry that is an instance of clazz (subclasses included), then finishes and
     * removes it and everything newer. For example, [A, B, C, D] with B matching finishes D, C and
     * B and leaves [A]; with no match, nothing changes.
     */
    public static void finishActivitiesFrom(Class<? extends Activity> clazz) {
        int index = -1;
        List<Activity> activities = getActivities();
        for (int i = 0; i < activities.size(); i++) {
            if (clazz.isInstance(activities.get(i))) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // Walks from the newest down, so removals do not shift the indexes still to be
            // visited.
            for (int i = activities.size() - 1; i >= index; i--) {
                activities.get(i).finish();
                activities.remove(activities.get(i));
            }
        }
    }

    public static boolean isHomeAtBottom(Context actContext) {
        ActivityManager am = (ActivityManager)actContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTasks = new ArrayList();
        try{
            appTasks = am.getRunningTasks(1);
        }catch(Exception e){
            TaoLog.Loge("tmall-TMAppStatusUtil", "isHomeAtBottom error:" + e.getMessage());
        }
        // Uses the same top-task check as isTopActivity; only when this app owns the top task is
        // that task's root activity inspected.
        if (appTasks != null && appTasks.size() > 0 && actContext.getPackageName().equals(
                appTasks.get(0).topActivity.getPackageName())) {
            ComponentName c = appTasks.get(0).baseActivity;
            try {
                ActivityInfo activityInfo = actContext.getPackageManager().getActivityInfo(c,
                        PackageManager.GET_META_DATA);
                if (activityInfo.metaData != null) {
                    // True only when the root activity's meta-data holds true under the key named
                    // by this string resource; a missing key, missing meta-data or any failure
                    // gives false.
                    if (activityInfo.metaData.getBoolean(actContext.getString(
                            AppResources3.StringRes.tm_common_str_homepageframe), false)) {
                        return true;
                    }
                }
            }
            catch (Exception e) {
                // ignored, return false
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isAppInForeground(Context context) {
        boolean isTrue = false;

        ActivityManager activityManager = (ActivityManager)context.getApplicationContext()
                                                                  .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // With no process list available, the app is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals the package name counts, and only at foreground
            // importance.
            if (appProcess.processName.equals(packageName) &&
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isTrue = true;
                break;
            }
        }
        return isTrue;
    }

    public static void onActivityCreated(Activity activity) {
        // Pushing can finish older activities through the per-class and memory limits.
        pushActivity(activity);
        // Only parentless activities change the count, mirroring onActivityDestroyed.
        if (activity.getParent() == null) {
            activityCount.incrementAndGet();
        }
    }

    public static void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
        // Must match the condition in onActivityCreated, or activityCount drifts.
        if (activity.getParent() == null) {
            activityCount.decrementAndGet();
        }
    }

    public static boolean isLastActivity(Activity activity) {
        // Decided by the global count alone, whichever activity is passed: true when at most one
        // parentless activity is alive.
        return activityCount.get() <= 1;
    }

    /**
     * If the activity comes from push or widget, is the last activity in the application and
     * the home page is not at the bottom of the task, redirect to the home page.
     *
     * @return true if we need to redirect, otherwise return false;
     */
    public static boolean redirectToHomeIfFromPush(Activity activity) {
        if (!(activity instanceof TMActivity)) {
            return false;
        }

        boolean isPush = ((TMActivity)activity).isFromPushOrWidget();
        // The push or widget flag is checked first; home-at-bottom, last-activity and foreground
        // checks follow, and all must pass before redirecting.
        if (isPush && !AppStatusUtils.isHomeAtBottom(activity.getApplicationContext())) {
            // It only jumps home when the activity is the last page and the app is in foreground.
            if(AppStatusUtils.isLastActivity(activity) && AppStatusUtils.isAppInForeground(activity)) {
                TMBaseIntent intent = RewriteEngine.getInstance().createTabSwitchIntent(activity, "home", null);
                // CLEAR_TOP is set on the home tab intent before it is started.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                activity.startActivity(intent);

                return true;
            }
        }

        return false;
    }

    public static void updateForegroundState(Context applicationContext) {
        // Hooks run only on a change. For example, a first foreground result after false calls
        // onEnterForeground once, and later foreground results call nothing.
        boolean prevInForeground = inForeground;
        if (isAppInForeground(applicationContext)) {
            inForeground = true;
            if (!prevInForeground) {
                onEnterForeground(applicationContext);
            }
        } else {
            inForeground = false;
            if (prevInForeground) {
                onEnterBackground(applicationContext);
            }
        }
    }

    private static void onEnterForeground(Context applicationContext) {
    }

    private static void onEnterBackground(Context applicationContext) {
    }

    public static boolean isPackageInstalled(Context applicationContext, String packageName) {
        boolean isInstalled = false;
        PackageManager manager = applicationContext.getPackageManager();
        // Scans every installed package and compares names case-insensitively; an unknown name
        // gives false.
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equalsIgnoreCase(packageName)) {
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }

    public static Activity getTopActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            // The newest listed entry, which may already be finishing; null when the list is
            // empty.
            return activityStack.get(activityStack.size() - 1);
        }
        return null;
    }

    public static boolean isInForeground() {
        return inForeground;
    }

}
