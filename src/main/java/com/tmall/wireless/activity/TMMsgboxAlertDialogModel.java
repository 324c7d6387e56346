/*
 * Binds the push alert dialog's close button, open button and content text. The content text and
 * action come from the launching intent's extras, the keys the push service fills in. The action
 * is kept as the open button's tag, so onClick can resolve it to a page, start that page and
 * finish. A null resolved intent leaves the dialog open. Close finishes the activity without
 * opening anything.
 */
package com.tmall.wireless.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.TMIconFontTextView;

import unnamed.RewriteEngine;

public class TMMsgboxAlertDialogModel extends TMModel implements View.OnClickListener {

    public final static String KEY_TITLE = "title";
    public final static String KEY_CONTENT = "content";
    public final static String KEY_ACTION = "action";

    private TMIconFontTextView close;
    private TextView content;
    private Button open;

    public TMMsgboxAlertDialogModel(TMActivity activity) {
        super(activity);
    }

    public void init() {
        close = (TMIconFontTextView) activity.findViewById(R.id.close);
        content = (TextView) activity.findViewById(R.id.content);
        open = (Button) activity.findViewById(R.id.open);
        close.setOnClickListener(this);
        open.setOnClickListener(this);
        // The views are looked up and listeners set first, because handleIntent writes straight
        // into content and open.
        handleIntent(activity.getIntent());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            activity.finish();
        } else if (id == R.id.open) {
            // Reads back the action string that handleIntent stored as the tag.
            String action = (String) v.getTag();
            Intent intent = RewriteEngine.getInstance().resolveUrl(activity, action);
            if (intent != null) {
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    private void handleIntent(Intent intent) {
        // With a null intent the text and tag keep their layout defaults.
        if (intent != null) {
            String contentText = intent.getStringExtra(KEY_CONTENT);
            String action = intent.getStringExtra(KEY_ACTION);
            content.setText(contentText);
            open.setTag(action);
        }
    }
}
