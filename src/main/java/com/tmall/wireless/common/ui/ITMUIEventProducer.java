/*
 * Contract for an object that is given one ITMUIEventListener to report events to.
 */
package com.tmall.wireless.common.ui;

public abstract interface ITMUIEventProducer
{
  public abstract void setEventListener(ITMUIEventListener listener);
}
