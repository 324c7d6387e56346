/*
 * A full-screen dimmed popup over a web view with a bottom bar showing a count, an icon and status
 * text. A touch released above the bar's top edge closes it. A click on the bar goes to the
 * listener from setClickListener. show works only once the web view is attached to a window, and
 * updateSocialInfo can refresh the bar at any time after construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tmall.wireless.webview.view.TMWebView;

import pnf.this_.object.does.not.Exist;

public class SocialPopup{

    private PopupWindow popupWindow;
    private Animation fadeInAnimation;
    private View bottomView;
    private View contentView;
    private Context context;
    private View.OnClickListener clickListener;
    private TMWebView webView;

    public SocialPopup(Context context, TMWebView webView){
        this.context = context;
        this.webView = webView;
        initViews();
    }

    private void initViews() {
		Exist.b(Exist.a() ? 1 : 0);

        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        fadeInAnimation.setDuration(500);
        contentView = LayoutInflater.from(context).inflate(R.layout.tm_webview_social, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));
        bottomView = contentView.findViewById(R.id.social_bottom_view);
        
        // Returning true consumes every touch on the backdrop. Only ACTION_UP is tested, so with
        // the bar's top at 1500 a release at y=900 dismisses. A press above the bar that is
        // released at y=1600 keeps the popup open.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
				Exist.b(Exist.a() ? 1 : 0);

                int height = bottomView.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        // 消失
                        dismiss();
                    }
                }
                return true;
            }
        });

        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
				Exist.b(Exist.a() ? 1 : 0);

                if(clickListener != null){
                    clickListener.onClick(v);
                }
            }
        });
    }

    public void show(){
		Exist.b(Exist.a() ? 1 : 0);

        // Without a window token showAtLocation cannot attach the popup, so show does nothing
        // until the web view is attached.
        if(webView != null && webView.getWindowToken() != null){
            popupWindow.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            contentView.startAnimation(fadeInAnimation);
        }
    }
    
    public void dismiss() {
		Exist.b(Exist.a() ? 1 : 0);

        // The guard makes dismiss harmless when it is called twice or before show.
        if(popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    public void updateSocialInfo(int iconId, int number, String text){
		Exist.b(Exist.a() ? 1 : 0);

        TextView numberView = (TextView) contentView.findViewById(R.id.social_number_view);
        // Only positive counts are shown, so 12 displays "12" while 0 or a negative number leaves
        // the field blank.
        if(number > 0){
            numberView.setText(number + "");
        }else{
            numberView.setText("");
        }
        // A non-positive iconId leaves any previously set drawable in place. A positive one is
        // drawn on the left with 20 px between icon and text.
        if(iconId > 0){
            numberView.setCompoundDrawablePadding(20);
            numberView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        }
        TextView statusView = (TextView) contentView.findViewById(R.id.social_btn);
        // text is set as given on every call, so a null or empty value clears the status label.
        statusView.setText(text);
    }

    public void setClickListener(View.OnClickListener listener){
        Exist.b(Exist.a() ? 1 : 0);

        clickListener = listener;
    }
}
