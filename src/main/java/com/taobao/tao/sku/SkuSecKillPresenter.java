/*
 * Opens the seckill answer page from the SKU screen. openAnswerPage makes a new presenter, gives
 * it to SeckillManager's init and as its image loader, sets the item's question, and then calls
 * onResult(1) on the new presenter. The gateway, order, query and refresh hooks here do nothing.
 * isReady is always true, the timeout is zero, and the title and message are null. The only hook
 * with a body is showCaptcha, which loads the question's picture.
 */
package com.taobao.tao.sku;

import android.app.Activity;
import android.widget.ImageView;

import com.taobao.sdk.seckill.bean.DetailSecKillOrderBean;
import com.taobao.tao.detail.model.DetailModel;

import unnamed.ApiInfo;
import unnamed.CaptchaListener;
import unnamed.ResponseCallback;
import unnamed.SecKillPresenter;
import unnamed.SeckillManager;
import unnamed.SkuAnimUtils;

/**
 * The SKU screen's seckill: buying a seckill item opens the answer page for the question that the
 * item's data carries (its "seckill" feature), its picture loaded by the SKU page's image binder;
 * the outcomes are the base presenter's (an order shows its number, other codes close the page).
 * SeckillManager makes the gateway calls itself, so the request hooks stay empty.
 */
public class SkuSecKillPresenter extends SecKillPresenter implements CaptchaListener {

    /** Opens the answer page for the item's seckill question. */
    public static void openAnswerPage(Activity activity, DetailModel model) {
        SkuSecKillPresenter presenter = new SkuSecKillPresenter();
        // SeckillManager is a singleton, so each call replaces the presenter and loader given to
        // it before.
        SeckillManager.getInstance().init(activity.getApplication(), presenter);
        SeckillManager.getInstance().setImageLoader(presenter);
        // model is read without a null check, so it must not be null.
        SeckillManager.getInstance().setQuestion(model.getSecKillQuestion());
        presenter.onResult(1);
    }

    @Override
    public void onResult(ApiInfo action, Object result, ResponseCallback cb) {
    }

    @Override
    public void onOrder(DetailSecKillOrderBean order) {
    }

    @Override
    public void onQuery(String question, ResponseCallback callback) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getTimeout() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void showCaptcha(String imageUrl, ImageView imageView) {
        // imageUrl and imageView go straight to the SKU page's image binder; loading and load
        // errors are left to it.
        SkuAnimUtils.getImageBinder().setImageDrawable(imageUrl, imageView);
    }

    @Override
    public void onRefresh() {
    }
}
