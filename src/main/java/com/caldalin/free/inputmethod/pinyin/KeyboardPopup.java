package com.caldalin.free.inputmethod.pinyin;

/**
 * The characters that a long press on a key offers, and the key code that types each of them.
 */
class KeyboardPopup {
  final String characters;
  final int[] keyCodes;

  KeyboardPopup(String characters, int[] keyCodes) {
    this.characters = characters;
    this.keyCodes = keyCodes;
  }
}
