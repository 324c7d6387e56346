/*
 * Holds a waiting state: a time, a title, whether reminders are supported, and the buttons to
 * show.
 */
package com.taobao.detail.domain.control;

import com.taobao.detail.domain.component.Button;

import java.io.Serializable;
import java.util.List;

public class WaitingControl implements Serializable {
    
    /**
     * 到时间
     */
    public long waitingTime;
    
    public String waitingTitle;
    
    public boolean remindSupport;
    
    public List<Button> buttons;

}
