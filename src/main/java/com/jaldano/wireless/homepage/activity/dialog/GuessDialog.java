/*
 * Dialog-style activity that asks the user about a guessed car. It reads a CarAndManDTO from the
 * launching intent, shows its name and closes through one of two buttons. The left button returns
 * RESULT_OK with action choose; the right returns RESULT_OK with action quit and the car record,
 * which CarHomePageActivity handles under 30001. The back key is swallowed, so the buttons are the
 * way out.
 */
package com.jaldano.wireless.homepage.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.tmall.wireless.module.TMActivity;

import unnamed.CarAndManAgent;
import unnamed.R;
import unnamed.UserCarAgentImp;

public class GuessDialog extends TMActivity {

    
    private final String logTag = "GuessDialog";
    
    private final String pageName = "carList";
    
    private CarAndManDTO carAndManDto;
    
    private CarAndManAgent controller;
    
    private TextView carNameView;
    
    private LinearLayout leftButton;
    private LinearLayout rightButton;
    
    
    @Override
    protected void onCreate(Bundle savedinstanceState) {
        super.onCreate(savedinstanceState);
        setContentView(R.layout.guess_dialog);
        
        Intent intent = getIntent();
        // A missing extra or a failed cast leaves carAndManDto null. The failure is logged rather
        // than thrown, and later steps check for null.
        if (intent!=null) {
            try {
                
                carAndManDto = (CarAndManDTO)intent.getSerializableExtra("carandmandto");
            }
            catch (Exception e) {
                Log.e(logTag,"",e);
            }
        }
        
        controller = new UserCarAgentImp();
        leftButton = (LinearLayout)findViewById(R.id.btn_left_view);
        leftButton.setFocusable(true);
        leftButton.setClickable(true);
        // Gaining focus in touch mode fires the click; directional navigation only moves focus,
        // and the centre key presses the button.
        leftButton.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && v.isInTouchMode()) {
                    leftButton.performClick();
                }
            }
        });

        // choose carries no extras, so the receiver reacts only to the action.
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到车型列表页面
                Intent intent = new Intent();
                intent.setAction("choose");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        
        
        rightButton = (LinearLayout)findViewById(R.id.btn_right_view);
        rightButton.setFocusable(true);
        rightButton.setClickable(true);
        // Same as the left button: gaining focus in touch mode triggers the click.
        rightButton.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && v.isInTouchMode()) {
                    rightButton.performClick();
                }
            }
        });

        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no car record the activity finishes without setting a result, so the caller
                // gets Android's default RESULT_CANCELED and neither action. Otherwise state and
                // fromtype are reset to 0 on the record before it is returned.
                if (carAndManDto!=null) {
                    Intent intent = new Intent();
                    carAndManDto.setState(0);
                    carAndManDto.setFromtype(0);
                    intent.setAction("quit");
                    intent.putExtra("carandmandto", carAndManDto);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        
        carNameView = (TextView)findViewById(R.id.car_name);
        // When no record arrived, the name view keeps its text from the layout.
        if (carAndManDto!=null) {
            carNameView.setText(carAndManDto.showViewCarName());
        }
        
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Returns false for every message id.
     */
    @Override
    protected boolean handleMessageDelegate(int id, Object obj) {
        return false;
    }

    

}
