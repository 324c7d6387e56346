/*
 * Holds shared style settings in a lazily created singleton. Values are read through getters;
 * imageResId can also be changed through its setter, and the other fields start at 0 or null.
 */
package unnamed;

import android.graphics.Typeface;

public class StyleConfig {
  private static StyleConfig instance;
  private int                padding;
  private int                margin;
  private int                textColor;
  private int                fontSize;
  private Typeface           typeface;
  private int                backgroundColor;
  private int                imageResId;
  private int                lineHeight;

  public int getBackgroundColor() {
    return this.backgroundColor;
  }

  /**
   * Double-checked creation: the unsynchronized check skips the lock once the instance exists, and
   * the second check inside the lock keeps two racing threads from both constructing one.
   */
  public static StyleConfig getInstance() {
    if (instance == null) {
      synchronized (StyleConfig.class) {
        if (instance == null) {
          instance = new StyleConfig();
        }
      }
    }
    return instance;
  }

  public int getFontSize() {
    return fontSize;
  }

  public int getLineHeight() {
    return lineHeight;
  }

  public int getTextColor() {
    return textColor;
  }

  public int getImageResId() {
    return imageResId;
  }

  public void setImageResId(int imageResId) {
    this.imageResId = imageResId;
  }

  public int getPadding() {
    return padding;
  }

  public int getMargin() {
    return margin;
  }

  public Typeface getTypeface() {
    return typeface;
  }
}
