package com.caldalin.free.inputmethod.pinyin;

import android.graphics.drawable.Drawable;

/**
 * A key's icons in a KeyboardLayout.
 */
class KeyEntry {
  int keyCode;
  Drawable icon;
  Drawable pressedIcon;
}
