/*
 * A debug screen that lists named test cases in a grid and, on tap, either runs the case's action
 * or starts its target activity. Cases are registered in onCreate before the adapter is attached;
 * the registered cases open pages through page intents, toggle the mtop SPDY switch, refresh
 * configuration or open input dialogs for web views, jump links and module config lookup. Three
 * environment buttons switch the app environment, refresh config, unregister push, kill the push
 * process, clear the device id and exit the app. The dialog field holds the latest custom dialog
 * so each dialog method can dismiss one still showing before building the next.
 */
package com.tmall.wireless.test;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.taobao.deviceid.DeviceIDManager;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldano.wireless.R;
import com.taobao.agoo.TaobaoRegister;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.core.TMIntentUtil;
import com.tmall.wireless.module.TMActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mtopsdk.mtop.global.SwitchConfig;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AlarmScheduler;
import unnamed.AlertDialogBuilder;
import unnamed.AppConfig4;
import unnamed.AppProvider;
import unnamed.ConfigCenter;
import unnamed.ImplementerFactory;
import unnamed.IntentUtils;
import unnamed.RewriteEngine;
import unnamed.SocialConfigManager;
import unnamed.UpgradeManager;
import unnamed.WebViewAgent;
import unnamed.WebViewService;

public class TMTestActivity extends TMActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * Created in onCreate and must exist before registerTestCases runs, since every case is added
	 * through it.
	 */
	private CaseAdapter adapter;
	
	/** 网址输入框 */
	private EditText urlInput;

	/** 对话框 */
	AlertDialogBuilder.Builder dialog;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only two request codes are handled and both just log; any other code is ignored.
		if (requestCode == 10001) {// 响应登录回调
			TaoLog.Logd("TMTest", "Receive login callback.");
		} else if (requestCode == 1001) {
			if (resultCode == RESULT_CANCELED) {
				TaoLog.Logd("TMTest", "share callback: cancelled");
			} else if (resultCode == RESULT_OK) {
				TaoLog.Logd("TMTest", "share callback: ok");
				// The "type" extra is read only for RESULT_OK and logs -1 when the extra is
				// absent.
				TaoLog.Logd("TMTest", "user clicked " + data.getIntExtra("type", -1));
			}
		}
	}

	/**
	 * Cases appear in the grid in the order they are added here; each passes a null class with an
	 * action, so onItemClick always runs the action.
	 */
	private void registerTestCases() {
		adapter.addCase("首页", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {

				Intent intent = IntentUtils.createPageIntent(
						TMTestActivity.this, "mainTabHomePage", null);
				startActivity(intent);
			}

		});
		adapter.addCase("更新配置中心", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				ConfigCenter.getInstance().forceUpdate();
				SocialConfigManager.getInstance().update();
			}

		});
		adapter.addCase("查看配置中心", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				showModuleConfigDialog();
			}

		});
		
		adapter.addCase("登录", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				HashMap<String, String> act = new HashMap<>();
				Intent intent = IntentUtils.createPageIntent(TMTestActivity.this, "login", null);
				startActivity(intent);
			}

		});
		adapter.addCase("跳转协议测试", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				showJumpProtocolDialog();
			}

		});
		adapter.addCase("web view", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				// Mode 0 keeps the first default URL and shows the page in a popup web view.
				showWebViewDialog(0);
			}

		});
		adapter.addCase("系统web view", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				// Mode 2 pre-fills another URL and opens it through the blankwebview page.
				showWebViewDialog(2);
			}

		});
		adapter.addCase("JS Web", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				startActivity(IntentUtils
						.createIntentForUrl(TMTestActivity.this,
								"http://www.store.example/go/chn/common/js-api.php"));
			}

		});
		adapter.addCase("MTOP SPDY", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				AlertDialog.Builder builder = new AlertDialog.Builder(TMTestActivity.this);
				builder.setTitle("mtop spdy开关");
				String []strs = new String[]{"开","关"};
				// Preselects the item matching the current switch: index 0 when SPDY is open, 1
				// when it is closed.
				int clickIndex = 0;
				if (!SwitchConfig.getInstance().isGlobalSpdySwitchOpen()){
					clickIndex = 1;
				}
				builder.setSingleChoiceItems(strs,clickIndex, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the tapped item's index in strs, so 0 turns the switch on and 1
						// turns it off; the dialog closes after either.
						switch (which){
							case 0:
								SwitchConfig.getInstance().setGlobalSpdySwitchOpen(true);
								break;
							case 1:
								SwitchConfig.getInstance().setGlobalSpdySwitchOpen(false);
								break;
						}
						dialog.dismiss();
					}
				});
				builder.show();
			}

		});
		
		adapter.addCase("全部订单", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				HashMap<String, String> params = new HashMap<String, String>();
				// The page receives orderType as the string "4".
				params.put("orderType", Integer.toString(4));

				Intent intent = IntentUtils.createPageIntent(
						TMTestActivity.this, "orderList", params);
				startActivity(intent);
			}

		});
		adapter.addCase("购物车", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				Intent intent = IntentUtils.createPageIntent(
						TMTestActivity.this, "cart", null);
				startActivity(intent);
			}

		});
		adapter.addCase("扫码", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				Intent intent = IntentUtils.createPageIntent(
						TMTestActivity.this, "scan", null);
				startActivity(intent);
			}

		});

		adapter.addCase("升级", null, new ItemAction() {

			@Override
			public void onSelect(String title, HashMap<String, Object> map) {
				new UpgradeManager(TMTestActivity.this, true);
				UpgradeManager.checkUpdate();
			}

		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below can find the grid and
		// buttons.
		setContentView(R.layout.test);

		GridView caseGrid = (GridView) findViewById(R.id.test_grid_view);
		adapter = new CaseAdapter();
		// Cases are registered before setAdapter so the grid sees the full list on its first
		// layout.
		registerTestCases();
		caseGrid.setAdapter(adapter);
		caseGrid.setOnItemClickListener(this);

		findViewById(R.id.product_env).setOnClickListener(this);
		findViewById(R.id.stage_env).setOnClickListener(this);
		findViewById(R.id.test_env).setOnClickListener(this);
	}

	/**
	 * Each branch clears social config, sets the environment in two places and refreshes config;
	 * only the product branch tries a silent login and only the test branch schedules the
	 * version-check alarm. After any branch, push is unregistered, the push process is killed, the
	 * device id is cleared and the app exits.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.product_env) {
			SocialConfigManager.getInstance().clear();
			AccountService.get().getConfigManager().setAppEnvironment(ITMConfigurationManager.AppEnvironment.PRODUCT);
			Toast.makeText(this, "Already change environment to product", Toast.LENGTH_LONG).show();
			onEnvironmentChanged(ITMConfigurationManager.AppEnvironment.PRODUCT);
			//环境切换后立即更新登陆状态
			AccountManager mAccountManager = AccountService.get().getAccountManager();
			// The silent login result is only printed to standard output.
			System.out.println("login: " +mAccountManager.trySilentLogin(true));
			AppConfig4.setEnvironment(ITMConfigurationManager.AppEnvironment.PRODUCT);
		} else if (v.getId() == R.id.stage_env) {
			SocialConfigManager.getInstance().clear();
			AccountService.get().getConfigManager().setAppEnvironment(ITMConfigurationManager.AppEnvironment.STAGE);
			Toast.makeText(this, "Already change environment to stage", Toast.LENGTH_LONG).show();
			onEnvironmentChanged(ITMConfigurationManager.AppEnvironment.STAGE);
			AppConfig4.setEnvironment(ITMConfigurationManager.AppEnvironment.STAGE);
		} else if (v.getId() == R.id.test_env) {
			SocialConfigManager.getInstance().clear();
			AccountService.get().getConfigManager().setAppEnvironment(ITMConfigurationManager.AppEnvironment.TEST);
			Toast.makeText(this, "Already change environment to test", Toast.LENGTH_LONG).show();
			onEnvironmentChanged(ITMConfigurationManager.AppEnvironment.TEST);
			AlarmScheduler alarm = new AlarmScheduler(TMTestActivity.this);
			alarm.scheduleIntervalAlarm(true, -1, "com.tmall.wireless.action_check_new_version",
					11);
			AppConfig4.setEnvironment(ITMConfigurationManager.AppEnvironment.TEST);
		}
		// 注销推送并结束推送进程
		AppProvider proxy = AccountService.get();
		Context context = proxy.getContext();
		TaobaoRegister.unregister(context);
		// Looks through up to 1000 running services; for each one in the push process, it records
		// that service's pid and kills background processes of its package.
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		int pid = android.os.Process.myPid();
		for(ActivityManager.RunningServiceInfo appProcess : activityManager.getRunningServices(1000)){
			if(appProcess.process.equals("com.tmall.wireless:push")){
				pid = appProcess.pid;
				activityManager.killBackgroundProcesses(appProcess.service.getPackageName());
			}
		}
		// pid changes from our own only if a push service was found, and with several matches the
		// last one's pid is used; our own process is never killed here.
		if (pid != android.os.Process.myPid()) {
			android.os.Process.killProcess(pid);
		}
		ITMConfigurationManager config = proxy.getConfigManager();
		// Clears the stored device id for the current app key before the app exits.
		DeviceIDManager.getInstance().clear(this, config.getAppKey());
		// Runs last, after every teardown step above has finished.
		AppConfig4.exitApp(this);
	}

	/**
	 * 处理环境变更消息
	 */
	private void onEnvironmentChanged(ITMConfigurationManager.AppEnvironment environment) {
		// Does the same for every environment: forces a config center update, then a social config
		// update, the same pair the config update case runs.
		ConfigCenter.getInstance().forceUpdate();
		SocialConfigManager.getInstance().update();
	}

	@Override
	public void createModelDelegate() {

	}

	@Override
	protected boolean handleMessageDelegate(int event, Object data) {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// The grid position indexes straight into the adapter's list.
		CaseItem sample = (CaseItem) adapter.getItem(index);
		// An action takes precedence; without one, an explicit intent to targetClass in this
		// package is started, with params attached only when non-null.
		if (sample.action != null)
			sample.action.onSelect(sample.title, sample.params);
		else {
			Intent i = new Intent(this, sample.targetClass);
			i.setPackage(getPackageName());
			if (sample.params != null)
				TMIntentUtil.putModelData(i, sample.params);
			startActivity(i);
		}
	}

	/** Adapter实现 */
	public class CaseAdapter extends BaseAdapter {

		/**
		 * Kept in insertion order, so a position is both the list index and the item id.
		 */
		private final List<CaseItem> items = new ArrayList<>();

		public void addCase(String string, Class clazz, ItemAction runnable) {
			items.add(new CaseItem(string, clazz, runnable));
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int index) {
			return items.get(index);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses the recycled view when given; only the button text changes per position.
		 */
		public View getView(int index, View userView, ViewGroup view) {
			CaseItem sample = (CaseItem) getItem(index);
			View v = userView;
			if (v == null) {
				v = getLayoutInflater().inflate(R.layout.test_item, view, false);
			}

			Button btn = (Button) v.findViewById(R.id.test_case_btn);
			btn.setText(sample.title);
			return v;
		}

	}

	interface ItemAction {
		public void onSelect(String title, HashMap<String, Object> map);
	}

	/**
	 * params starts null and the constructor leaves it that way, which is why onItemClick checks
	 * it before use.
	 */
	static class CaseItem {
		String title;
		Class targetClass;
		HashMap<String, Object> params = null;
		ItemAction action;

		public CaseItem(String title, Class clazz, ItemAction runnable) {
			this.title = title;
			targetClass = clazz;
			action = runnable;
		}
	}

	/**
	 * mode picks the default URL (0 and any other value keep the first, 1 and 2 replace it) and
	 * what OK does: 0 shows a popup web view, 2 opens the blankwebview page, and any other mode
	 * only closes the dialog.
	 */
	private void showWebViewDialog(final int mode) {

		// 如果对话框正在显示，先关闭
		if (dialog != null && dialog.isDialogShowing()) {
			dialog.dismiss();
		}

		String httpPre = "http://groups.demo.shop.example/app/game-escape/demo/index.html";

		if (mode == 1) {
			httpPre = "http://h5.waptest.shop.example/app/storefushi/storefushi/index.html";
		} else if (mode == 2) {
			httpPre = "http://m.social.example/market/social/testcross.php";
		}

		// Stored in the field so the click listener reads the current text; each call replaces the
		// previous input.
		urlInput = new EditText(this);
		urlInput.setLines(4);
		urlInput.setHint("网址");
		urlInput.setText(httpPre);
		// Places the cursor at the end of the pre-filled URL.
		urlInput.setSelection(httpPre.length());

		DialogInterface.OnClickListener clicker = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is taken as the index into the button array set below: 0 for ok, 1 for
				// cancel.
				switch (which) {
				case 0:
					if (mode == 0) { // webview 测试
						showPopupWebView(urlInput.getText().toString());
					} else if (mode == 2) { // blankwebview 测试
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("url", urlInput.getText().toString());

						Intent intent = IntentUtils.createPageIntent(
								TMTestActivity.this, "blankwebview", params);
						startActivity(intent);
					}

					dialog.dismiss();
					break;
				case 1:
					dialog.dismiss();
					break;
				}
			}

		};

		dialog = new AlertDialogBuilder.Builder(this);
		dialog.setIconType(R.drawable.tm_tip_icon);
		dialog.setTitleText("请输入网址：");
		dialog.setContent(urlInput, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		dialog.setButtonsResWithColors(new int[] { R.string.tm_str_ok,
				R.string.tm_str_cancel }, new int[] {
				2,
				3 }, clicker);
		dialog.show();
	}

	private void showPopupWebView(String url) {
		// The factory may return null, in which case nothing is shown.
		WebViewAgent agent = ImplementerFactory.create(WebViewAgent.class);
		if (agent != null) {
			final WebViewService webView = agent.createWebView(this);
			webView.loadUrl(url);
			// The web view service is cast to a View so it can be the popup's content.
			final PopupWindow mPopupWindow = new PopupWindow((View)webView);
			mPopupWindow.setWidth(LayoutParams.MATCH_PARENT); 
			mPopupWindow.setHeight(LayoutParams.MATCH_PARENT); 
			mPopupWindow.setFocusable(true);
			mPopupWindow.setOutsideTouchable(true); 
			// ARGB color with alpha 0x7f, a roughly half-transparent black.
			mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));

			//以窗口根视图为锚点，距离底部为ActionBar高度
			View parentView=getWindow().getDecorView();
             //判断根视图是否存在
             if (parentView != null && parentView.getWindowToken() != null) {      
				int actionBarHeight = getActionBar().getHeight();
				// Placed 100 px from the left edge and raised from the bottom by the action bar
				// height.
				mPopupWindow.showAtLocation(parentView, Gravity.LEFT | Gravity.BOTTOM, 100, actionBarHeight);
             }
		}
	}
	
	/**
	 * 展示模块配置对话框
	 */
	private void showModuleConfigDialog() {
		// 如果对话框正在显示，先关闭
		if (dialog != null && dialog.isDialogShowing()) {
			dialog.dismiss();
		}

		final EditText moduleInput = new EditText(this);
		moduleInput.setLines(1);
		moduleInput.setHint("模块名:配置项编号");
		// The default asks for every config item of the rewrite module, since 0 means all.
		moduleInput.setText("rewrite:0");

		final TextView moduleOutput = new TextView(this);
		moduleOutput.setText("");
		moduleOutput.setMaxLines(Integer.MAX_VALUE);
		moduleOutput
				.setMovementMethod(new ScrollingMovementMethod());
		moduleOutput.setScrollContainer(true);

		LinearLayout layoutContainer = new LinearLayout(this);
		layoutContainer.setOrientation(LinearLayout.VERTICAL);
		layoutContainer.addView(moduleInput, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		layoutContainer.addView(moduleOutput, new LayoutParams(
				LayoutParams.MATCH_PARENT, 400));

		final AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
		builder.setIconType(R.drawable.tm_tip_icon);
		builder.setTitleText("模块名:配置项编号{0表示取所有配置项}");
		builder.setContent(layoutContainer, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		final DialogInterface.OnClickListener clicker = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					String navigatorUrl = moduleInput.getText().toString();
					if (!TextUtils.isEmpty(navigatorUrl)) {
						// Input must split into exactly two parts: "rewrite:3" gives name rewrite
						// and index 3, while "a:b:c" (three parts) or "rewrite:" (trailing empty
						// part dropped, one part) does nothing.
						String[] param = navigatorUrl.split(":");
						if (param.length == 2) {
							String moduleName = param[0];
							// The part after the colon must parse as an int, otherwise the input
							// is ignored.
							int moduleConfigIndex;
							try {
								moduleConfigIndex = Integer.parseInt(param[1]);
							} catch (NumberFormatException e) {
								// Leaves the switch without dismissing, so the dialog stays open
								// for another try.
								break;
							}

							// The user enters a 1-based index, so "rewrite:3" fetches item 2; 0 or
							// a negative number lists all items.
							if (moduleConfigIndex > 0) {
								// 展示具体的模块的具体的某一条配置
								moduleConfigIndex -= 1;
								String moduleConfig = SocialConfigManager.getInstance()
										.getConfig(moduleName, moduleConfigIndex);
								moduleOutput.setText(moduleConfig);
							} else {
								// 展示该模块下的所有配置
								ArrayList<String> moduleConfigs = SocialConfigManager
										.getInstance().getConfigs(moduleName);

								StringBuilder strB = new StringBuilder();

								final int len = moduleConfigs.size();
								for (int i = 0; i < len; ++i) {
									// Numbers lines from 1 to match the accepted input, so the
									// line "3->..." is what "module:3" returns.
									strB.append(i + 1);
									strB.append("->");
									strB.append(moduleConfigs.get(i));
									strB.append("\n");
								}
								moduleOutput.setText(strB.toString());
							}
						}
					}
					// OK never dismisses, so results stay visible and more queries can be made.
					break;
				case 1:
					// Cancel reloads the rewrite rules before closing the dialog.
					RewriteEngine.getInstance().reloadRewriteRules();
					dialog.dismiss();
					break;
				}

			}

		};

		builder.setButtonsResWithColors(new int[] { R.string.tm_str_ok,
				R.string.tm_str_cancel }, new int[] {
				2,
				3 }, clicker);
		// Saved in the field only after it is fully built, so the next dialog method can dismiss
		// it.
		dialog = builder;
		dialog.show();

	}

	private void showJumpProtocolDialog() {
		// 如果对话框正在显示，先关闭
		if (dialog != null && dialog.isDialogShowing()) {
			dialog.dismiss();
		}

		EditText urlInput = new EditText(this);
		urlInput.setLines(5);
		urlInput.setHint("跳转协议");
		// Pre-filled with a cart link whose meta asks for login.
		urlInput.setText("tmall://page.tm/cart?__meta__= {\"needLogin\":1}\n");

		// Final copy so the anonymous listener can capture the input.
		final EditText urlInput2 = urlInput;

		DialogInterface.OnClickListener clicker = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					String navigatorUrl = urlInput2.getText().toString();
					// Empty input skips navigation, but the dialog still closes.
					if (!TextUtils.isEmpty(navigatorUrl)) {
						startActivity(IntentUtils.createIntentForUrl(
								TMTestActivity.this, navigatorUrl));
					}
					dialog.dismiss();
					break;
				case 1:
					dialog.dismiss();
					break;
				}
			}

		};

		dialog = new AlertDialogBuilder.Builder(this);
		dialog.setIconType(R.drawable.tm_tip_icon);
		dialog.setTitleText("请输入跳转协议：");
		dialog.setContent(urlInput, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		dialog.setButtonsResWithColors(new int[] { R.string.tm_str_ok,
				R.string.tm_str_cancel }, new int[] {
				2,
				3 }, clicker);
		dialog.show();
	}
}
