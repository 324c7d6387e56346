/*
 * Masks account strings with three static rules, tried in a fixed order.
 */
package com.ali.user.mobile.utils;

/**
 * Masks an account for display: a phone number keeps its first 3 and last 4 digits, an e-mail
 * address the first 3 characters of its name, any other name its first and last character.
 */
public class AccountUtil {

    public static String hideAccount(String account) {
        // null and one-character strings come back unchanged.
        if (account == null || account.length() < 2) {
            return account;
        }
        int at = account.indexOf('@');
        // at > 0 sends a leading '@' on to the other rules; a name abcdef before the '@' becomes
        // abc***, and a name ab becomes ab***.
        if (at > 0) {
            String name = account.substring(0, at);
            return (name.length() > 3 ? name.substring(0, 3) : name) + "***" + account.substring(at);
        }
        // Exactly 11 digits: 13812345678 gives 138****5678.
        if (account.matches("\\d{11}")) {
            return account.substring(0, 3) + "****" + account.substring(7);
        }
        // Anything else keeps only its two ends: xyz gives x***z, and ab gives a***b.
        return account.charAt(0) + "***" + account.charAt(account.length() - 1);
    }
}
