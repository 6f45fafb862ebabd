/*
 * Holds one row's key count with its normal and pressed icons; offset and spacing are filled in
 * afterwards by setLayout.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.graphics.drawable.Drawable;

class ButtonSpec {
  public int keyCount;
  public Drawable normalIcon;
  public Drawable pressedIcon;
  
  public int offsetX;
  public int offsetY;
  public int spacing;
  
  ButtonSpec(int keyCount, Drawable normalIcon, Drawable pressedIcon) {
    this.keyCount = keyCount;
    this.normalIcon = normalIcon;
    this.pressedIcon = pressedIcon;
  }
  
  /**
   * Until this is called all three layout values stay 0.
   */
  public void setLayout(int offsetX, int offsetY, int spacing) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.spacing = spacing;
  }
}
