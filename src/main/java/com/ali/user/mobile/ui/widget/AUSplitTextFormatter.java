/*
 * Inserts spaces at fixed character positions in an Editable, for grouping such as phone or card
 * numbers, and removes spaces everywhere else. The input box runs format after each text change
 * and sets the filters field by reflection, so a length limit applies to the rewritten text. The
 * cursor follows the spaces that are inserted or removed.
 */
package com.ali.user.mobile.ui.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;

import java.util.ArrayList;

/**
 * 输入框自动分割处理类，在指定位置插入空格，比如手机号或者卡号的空格等；
 */
public class AUSplitTextFormatter implements AUFormatter {

    //由外层输入框通过反射设置的长度过滤器，替换文本时使用
    private InputFilter[] filters;

    //需要插入空格的位置
    private ArrayList<Integer> separateIntList = new ArrayList<Integer>();

    //用逗号分隔的分隔位集合，如："4,9,14"
    public AUSplitTextFormatter(String separateList) {

        // Each entry goes through Integer.parseInt, so a non-numeric or space-padded entry such as
        // " 9" throws NumberFormatException.
        if (separateList != null && separateList.length() > 0) {
            String[] separates = separateList.split(",");
            for (String curIndex : separates) {
                separateIntList.add(Integer.parseInt(curIndex));
            }
        }
    }

    @Override
    public void format(Editable inputedStr) {

        if (separateIntList.size() == 0) {
            return;
        }

        int selection = Selection.getSelectionStart(inputedStr);

        String input = inputedStr.toString();
        ArrayList<Character> chars = new ArrayList<Character>();

        for (int i = 0; i < input.length(); i++) {
            chars.add(input.charAt(i));
        }

        // Positions are checked against the growing list, so each inserted space shifts later
        // digits toward the next position. With "3,8", "13812345678" becomes "138 1234 5678", and
        // a cursor at 11 moves to 13.
        for (int i = 0; i < chars.size(); i++) {
            if (separateIntList.contains(i)) {
                if (chars.get(i) == 32) {
                    continue;
                }
                chars.add(i, ' ');

                if (i < selection) {
                    selection++;
                }
            } else {
                while (chars.size() > i && chars.get(i) == 32) {
                    chars.remove(i);
                    if (i < selection) {
                        selection--;
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder(chars.size());

        for (int i = 0; i < chars.size(); i++) {
            sb.append(chars.get(i));
        }
        String result = sb.toString();

        if (!result.equals(input)) {
            if (filters != null) {
                inputedStr.setFilters(filters);
            }
            inputedStr.replace(0, inputedStr.toString().length(), result, 0,
                    result.length());
        }

        // Pulls the cursor back inside the possibly truncated text and off any spot just after a
        // space.
        while (selection > inputedStr.length()
                || (selection > 0 && result.charAt(selection - 1) == ' ')) {
            selection--;
        }
        Selection.setSelection(inputedStr, selection);
    }
}
