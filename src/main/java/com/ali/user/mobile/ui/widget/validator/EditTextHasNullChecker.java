/*
 * Enables every registered button only while each watched field that is on screen holds non-blank
 * text. Adding a field with addNeedCheckView does not attach the checker, so it must also be added
 * to each field with addTextChangedListener. Visibility changes trigger no check, so callers call
 * validate after them.
 */
package com.ali.user.mobile.ui.widget.validator;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps buttons disabled while any of the watched fields that is shown is empty.
 */
public class EditTextHasNullChecker implements TextWatcher {

    private final List<Button> mButtons = new ArrayList<Button>();
    private final List<EditText> mViews = new ArrayList<EditText>();

    public void addNeedEnabledButton(Button button) {
        mButtons.add(button);
        // Each addition rechecks at once, so a new button starts in the right state.
        validate();
    }

    public void addNeedCheckView(EditText view) {
        mViews.add(view);
        validate();
    }

    /** A field counts only while it and its parents are visible. */
    public void validate() {
        boolean allFilled = true;
        for (EditText view : mViews) {
            // Because of trim, a field of spaces counts as empty; hidden fields are skipped, and
            // with no fields every button is enabled.
            if (isShowing(view) && view.getText().toString().trim().length() == 0) {
                allFilled = false;
                break;
            }
        }
        for (Button button : mButtons) {
            button.setEnabled(allFilled);
        }
    }

    private static boolean isShowing(View view) {
        // Walks up the parents until the chain leaves View objects, so a hidden ancestor also
        // hides the field.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        validate();
    }
}
