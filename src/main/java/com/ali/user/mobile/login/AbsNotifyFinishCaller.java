/*
 * Callback handed to the host app with each login step; the implementation receives the host's
 * Parcelable result and carries it onward.
 */
package com.ali.user.mobile.login;

import android.os.Parcelable;

/**
 * Called by the host app when it has done its part of a login step; bizRes goes back with the
 * step's broadcast.
 */
public abstract class AbsNotifyFinishCaller {

    public abstract void notifyPacelable(Parcelable bizRes);
}
