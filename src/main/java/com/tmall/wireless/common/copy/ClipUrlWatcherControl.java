/*
 * Shows a preview dialog for a copied share item over the current activity. showDialog is the
 * entry point. It first calls updateDialog, which rebuilds the dialog when the tracked activity
 * has changed, fills it from copyItem and starts a background preview load if one is needed.
 * showDialog then displays the dialog, sends a seller-bind request for the URL in the background,
 * logs a tracking event and clears the clipboard. Button clicks reach onClick, which dismisses the
 * dialog, may open the URL, logs the click and drops copyItem. copyItem, the dialog and the two
 * weak activity references are shared state, and the weak references keep no activity alive.
 */
package com.tmall.wireless.common.copy;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.taobao.statistic.TBS;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.ui.widget.TMImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import pnf.this_.object.does.not.Exist;

import unnamed.AccountService;
import unnamed.DetailCopyItem;
import unnamed.R;
import unnamed.RewriteEngine;
import unnamed.RomUtils;
import unnamed.SellerBindHelper;
import unnamed.SharePasswordHandler;
import unnamed.ShopInfo;
import unnamed.ToastCopyItem;

public class ClipUrlWatcherControl implements View.OnClickListener {
    /**
     * Fully qualified activity names over which shouldShowDialog refuses to show the dialog.
     */
    private static List<String> excludedActivities;
    private static List<String> homeActivities;
    /**
     * Fetched lazily on the first shouldShowDialog call and reused after that.
     */
    private ActivityManager activityManager=null;
    /**
     * Activity the dialog should belong to; showDialog does nothing while this is null.
     */
    private WeakReference<Activity> activityRef=null;
    /**
     * Fetched lazily the first time the clipboard is cleared.
     */
    private ClipboardManager clipboardManager=null;
    /**
     * Item currently offered to the user. It is set to null after a toast, when its type is None,
     * on cancel, or after a click that finds a type.
     */
    private ShareCopyItem copyItem;
    /**
     * Built by createDialog and set to null by dismissDialog, so a null value means the next
     * update must build it again.
     */
    private Dialog dialog;
    /**
     * Activity the current dialog was built for; updateDialog compares it with activityRef to
     * decide whether to rebuild.
     */
    private WeakReference<Activity> dialogActivityRef;
    private boolean dialogShown=false;

    // Loads the shop or item preview in the background and fills the dialog once done.
    class PreviewLoadTask extends AsyncTask {
        private TMImageView imageView;
        private ViewFlipper flipper;
        /**
         * Captured when the task is constructed, so later changes to copyItem do not affect this
         * load.
         */
        private final ShareCopyItem item = ClipUrlWatcherControl.this.copyItem;

        private PreviewLoadTask() {
        }

        /**
         * Runs off the main thread. params[0] must be the preview image view and params[1] the
         * flipper. Shop items fetch shop info and Detail items fetch item details, both from the
         * item URL; any other type returns false and leaves loaded unchanged.
         */
        protected Boolean loadPreview(Object... params) {
            Exist.b(Exist.a() ? 1 : 0);
            boolean result = false;
            this.imageView = (TMImageView) params[0];
            this.flipper = (ViewFlipper) params[1];
            if (this.item.type == ShareCopyItem.ShareCopyItemType.Shop) {
                result = ((ShopInfo) this.item).fetchShopInfo(this.item.url);
            } else if (this.item.type != ShareCopyItem.ShareCopyItemType.Detail) {
                return Boolean.valueOf(false);
            } else {
                result = ((DetailCopyItem) this.item).fetchDetail(this.item.url);
            }
            // Set even when the fetch fails, so updateDialog does not start another load for this
            // item.
            this.item.loaded = true;
            return Boolean.valueOf(result);
        }

