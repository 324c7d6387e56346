/*
 * Callback contract that takes an event id and a data object and returns a UIEventResult.
 */
package com.tmall.wireless.common.ui;

import unnamed.UIEventResult;

public abstract interface ITMUIEventListener
{
  public abstract UIEventResult onTrigger(int eventId, Object data);
}
