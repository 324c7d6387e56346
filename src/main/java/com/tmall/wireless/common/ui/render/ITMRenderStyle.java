/*
 * Style lookup that returns a String value for each StyleAttr key, covering cell, row, text,
 * price, promo and label settings.
 */
package com.tmall.wireless.common.ui.render;

public abstract interface ITMRenderStyle
{
  public abstract String getAttribute(StyleAttr attr);

  public static enum StyleAttr
  {
    BG_CELL_COLOR, BG_ROW_COLOR, TXT_COLOR, PRICE_COLOR, PROMO_COLOR, LABEL_BG_COLOR, LABEL_TXT_COLOR, BG;
  }
}