        /**
         * Runs on the main thread with the fetch result; on false nothing changes and the
         * placeholder image stays.
         */
        protected void showPreview(Boolean result) {
            Exist.b(Exist.a() ? 1 : 0);
            if (result.booleanValue()) {
                if (this.item.type == ShareCopyItem.ShareCopyItemType.Shop) {
                    this.flipper.setVisibility(View.VISIBLE);
                    // Child 0 of the flipper is the rank image view and child 1 the price text,
                    // matching the casts below.
                    this.flipper.setDisplayedChild(0);
                    this.imageView.setImageUrl(((ShopInfo) this.item).shopLogo);
                    ((TMImageView) this.flipper.getChildAt(0)).setImageUrl(((ShopInfo) this.item).rankLevelPic);
                } else if (this.item.type == ShareCopyItem.ShareCopyItemType.Detail) {
                    this.imageView.setImageUrl(((DetailCopyItem) this.item).picUrl);
                    String price = ((DetailCopyItem) this.item).price;
                    // The price row appears only when a price came back; otherwise the flipper
                    // stays hidden as updateDialog left it.
                    if (!TextUtils.isEmpty(price)) {
                        this.flipper.setVisibility(View.VISIBLE);
                        this.flipper.setDisplayedChild(1);
                        TextView priceView = (TextView) this.flipper.getChildAt(1);
                        priceView.setText(price);
                    }
                }
            }
        }

        /**
         * Forwards the raw AsyncTask parameters to loadPreview.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            Exist.b(Exist.a() ? 1 : 0);
            return loadPreview(params);
        }

        /**
         * The result is the Boolean that loadPreview returned.
         */
        @Override
        protected void onPostExecute(Object result) {
            Exist.b(Exist.a() ? 1 : 0);
            showPreview((Boolean) result);
        }
    }

    public class ClipUrlWatcherBroadcastReceiver extends BroadcastReceiver {
        /**
         * The control this receiver acts on; it must be assigned before a broadcast arrives.
         */
        ClipUrlWatcherControl control;

        @Override
        public void onReceive(Context context, Intent intent) {
            Exist.b(Exist.a() ? 1 : 0);
            if (intent != null) {
                String action = intent.getAction();
                // Only the home-page-load-finished action triggers the dialog, and isEmpty guards
                // against a null action before equals is called.
                if (!TextUtils.isEmpty(action) && action.equals("com.taobao.event.HomePageLoadFinished") && control.shouldShowDialog()) {
                    control.showDialog();
                }
            }
        }
    }

    static {
        // Both lists are built once when the class loads and are shared by every instance.
        excludedActivities = new ArrayList();
        excludedActivities.add("com.tmall.wireless.activity.TMSplashActivity");
        homeActivities = new ArrayList();
        homeActivities.add("com.taobao.tao.homepage.MainActivity3");
    }

    /**
     * Refreshes the dialog, then shows it only if an item exists, the dialog is built and not
     * already showing, and its activity is alive and not finishing.
     */
    public void showDialog() {
        Exist.b(Exist.a() ? 1 : 0);
        if (this.activityRef != null) {
            updateDialog();
            if (this.copyItem != null && this.dialog != null && !this.dialog.isShowing() && this.activityRef != null && this.dialogActivityRef != null && this.dialogActivityRef.get() != null && !this.dialogActivityRef.get().isFinishing()) {
                // Items with a toast key skip the dialog: they show toastText as a short toast and
                // are then dropped.
                if (this.copyItem.toastKey != null) {
                    Toast.makeText(AccountService.get().getContext(), this.copyItem.toastText, Toast.LENGTH_SHORT).show();
                    this.copyItem = null;
                } else if (this.copyItem.type == ShareCopyItem.ShareCopyItemType.None) {
                    this.copyItem = null;
                } else {
                    String shareType;
                    // Maps the item type to its tracking label; with a null label,
                    // commitTrackEvent records nothing.
                    switch (this.copyItem.type) {
                        case Detail:
                            shareType = "Item";
                            break;
                        case Shop:
                            shareType = "Shop";
                            break;
                        case Other:
                            shareType = "others";
                            break;
                        case Password:
                            shareType = "password";
                            break;
                        default:
                            shareType = null;
                            break;
                    }
                    // Copies the user made themselves are tracked as mycopy, all others as
                    // otherscopy.
                    String pageType = this.copyItem.mine ? "mycopy" : "otherscopy";
                    commitTrackEvent("Page_Extend_ShowCopy", shareType, pageType, null);
                    if (!TextUtils.isEmpty(this.copyItem.url)) {
                        try {
                            // The URL is copied into bindUrl when the task is created, so clearing
                            // copyItem later leaves the request unchanged. A failure to start the
                            // task is only logged, and the dialog is still shown.
                            new AsyncTask() {
                                private final String bindUrl = ClipUrlWatcherControl.this.copyItem.url;

                                protected Boolean sendBind(Void... params) {
                                    Exist.b(Exist.a() ? 1 : 0);
                                    SellerBindHelper.sendInternalBind(this.bindUrl);
                                    return Boolean.valueOf(true);
                                }

                                @Override
                                protected Object doInBackground(Object[] params) {
                                    Exist.b(Exist.a() ? 1 : 0);
                                    return sendBind((Void[]) params);
                                }

                            }.execute(new Void[0]);
                        } catch (Exception e) {
                            TaoLog.Loge("SellerBind", e.toString());
                        }
                    }
                    this.dialog.show();
                    this.dialogShown = true;
                    // Password items are reported to SharePasswordHandler only when the user is
                    // logged in.
                    if (this.copyItem.type == ShareCopyItem.ShareCopyItemType.Password && AccountService.get().getAccountManager().isLoggedIn()) {
                        SharePasswordHandler.onPasswordShown(this.copyItem.text);
                    }
                    if (this.clipboardManager == null) {
                        this.clipboardManager = (ClipboardManager) AccountService.get().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    }
                    // Replaces the clipboard with an empty plain-text clip, so the copied link no
                    // longer sits there once it has been offered.
                    this.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                }
            }
        }
    }

