/*
 * Holds the options a login page can read to shape its look: its text strings, whether the title,
 * back button, register and find-password entries are wanted, style objects for the button, title
 * text, back button and title bar, and an optional class for a fully custom login fragment. Each
 * option is a field with a plain getter and setter that store and return the value as given, with
 * no copying or checks.
 */
package com.ali.user.mobile.common.api;

/**
 * 登录：外观扩展接口
 *
 */
public class LoginApprearanceExtensions {
	
	//外观配置的数据对象定义，如标题栏，按钮，文本框，等的样式配置对象

	protected String loginPageTitle = "";
	/**
	 * Like loginPageTitle, the hint and button strings start as empty strings rather than null,
	 * though a setter can still store null. The fields are protected, so a subclass can assign its
	 * own defaults directly instead of calling the setters.
	 */
	protected String userNameInputHint = "";
	protected String passwordInputHint = "";
	protected String loginButtonText = "";
    
    /**
     * All four flags default to true, so each needX getter returns true unless its setter was
     * called with false.
     */
    protected boolean needLoginTitle = true;
    protected boolean needLoginBackButton = true;
    protected boolean needRegister = true;
    protected boolean needFindPwd = true;
	
    /**
     * The style objects stay null until set. Getters return the same instance, so a change made to
     * a returned style is seen by every later reader.
     */
    protected ButtonStyle buttonStyle;
    protected TextStyle titleStyle;
    protected BackButtonStyle backButtonStyle;
    protected TitleBarStyle titleBarStyle;
    
    /**
     * Held as given and null unless setFullyCustomizeLoginFragment was called.
     */
    protected Class<?> fullyCustomizeLoginFragment;
	
	public String getLoginPageTitle() {
		return loginPageTitle;
	}

	public String getUserNameInputHint() {
		return userNameInputHint;
	}

	public String getPasswordInputHint() {
		return passwordInputHint;
	}
	
	public String getLoginButtonText(){
		return loginButtonText;
	}
	
	public boolean needLoginTitle(){
	    return this.needLoginTitle;
	}
	
	public boolean needLoginBackButton(){
	    return this.needLoginBackButton;
	}
	
    public ButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public TextStyle getTitleStyle() {
        return titleStyle;
    }
    
    public BackButtonStyle getBackButtonStyle() {
        return backButtonStyle;
    }
    
    public TitleBarStyle getTitleBarStyle() {
        return titleBarStyle;
    }
    
    public boolean needRegister() {
        return needRegister;
    }

    public boolean needFindPwd() {
        return needFindPwd;
    }
    
    public Class<?> getFullyCustomizeLoginFragment() {
        return fullyCustomizeLoginFragment;
    }
    
    public void setLoginPageTitle(String pageTitle){
    	this.loginPageTitle = pageTitle;
    }
    
    public void setNeedLoginTitle(boolean needTitle){
    	this.needLoginTitle = needTitle;
    }
    
    public void setNeedLoginBackButton(boolean need){
    	this.needLoginBackButton = need;
    }
    
    public void setNeedRegister(boolean need){
    	this.needRegister = need;
    }
    
    public void setNeedFindPwd(boolean need){
    	this.needFindPwd = need;
    }

	public void setUserNameInputHint(String hint) {
		this.userNameInputHint = hint;
	}

	public void setPasswordInputHint(String hint) {
		this.passwordInputHint = hint;
	}

	public void setLoginButtonText(String text){
		this.loginButtonText = text;
	}
	
    public void setButtonStyle(ButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }
    
    public void setTitleStyle(TextStyle titleStyle) {
        this.titleStyle = titleStyle;
    }
    
    public void setBackButtonStyle(BackButtonStyle backButtonStyle) {
        this.backButtonStyle = backButtonStyle;
    }
    
    public void setTitleBarStyle(TitleBarStyle titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }
    
    public void setFullyCustomizeLoginFragment(Class<?> clazz) {
        this.fullyCustomizeLoginFragment = clazz;
    }
}
