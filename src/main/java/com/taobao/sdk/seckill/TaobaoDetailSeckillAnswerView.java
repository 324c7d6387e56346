/*
 * Answer view for a seckill question that adds two things to DetailSecKillAnswerView: a result
 * handler that closes the hosting activity, and a pluggable CaptchaListener for captcha images.
 * loadQuestion stores the activity and hands the question to the parent. That stored activity is
 * the one the handler finishes, so loadQuestion has to run before any result that closes the
 * screen. The lifecycle hooks are called by DetailSecKillAnswerActivity.
 */
package com.taobao.sdk.seckill;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.taobao.sdk.seckill.bean.SeckillQstBean;

import unnamed.CaptchaListener;
import unnamed.ResultCallback;
import unnamed.SeckillManager;

/**
 * 详情秒杀答题View.
 */
public class TaobaoDetailSeckillAnswerView extends DetailSecKillAnswerView {

    /**
     *
     * 秒杀验证码加载接口
     *
     */
    private CaptchaListener seckillImageLoader;
    /**
     * 秒杀Activity
     */
    private Activity activity;


    public TaobaoDetailSeckillAnswerView(Context context) {
        this(context, null);
    }

    public TaobaoDetailSeckillAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaobaoDetailSeckillAnswerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The handler is installed in the constructor, so it is in place before any question is
        // set.
        setSeckillMessageHandler(new ResultCallback() {

            @Override
            public void onResult(int what) {
                // Code -6 is ignored and the screen stays open; 2 closes it without notifying
                // anyone; any other code goes to SeckillManager's callback first, with exceptions
                // swallowed, and then closes.
                switch (what) {
                    case -6:
                        return;

                    case 2:
                        break;

                    default:
                        // other results are passed on to the callback before closing
                        try {
                            SeckillManager.getInstance().getCallback().onResult(what);
                        } catch (Exception e1) {
                        }
                        break;
                }

                activity.finish();
            }
        });
    }

    /**
     * 加载问题
     *
     * @param act         绑定当前的活动
     * @param seckillQstBean 问题bean
     */
    public void loadQuestion(Activity act, SeckillQstBean seckillQstBean) {
        // Kept for the result handler, which calls finish() on it.
        activity = act;
        super.setQuestion(seckillQstBean);
    }

    /**
     * 设置秒杀加载图片
     *
     * @param imageLoader
     */
    public void setSeckillImageLoader(CaptchaListener imageLoader) {
        seckillImageLoader = imageLoader;
    }

    @Override
    public void loadImage(String imageUrl, ImageView seckillImage) {
        // Nothing is shown when the URL is null or no loader has been set.
        if (imageUrl != null && seckillImageLoader != null) {
            seckillImageLoader.showCaptcha(imageUrl, seckillImage);
        }
    }

    /**
     * Only asks the loader to refresh; the host activity calls this from onDestroy.
     */
    public void initViews() {
        if (seckillImageLoader != null) {
            seckillImageLoader.onRefresh();
        }
    }

    /**
     * Called from the host activity's onPause; the body does nothing as written.
     */
    public void submitIfComplete() {

    }

    /**
     * Called from the host activity's onStop; the body does nothing as written.
     */
    public void postShowProgress() {

    }

    /**
     * Called from the host activity's onResume; the body does nothing as written.
     */
    public void postHideProgress() {

    }
}
