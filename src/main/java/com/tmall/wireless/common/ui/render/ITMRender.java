/*
 * Rendering contract: generateView builds a view object from a Context, and renderView binds data,
 * a style, an image binder and a click listener into a view object, returning a View.
 */
package com.tmall.wireless.common.ui.render;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.View;

import unnamed.DataBase;

public abstract interface ITMRender
{
  public abstract Object generateView(Context context);

  public abstract View renderView(Object view, DataBase data, ITMRenderStyle style, ImagePoolBinder imageBinder, View.OnClickListener clickListener);
}
