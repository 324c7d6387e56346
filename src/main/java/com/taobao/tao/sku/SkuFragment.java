/*
 * Base class for the SKU panel fragments the activity hosts. It holds the detail model and extras
 * bound by setDetailData, a message hub created per instance, and showing and initialized flags
 * for subclasses. Subclasses supply show, hide, back-key handling, transform and the hookup of the
 * outside-notify listener. onActivityCreated marks the fragment initialized and starts its view
 * invisible; onDestroy clears and drops the hub.
 */
package com.taobao.tao.sku;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.taobao.tao.detail.model.DetailModel;
import com.taobao.tao.detail.model.SkuModel;

import java.util.Map;

import unnamed.DefaultMessageHub;
import unnamed.MessageHub;
import unnamed.SkuOutsideNotifyListener;

public abstract class SkuFragment extends Fragment {
    // 接收事件总线
    protected MessageHub mMessageHub = new DefaultMessageHub();
    // 数据
    protected DetailModel mDetailModel;
    // 数据
    protected Map<String, String> mExtras;

    /**
     * Refreshed from trackAllParams on each setDetailData when the detail VO exists; otherwise it
     * keeps its previous value.
     */
    protected Map<String, String> mMandatoryTrackParams;

    /**
     * 是否正在显示
     */
    protected boolean mIsShowing = false;

    /**
     * Set in onActivityCreated and never reset in this class.
     */
    protected boolean mInited = false;

    public MessageHub getMessageHub() {
        return mMessageHub;
    }

    public boolean isFragmentShowing() {
        return mIsShowing;
    }

    public boolean isFragmentInited() {
        return mInited;
    }

    public abstract void transform(Bundle bundle);

    /**
     * 设置外部通知监听
     * 
     * @param listener
     */
    public abstract void setSkuOutsideNotifyListener(SkuOutsideNotifyListener listener);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mInited = true;
        View view = getView();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 返回SkuModel
     * 
     * @return
     */
    public SkuModel getSkuModel() {
        return mDetailModel != null ? mDetailModel.getSkuModel_2() : null;
    }

    /**
     * 绑定详情数据
     * 
     * @param data
     */
    public void setDetailData(DetailModel data,final Map<String,String> extras) {
        // Called again after an area reload with the same model; the extras may be null.
        mDetailModel = data;
        mExtras =extras;
        if(mDetailModel != null && mDetailModel.getDetailVO() != null) {
            mMandatoryTrackParams = mDetailModel.getDetailVO().trackAllParams;
        }
    }

    /**
     * 显示
     */
    public abstract void show();

    /**
     * 隐藏
     */
    public abstract void hide();

    /**
     * 响应返回键
     * 
     * @return boolean 是否被Fragment消费
     */
    public abstract boolean onBackKeyDown();

    @Override
    public void onDestroy() {
        // Without this null check, a second onDestroy would fail, since the activity calls this
        // method directly and the framework can call it too. After destroy, getMessageHub returns
        // null.
        if (mMessageHub != null) {
            mMessageHub.clear();
            mMessageHub = null;
        }
        super.onDestroy();
    }

}
