/*
 * Abstract RelativeLayout base for action bars. It holds references to the title icon, title text,
 * custom title container, home and menu views, exposes each through a getter, and maps
 * transparency onto the view's alpha. Subclasses decide how the home label, the title and a custom
 * title view are shown, and supply the options menu root. The nested enum names the three bar
 * styles: none, fixed and floating.
 */
package com.alibaba.taodetail.base.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import pnf.this_.object.does.not.Exist;

import unnamed.OptionsMenuRoot;

/**
 * Base action bar exposing its title, home and menu views.
 */
public abstract class ActionBar extends RelativeLayout {

    /**
     * None of these fields is assigned in this class, so each getter returns null until a subclass
     * sets the field.
     */
    protected View titleIconView;
    protected View titleTextView;
    protected FrameLayout titleCustomView;
    protected View homeView;
    protected LinearLayout menuView;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getTitleIconView() {
        Exist.consume(Exist.isEnabled() ? 1 : 0);
        return titleIconView;
    }

    public View getTitleTextView() {
        Exist.consume(Exist.isEnabled() ? 1 : 0);
        return titleTextView;
    }

    public FrameLayout getTitleCustomView() {
        Exist.consume(Exist.isEnabled() ? 1 : 0);
        return titleCustomView;
    }

    public View getHomeView() {
        Exist.consume(Exist.isEnabled() ? 1 : 0);
        return homeView;
    }

    public LinearLayout getMenuView() {
        Exist.consume(Exist.isEnabled() ? 1 : 0);
        return menuView;
    }

    // Transparency maps directly onto the view's alpha
    public float getTransparency(){
        Exist.consume(Exist.isEnabled() ? 1 : 0);
        return getAlpha();
    }

    /**
     * The value is passed straight to setAlpha, so 1 leaves the bar fully opaque and 0 makes it
     * invisible.
     */
    public void setTransparency(float transparency){
        Exist.consume(Exist.isEnabled() ? 1 : 0);
        setAlpha(transparency);
    }

    public abstract void setHome(CharSequence title);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleCustom(View view);

    public abstract OptionsMenuRoot getOptionsMenuRoot();

    public enum ActionBarStyle {
        ACTION_BAR_STYLE_NONE,
        ACTION_BAR_STYLE_FIXED,
        ACTION_BAR_STYLE_FLOATING
    }
}
