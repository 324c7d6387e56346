/*
 * Shows the call page of the feedback pager, whose button opens the phone dialer with a number
 * from a string resource already filled in; the user still places the call.
 */
package com.tmall.wireless.module.feedback.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldano.wireless.R;

public class TMFbCallFragment extends Fragment {
    private View callBtn;

    public static TMFbCallFragment newInstance(){
        return new TMFbCallFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tm_fb_fragment_content2, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is found after inflation, so the layout must contain tm_fb_btn_call or the
        // next line throws.
        callBtn = view.findViewById(R.id.tm_fb_btn_call);
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                // Prefixing tel: makes the DIAL action show the number in the dialer, which,
                // unlike placing a call, needs no call permission.
                intent.setData(Uri.parse("tel:" + getResources().getString(R.string.fb_btn_call)));
                startActivity(intent);
            }
        });
    }
}
