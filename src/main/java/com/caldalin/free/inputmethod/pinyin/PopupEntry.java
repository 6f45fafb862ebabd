package com.caldalin.free.inputmethod.pinyin;

/**
 * A key's popup in a KeyboardLayout.
 */
class PopupEntry {
  int keyCode;
  KeyboardPopup popup;
}
