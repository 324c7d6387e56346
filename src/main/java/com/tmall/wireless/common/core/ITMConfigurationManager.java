/*
 * Implementations supply the abstract getters, and setAppEnvironment switches the environment that
 * the others report for. The default methods add nothing of their own: some forward to the
 * abstract getters under other names, and the rest read AppConfig3's static fields at call time.
 */
package com.tmall.wireless.common.core;

import unnamed.AppConfig3;

/**
 * The app's configuration for the environment it talks to (online, pre-release, daily test,
 * mock): keys, secrets and hosts. EnvironmentConfigManager implements it.
 */
public interface ITMConfigurationManager {

    /**
     * Environments with the codes that AppConfig3.env and the mtop env mode use: PRODUCT "0",
     * STAGE "1", TEST "2", MOCK "3".
     */
    enum AppEnvironment {
        /**
         * Codes are compared as strings, so parseEnv must match one exactly after trimming.
         */
        PRODUCT("0"), STAGE("1"), TEST("2"), MOCK("3");

        private final String code;

        AppEnvironment(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /** An unknown or empty code gives PRODUCT. */
        public static AppEnvironment parseEnv(String code) {
            // Input is trimmed: " 2 " gives TEST, while "5" or null gives PRODUCT.
            if (code != null) {
                for (AppEnvironment env : values()) {
                    if (env.code.equals(code.trim())) {
                        return env;
                    }
                }
            }
            return PRODUCT;
        }
    }

    String getAppChannel();

    String getMtopAppKey();

    String getMtopSecret();

    String getYaHost();

    void setAppEnvironment(AppEnvironment env);

    String getTmsHost();

    String getMtopHost();

    String getYaAppKey();

    String getYaSecret();

    AppEnvironment getAppEnvironment();

    String getAppSignature();

    String getAppKeyName();

    String getExtraHost();

    String getPlatformName();

    String getAppShortName();

    // Other names the callers use for the same values.

    default String getAppKey() {
        return getMtopAppKey();
    }

    default String getAppSecret() {
        return getMtopSecret();
    }

    default String getChannel() {
        return getAppChannel();
    }

    default AppEnvironment getEnvironment() {
        return getAppEnvironment();
    }

    /** The "channel@app_platform_version" string that AppConfig3 builds. */
    default String getTtid() {
        return AppConfig3.userAgent;
    }

    default String getAppVersion() {
        return AppConfig3.versionName;
    }

    /** The app's tag in the web view's user agent: its short name. */
    default String getAppTag() {
        return getAppShortName();
    }

    /**
     * Returns the same value as getAppVersion.
     */
    default String getVersion() {
        return AppConfig3.versionName;
    }

    default String getBuildNumber() {
        return AppConfig3.buildNumber;
    }
}
