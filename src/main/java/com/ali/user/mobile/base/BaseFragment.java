/*
 * Base login fragment holding the host activity reference and an afterViews hook, which does
 * nothing here.
 */
package com.ali.user.mobile.base;

import android.support.v4.app.Fragment;

/**
 * Base of the login fragments. Subclasses bind their views and then call afterViews().
 */
public class BaseFragment extends Fragment {

    /**
     * Never set in this class; the helpers in WithObserverLoginFragment check it for null before
     * use.
     */
    protected BaseFragmentActivity mAttachedActivity;

    protected void afterViews() {
    }
}
