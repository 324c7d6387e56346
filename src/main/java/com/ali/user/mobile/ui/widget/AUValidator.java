/*
 * Returns true when the text passes this one check.
 */
package com.ali.user.mobile.ui.widget;

/**
 * One check of the text in an AUInputBox.
 */
public interface AUValidator {

    boolean validate(String text);
}
