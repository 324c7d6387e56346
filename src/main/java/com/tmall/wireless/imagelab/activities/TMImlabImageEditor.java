/*
 * Opens the image editor screen and hands its model an input image, an output size and a label
 * flag. These values come from query parameters when the launching intent targets the
 * "imageEditor" page, and from intent extras otherwise. When the model posts MESSAGE_OUTPUT, the
 * edited path goes back to the caller.
 */
package com.tmall.wireless.imagelab.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tmall.wireless.imagelab.models.TMImlabImageEditModel;
import com.tmall.wireless.module.TMActivity;

import pnf.this_.object.does.not.Exist;

import unnamed.IntentUtils;
import unnamed.ResourceIds2;
import unnamed.ToastMaker;

public class TMImlabImageEditor extends TMActivity {
    private TMImlabImageEditModel editModel;
    private String callerName = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Exist.b(Exist.a() ? 1 : 0);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds2.LayoutIds.tm_imlab_activity_image_edit);

        String input = null;
        int outSize = 0;
        boolean label = true;

        Intent intent = this.getIntent();
        if (intent != null) {
            // Options are read from the page only when a non-empty input is present. Without it,
            // input stays null and the defaults apply: withLabel true and outputSize 0.
            if (IntentUtils.matchesPage(intent, "imageEditor")) {
            	String uriString = IntentUtils.getDecodedQueryParam(intent, "input");
            	if (!TextUtils.isEmpty(uriString)) {
            		input = uriString;

                    String by = IntentUtils.getQueryParamOrDefault(intent, "withLabel", "true");
                    // Boolean.parseBoolean gives true only for "true" in any letter case; "yes"
                    // gives false.
                    if (by != null)
                        label = Boolean.parseBoolean(by);

                    String outputSize = IntentUtils.getQueryParamOrDefault(intent, "outputSize", "0");
                    // Integer.parseInt throws NumberFormatException for a non-numeric value such
                    // as "big".
                    if (outputSize != null)
                        outSize = Integer.parseInt(outputSize);

                    // callerName
                    callerName = IntentUtils.getDecodedQueryParam(intent, "callerName");
                    if(TextUtils.isEmpty(callerName)){
                        /** 反馈 **/
                        ToastMaker.makeToast(this, "callerName 错误", Toast.LENGTH_LONG);
                        // finish does not return, so execution still reaches editModel.init below.
                        this.finish();
                    }
            	}
            } else {
                input = intent.getStringExtra("input");
                label = intent.getBooleanExtra("withLabel", true);
                outSize = intent.getIntExtra("outputSize", 0);
            }
        }

        // editModel must already have been set by createModelDelegate by this point.
        editModel.init(input, outSize, label);

    }

    @Override
    protected void setMeizuTheme(boolean darkTheme) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    protected boolean handleMessageDelegate(int mId, Object obj) {
        switch (mId) {
            // MESSAGE_OUTPUT carries the edited path as a String and ends the activity with
            // RESULT_OK.
            case TMImlabImageEditModel.MESSAGE_OUTPUT: {
                String path = (String) obj;
                // The launching intent is reused, so the caller gets its own extras back with
                // "output" added.
                Intent data = this.getIntent();
                data.putExtra("output", path);

                this.setResult(RESULT_OK, data);
                this.finish();
            }
            break;
            default:
                Exist.b(Exist.a() ? 1 : 0);
                break;
        }
        // Returns false for every message id.
        return false;
    }

    @Override
    public void createModelDelegate() {
         Exist.b(Exist.a() ? 1 : 0);
         model = this.editModel = new TMImlabImageEditModel(this);
    }
}
