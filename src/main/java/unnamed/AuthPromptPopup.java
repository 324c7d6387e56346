/*
 * Shows a full-screen, dimmed authorization prompt over a web view and routes the cancel and
 * confirm taps to caller-supplied listeners. The constructor inflates the layout and wires the
 * three clickable views once. Callers then fill the prompt with showPromptInfo, register listeners
 * and call show. A third link opens a notice page as a separate web page intent. Neither button
 * dismisses the popup by itself; the listeners must call dismiss if they want it closed.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.webview.view.TMWebView;

import java.util.HashMap;

import pnf.this_.object.does.not.Exist;

public class AuthPromptPopup{

    private PopupWindow popupWindow;
    private Animation fadeInAnimation;
    private View contentView;
    private Context context;
    private View.OnClickListener cancelListener;
    private View.OnClickListener sureListener;
    private TMWebView webView;

    public AuthPromptPopup(Context context, TMWebView webView){
        this.context = context;
        this.webView = webView;
        initPopup();
    }

    private void initPopup() {
		Exist.b(Exist.a() ? 1 : 0);

        // The fixed 500 ms duration overrides whatever the animation resource declares, and the
        // same animation replays on every show.
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        fadeInAnimation.setDuration(500);
        contentView = LayoutInflater.from(context).inflate(R.layout.tmall_window_auth, null);
		
		popupWindow = new PopupWindow(contentView);
        // Match-parent in both directions lets the dim backdrop cover the whole window, and the
        // ARGB value 0x7f000000 is black at about half opacity.
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));
        bindButtons();
    }

    public void show(){
		Exist.b(Exist.a() ? 1 : 0);

        // getWindowToken is null until the web view is attached to a window, and showAtLocation
        // needs that token, so show quietly does nothing before attachment.
        if(webView != null && webView.getWindowToken() != null){
            popupWindow.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            contentView.startAnimation(fadeInAnimation);
        }
    }
    
    public void dismiss(){
		Exist.b(Exist.a() ? 1 : 0);

        // The guard makes dismiss harmless when it is called twice or before show.
        if(popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    public void bindButtons(){
		Exist.b(Exist.a() ? 1 : 0);

        // Each handler reads its listener field at click time, so listeners can be set or replaced
        // after construction; with none set a tap does nothing.
        contentView.findViewById(R.id.auth_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
				Exist.b(Exist.a() ? 1 : 0);

                if(cancelListener != null){
                    cancelListener.onClick(v);
                }
            }
        });

        contentView.findViewById(R.id.auth_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
				Exist.b(Exist.a() ? 1 : 0);

                if(sureListener != null){
                    sureListener.onClick(v);
                }
            }
        });

        contentView.findViewById(R.id.auth_link).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
				Exist.b(Exist.a() ? 1 : 0);

                openAuthNotice();
            }
        });
    }

    private void openAuthNotice() {
		Exist.b(Exist.a() ? 1 : 0);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", "http://m.shop.example/channel/chn/common/authorization-notice.php");
        // The notice url goes through a "webview" page intent started on the popup's context.
        TMBaseIntent intent = IntentUtils.createPageIntent(context, "webview", params);
        context.startActivity(intent);
    }

    /**
     * Account logo and nick come from the current account, and app icon and title come from
     * authPromptInfo. One row per prompt string is added to whatever the container already holds,
     * so the prompt list must be non-null.
     */
    public void showPromptInfo(AuthPromptInfo authPromptInfo){
        TMImageView userIconView = (TMImageView) contentView.findViewById(R.id.auth_user_icon);
        String userLogo = AccountService.get().getAccountManager().getAccountInfo().getUserLogo();
        // The mask and url are applied only for a non-null logo; otherwise the layout's default
        // image stays. The app icon below follows the same rule.
        if(userLogo != null){
            userIconView.addFeature(new HalfRoundMaskFeature());
            userIconView.setImageUrl(userLogo);
        }

        TextView userNameView = (TextView) contentView.findViewById(R.id.auth_user_name);
        String userNick = AccountService.get().getAccountManager().getAccountInfo().getUserNick();
        userNameView.setText(userNick);

        TMImageView iconView = (TMImageView) contentView.findViewById(R.id.auth_isv_icon);
        if(authPromptInfo.getAppIcon() != null){
            iconView.addFeature(new HalfRoundMaskFeature());
            iconView.setImageUrl(authPromptInfo.getAppIcon());
        }

        TextView titleView = (TextView) contentView.findViewById(R.id.auth_isv_name);
        titleView.setText(authPromptInfo.getAppTitle());
        
        TextView itemsView = (TextView) contentView.findViewById(R.id.auth_items_title);
        // The heading line is the same format string with the app title filled in for %s.
        itemsView.setText(String.format("允许 %s 进行以下操作:", authPromptInfo.getAppTitle()));

        LinearLayout container = (LinearLayout) contentView.findViewById(R.id.auth_items_container);
        // Each row wraps its text, has the list drawable on its left with 10 px between icon and
        // text, and has 5 px padding on every side.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        for(int i = 0;i < authPromptInfo.getPromptList().size();i ++){
            String item = authPromptInfo.getPromptList().get(i);

            TextView tv = new TextView(context);
            tv.setText(item);
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.auth_cell_pic, 0, 0, 0);
            tv.setCompoundDrawablePadding(10);
            tv.setPadding(5, 5, 5, 5);

            container.addView(tv, lp);
        }
    }

    public void setSureListener(View.OnClickListener listener){
        Exist.b(Exist.a() ? 1 : 0);

        sureListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener){
        Exist.b(Exist.a() ? 1 : 0);

        this.cancelListener = listener;
    }
}
