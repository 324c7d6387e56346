/*
 * Dispatches a selected menu entry, identified by its string resource id, to a navigation action.
 * Actions include opening pages such as login, cart, about, settings and scan history, switching
 * tabs, asking for an update check, going to the home screen, or leaving the app. closeActivity is
 * a separate shutdown path: it stops location updates, releases account storage, finishes the
 * activity or its parent, and broadcasts an app-exit action to the app's own package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.location.TMLocationManager;

public class MenuActionHandler {

	private static long lastOperationTime = 0;

	Context context;
	/**
	 * Chooses between the manual and the automatic update-check broadcast; it defaults to manual.
	 */
	private boolean manualCheck = true;

	public MenuActionHandler(Context context) {
		this.context = context;
	}
	
	public MenuActionHandler(Context context,boolean isManual) {
		this.context = context;
		this.manualCheck = isManual;
	}

	//此处进行菜单键的分发
	public void onMenuItemSelected(int res_id) {
		// Only the favorites branch uses this intent; every other branch builds its own.
		TMIntent intent = new TMIntent();
		intent.putExtra("ent_fr_menu", true);
		
		// Refresh is handled elsewhere, so this branch does nothing.
		if (res_id == AppResources3.StringRes.menu_refresh) {
			// 刷新不在此处理
		} else if (res_id == AppResources3.StringRes.tm_str_account_login) {
			TMBaseIntent it = IntentUtils.createPageIntent(context, "login", null);
			Bundle bundle = new Bundle();
			bundle.putBoolean("ent_fr_menu",true);
			it.putExtras(bundle);
			// Brings an existing page activity to the front instead of stacking a new copy; the
			// about and settings pages are started without this flag.
			it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(it);
			
		} else if (res_id == AppResources3.StringRes.tm_str_mycart) {
			TMBaseIntent it = IntentUtils.createPageIntent(context, "cart", null);
			Bundle bundle = new Bundle();
			bundle.putBoolean("ent_fr_menu",true);
			it.putExtras(bundle);
			it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(it);
			
		} else if (res_id == AppResources3.StringRes.tm_str_about_us) {
			TMBaseIntent it = IntentUtils.createPageIntent(context, "aboutUs", null);
			Bundle bundle = new Bundle();
			bundle.putBoolean("ent_fr_menu",true);
			it.putExtras(bundle);
			context.startActivity(it);
		} else if (res_id == AppResources3.StringRes.menu_update) {
			//升级
			if(manualCheck){
				// A local broadcast stays inside the process; manualCheck decides which action is
				// sent.
				LocalBroadcastHelper.getInstance(context).sendBroadcast(new Intent("com.tmall.wireless.action.check_update_manual"));
			}else{
				LocalBroadcastHelper.getInstance(context).sendBroadcast(new Intent("com.tmall.wireless.action.check_update_auto"));
			}
		} else if (res_id == AppResources3.StringRes.tm_str_settings) {
			TMBaseIntent it = IntentUtils.createPageIntent(context, "settings", null);
			Bundle bundle = new Bundle();
			bundle.putBoolean("ent_fr_menu",true);
			it.putExtras(bundle);
			context.startActivity(it);
		} else if (res_id == AppResources3.StringRes.tm_str_favorites) {
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.setStaListType("收藏店铺");
			Uri uri = Uri.parse("http://short.example/mine/favorites");
			intent.setData(uri);
			// Limits resolution of the URI to that package.
			intent.setPackage("com.tmall.wireless");
			
			context.startActivity(intent);
		} else if (res_id == AppResources3.StringRes.menu_exist) {
			
			 // Shows the launcher without finishing anything, so the app stays as it was in the
			 // background.
			 Intent intentHome = new Intent(Intent.ACTION_MAIN );  
			 intentHome.addCategory(Intent.CATEGORY_HOME);  
			 context.startActivity(intentHome);
		}
		else if (res_id == AppResources3.StringRes.menu_exist_totally) {
			exitApplication();
		}
		
		else if(res_id == AppResources3.StringRes.tm_menu_scanner_history){
			TMBaseIntent it = IntentUtils.createPageIntent(context, "scan", null);
			it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(it);
		}
		else if(res_id == AppResources3.StringRes.tm_menu_scanner_main){
			// Tab pages are built by the rewrite engine instead of createPageIntent.
			TMBaseIntent it = RewriteEngine.getInstance().createTabSwitchIntent(context, "home", null);
			Bundle bundle = new Bundle();
			bundle.putBoolean("ent_fr_menu",true);
			it.putExtras(bundle);
			it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(it);
		}
		else if(res_id == AppResources3.StringRes.tm_menu_scanner_shopping_cart){
			TMBaseIntent it = RewriteEngine.getInstance().createTabSwitchIntent(context, "cart", null);
			Bundle bundle = new Bundle();
			bundle.putBoolean("ent_fr_menu",true);
			it.putExtras(bundle);
			it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(it);
		}
	}
	
	private void exitApplication() {
		Intent popExitAct = new Intent();
        popExitAct.setAction("tmall.app.exit");
        // Starting an activity from a context that is not an activity requires the new-task flag.
        popExitAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(popExitAct);
	}
	
	public void closeActivity() {
		// Does nothing at all unless the context is an activity.
		if (context instanceof Activity) {
		    // Location updates are stopped only when the location feature is not degraded.
		    if(!FeatureDegrade.getInstance().locationDegrade) {
		        TMLocationManager.getInstance().stopLocation();
		    }
			AccountService.get().getStorageService().release();
			Activity activity = (Activity) context;
			// An activity hosted inside a parent finishes the parent, which closes the whole
			// container.
			if(activity.getParent() == null) {
				((Activity) context).finish();
			}else{
				((Activity) context).getParent().finish();
			}
			
			// 通知应用退出
			Intent intent = new Intent("tm_action_app_lifecycle_exit");
			// Restricting the broadcast to the app's own package keeps other apps from receiving
			// it.
			intent.setPackage(context.getPackageName());
			context.sendBroadcast(intent);
		}
	}
}