    /**
     * Builds the dialog for the given activity and records that activity in dialogActivityRef; it
     * does nothing when the reference or its activity is gone.
     */
    private void createDialog(WeakReference<Activity> reference) {
        Exist.b(Exist.a() ? 1 : 0);
        if (reference != null) {
            Activity activity = reference.get();
            if (activity != null) {
                // 2003 is the system alert window type, used when the dialog may show outside the activity
                if (!RomUtils.getRomName().equals("UNKNOWN")) {
                    // On a recognised ROM, the dialog belongs to the activity unless the app may
                    // draw system windows. In that case it uses the application context as a
                    // system alert, like the unknown-ROM branch below.
                    if (!RomUtils.canShowSystemWindow(AccountService.get().getContext())) {
                        this.dialog = new Dialog(activity, R.style.shareFavDialog);
                    } else {
                        this.dialog = new Dialog(AccountService.get().getContext(), R.style.shareFavDialog);
                        this.dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    }
                } else {
                    this.dialog = new Dialog(AccountService.get().getContext(), R.style.shareFavDialog);
                    this.dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                // The layout is inflated from the application context, not from the activity.
                View contentView = ((LayoutInflater) AccountService.get().getContext().getSystemService("layout_inflater")).inflate(R.layout.tm_cliper_dialog_new, null);
                this.dialog.setContentView(contentView);
                // Back presses and outside touches cannot cancel the dialog, so in normal use only
                // the two buttons close it.
                this.dialog.setCancelable(false);
                this.dialog.setCanceledOnTouchOutside(false);
                // If cancel() is still called, both the dialog and the current item are dropped.
                this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        Exist.b(Exist.a() ? 1 : 0);
                        ClipUrlWatcherControl.this.dismissDialog();
                        ClipUrlWatcherControl.this.copyItem = null;
                    }
                });
                ((Button) this.dialog.findViewById(R.id.contacts_clipwatcher_close)).setOnClickListener(this);
                ((Button) this.dialog.findViewById(R.id.contacts_clipwatcher_access)).setOnClickListener(this);
                this.dialogActivityRef = reference;
            }
        }
    }

    /**
     * Ensures a dialog exists for the current activity and fills it from copyItem; it does nothing
     * when copyItem is null.
     */
    private void updateDialog() {
        if (this.copyItem != null) {
            // A dialog built for a different or collected activity is dismissed and rebuilt for
            // activityRef. When either reference is null, isSameActivity returns false, so this
            // path is taken too.
            if (!isSameActivity(this.dialogActivityRef, this.activityRef)) {
                dismissDialog();
                createDialog(this.activityRef);
            } else if (this.dialog == null) {
                createDialog(this.activityRef);
            }
            // Toast items get a centred custom toast on the activity and a cleared clipboard
            // instead of dialog contents; the item itself stays in copyItem for showDialog.
            if (this.copyItem instanceof ToastCopyItem) {
                Activity activity;
                if (this.activityRef == null) {
                    activity = null;
                } else {
                    activity = this.activityRef.get();
                }
                if (activity != null) {
                    Toast toast = new Toast(activity);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setView(activity.getLayoutInflater().inflate(R.layout.tm_cliper_dialog_toast, null));
                    toast.show();
                }
                if (this.clipboardManager == null) {
                    this.clipboardManager = (ClipboardManager) AccountService.get().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                }
                this.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                return;
            }
            // createDialog may have found no live activity, which leaves nothing to fill.
            if (this.dialog == null) {
                return;
            }
            TMImageView imagePic = (TMImageView) this.dialog.findViewById(R.id.contacts_clipwatcher_image);
            imagePic.setPlaceHoldImageResId(R.drawable.tm_clip_dialog_food_default_bg);
            TextView title = (TextView) this.dialog.findViewById(R.id.contacts_clipwatcher_title);
            TextView content = (TextView) this.dialog.findViewById(R.id.contacts_clipwatcher_content);
            ViewFlipper custom = (ViewFlipper) this.dialog.findViewById(R.id.contacts_clipwatcher_custom);
            Button leftButton = (Button) this.dialog.findViewById(R.id.contacts_clipwatcher_close);
            Button rightButton = (Button) this.dialog.findViewById(R.id.contacts_clipwatcher_access);
            // GONE hides the flipper; each type below shows it only when it has something to display.
            custom.setVisibility(View.GONE);
            // Detail, Shop and Other start a PreviewLoadTask the first time they are shown, and
            // that task fills the image and flipper later. Once an item is loaded, its stored
            // values are applied directly. Password uses its imageUrl and needs no load.
            switch (this.copyItem.type) {
                case Detail:
                    if (!this.copyItem.loaded) {
                        new PreviewLoadTask().execute(new Object[]{imagePic, custom});
                        break;
                    }
                    imagePic.setImageUrl(((DetailCopyItem) this.copyItem).picUrl);
                    String detailPrice = ((DetailCopyItem) this.copyItem).price;
                    if (!TextUtils.isEmpty(detailPrice)) {
                        custom.setVisibility(View.VISIBLE);
                        custom.setDisplayedChild(1);
                        TextView detailPriceView = (TextView) custom.getChildAt(1);
                        detailPriceView.setText(detailPrice);
                        break;
                    }
                    break;
                case Shop:
                    if (!this.copyItem.loaded) {
                        new PreviewLoadTask().execute(new Object[]{imagePic, custom});
                        break;
                    }
                    custom.setVisibility(View.VISIBLE);
                    custom.setDisplayedChild(0);
                    imagePic.setImageUrl(((ShopInfo) this.copyItem).shopLogo);
                    ((TMImageView) custom.getChildAt(0)).setImageUrl(((ShopInfo) this.copyItem).rankLevelPic);
                    break;
                case Other:
                    if (!this.copyItem.loaded) {
                        new PreviewLoadTask().execute(new Object[]{imagePic, custom});
                        break;
                    }
                    if (!TextUtils.isEmpty(this.copyItem.imageUrl)) {
                        imagePic.setImageUrl(this.copyItem.imageUrl);
                    }
                    String otherPrice = ((DetailCopyItem) this.copyItem).price;
                    if (!TextUtils.isEmpty(otherPrice)) {
                        custom.setVisibility(View.VISIBLE);
                        custom.setDisplayedChild(1);
                        TextView otherPriceView = (TextView) custom.getChildAt(1);
                        otherPriceView.setText(otherPrice);
                        break;
                    }
                    break;
                case Password:
                    imagePic.setImageUrl(this.copyItem.imageUrl);
                    break;
            }
            // The user's own copies get a fixed title resource instead of the item's title.
            if (this.copyItem.mine) {
                title.setText(R.string.share_copy_especial_title);
            } else {
                title.setText(this.copyItem.title);
            }
            content.setText(this.copyItem.description);
            leftButton.setText(this.copyItem.cancelText);
            rightButton.setText(this.copyItem.confirmText);
        }
    }

    /**
     * Returns true only when both references exist and yield the same object, compared by
     * identity. Two cleared references also count as the same, because both yield null.
     */
    private boolean isSameActivity(WeakReference<Activity> oldReference, WeakReference<Activity> newReference) {
        Exist.b(Exist.a() ? 1 : 0);
        if (oldReference == null || newReference == null) {
            return false;
        }
        Activity oldActivity = oldReference.get();
        Activity newActivity = newReference.get();
        if (oldActivity == newActivity) {
            return true;
        }
        return false;
    }

    /**
     * Hides the dialog if it is showing. The finally block sets it to null even when dismiss
     * throws, so the next updateDialog builds a fresh one.
     */
    public void dismissDialog() {
        Exist.b(Exist.a() ? 1 : 0);
        try {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            return;
        } finally {
            this.dialog = null;
        }
    }

    /**
     * Open dismisses the dialog and starts the intent that the rewrite engine resolves for the
     * item URL; Close only dismisses. Both then log a click event with the type label and an alert
     * type.
     */
    @Override
    public void onClick(View view) {
        Exist.b(Exist.a() ? 1 : 0);
        // A null view keeps id 0, which matches neither button, so no event name is set and
        // nothing is logged, though copyItem is still cleared when it has a type.
        int id = 0;
        if (view != null) {
            id = view.getId();
        }
        String eventName = null;
        String shareType = null;
        if (id == R.id.contacts_clipwatcher_access) {
            dismissDialog();
            if (this.copyItem != null) {
                Activity activity = this.activityRef.get();
                TMBaseIntent resolvedIntent = RewriteEngine.getInstance().resolveUrl(activity, this.copyItem.url);
                activity = this.activityRef.get();
                activity.startActivity(resolvedIntent);
            }
            eventName = "CopyTips_Open";
        } else if (id == R.id.contacts_clipwatcher_close) {
            dismissDialog();
            eventName = "CopyTips_Close";
        }
        // copyItem is cleared only when it has a type; the labels mirror the ones showDialog uses.
        if (!(this.copyItem == null || this.copyItem.type == null)) {
            switch (this.copyItem.type) {
                case Detail:
                    shareType = "Item";
                    break;
                case Shop:
                    shareType = "Shop";
                    break;
                case Other:
                    shareType = "others";
                    break;
                case Password:
                    shareType = "password";
                    break;
            }
            String alertType = null;
            // Own copies get check or uncheck depending on checked, and all others get invalid;
            // for example, mine with checked false gives uncheck.
            if (this.copyItem.mine) {
                if (this.copyItem.checked) {
                    alertType = "check";
                } else {
                    alertType = "uncheck";
                }
            } else {
                alertType = "invalid";
            }
            if (!(eventName == null || shareType == null)) {
                commitTrackEvent(eventName, shareType, null, alertType);
            }
            this.copyItem = null;
        }
    }

    /**
     * Sends a tracking event with the share type and the item URL, adding pageType and alertType
     * only when they are non-empty. Nothing is sent when the event name or share type is null. It
     * reads copyItem.url, so copyItem must still be set when this is called.
     */
    private void commitTrackEvent(String eventName, String shareType, String pageType, String alertType) {
        Exist.b(Exist.a() ? 1 : 0);
        if (eventName != null && shareType != null) {
            Properties properties = new Properties();
            properties.put("shareType", shareType);
            properties.put("url", this.copyItem.url);
            if (!TextUtils.isEmpty(pageType)) {
                properties.put("pageType", pageType);
            }
            if (!TextUtils.isEmpty(alertType)) {
                properties.put("alertType", alertType);
            }
            TBS.Ext.commitEvent(eventName, properties);
        }
    }

    /**
     * Allows the dialog unless the top activity of the running task is listed in
     * excludedActivities.
     */
    public boolean shouldShowDialog() {
        Exist.b(Exist.a() ? 1 : 0);
        String topActivityName = "";
        if (this.activityManager == null) {
            this.activityManager = (ActivityManager) AccountService.get().getContext().getSystemService("activity");
        }
        try {
            // If this lookup throws a NullPointerException, the class name of activityRef's
            // activity is used instead. If that is also unavailable, the name stays empty, which
            // is not excluded, so the result is true.
            topActivityName = this.activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
        } catch (NullPointerException e) {
            if (this.activityRef != null) {
                Activity activity = this.activityRef.get();
                if (activity != null) {
                    topActivityName = activity.getClass().getName();
                    e.printStackTrace();
                }
            }
        }
        return !excludedActivities.contains(topActivityName);
    }
}
