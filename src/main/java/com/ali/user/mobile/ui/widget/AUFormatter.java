/*
 * An implementation changes the given Editable in place and returns nothing.
 */
package com.ali.user.mobile.ui.widget;

import android.text.Editable;

/**
 * Rewrites the text of an AUInputBox as it is typed.
 */
public interface AUFormatter {

    void format(Editable inputedStr);
}
