/*
 * Carries the background and foreground image file names and an action string for the splash
 * overlay.
 */
package com.tmall.wireless.module.splash.network.pojo;

public class SuperAPOJO {
    public String backGround;
    public String foreGround;
    public String superaAction;
}
