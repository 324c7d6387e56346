package com.ali.user.mobile.sms.ui;

/**
 * The SMS code screen as it is started by intent.
 */
public final class SMSBizActivity_ extends SMSBizActivity {
}
