/*
 * Full-screen activity that hosts a TaobaoDetailSeckillAnswerView. It wires in the captcha image
 * loader from SeckillManager and loads the question bean passed in the "SEC_KILL_ANSWER" intent
 * extra. Its lifecycle callbacks forward to the view: onDestroy triggers the loader refresh, and
 * pause, stop and resume call the view's progress and submit hooks.
 */
package com.taobao.sdk.seckill;

import android.app.Activity;
import android.os.Bundle;

import com.taobao.sdk.seckill.bean.SeckillQstBean;

import java.io.Serializable;

import unnamed.SeckillManager;

/**
 * 秒杀答题Android活动.
 */
public class DetailSecKillAnswerActivity extends Activity {

    private TaobaoDetailSeckillAnswerView answerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        answerView = new TaobaoDetailSeckillAnswerView(this);
        // The loader is set before the question loads so that loadImage can reach it when the
        // question is shown.
        answerView.setSeckillImageLoader(SeckillManager.getInstance().getImageLoader());
        setContentView(answerView);
        if (getIntent() != null) {
            Serializable dataObject = getIntent().getSerializableExtra("SEC_KILL_ANSWER");
            // Only a SeckillQstBean extra is loaded; any other value, or none, leaves the view
            // without a question.
            if (dataObject != null && dataObject instanceof SeckillQstBean) {
                SeckillQstBean seckillQstBean = (SeckillQstBean) dataObject;
                // Passing this activity lets the view's result handler finish it.
                answerView.loadQuestion(DetailSecKillAnswerActivity.this, seckillQstBean);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (answerView != null) answerView.initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (answerView != null) answerView.submitIfComplete();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (answerView != null) answerView.postShowProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (answerView != null) answerView.postHideProgress();
    }
}
