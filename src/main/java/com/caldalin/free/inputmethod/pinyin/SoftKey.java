package com.caldalin.free.inputmethod.pinyin;

/**
 * A key of the soft keyboard: its code, label and attributes, and its top left corner in fractions
 * of the keyboard.
 */
class SoftKey {
  final int keyCode;
  final String label;
  final KeyAttributes attributes;
  final float left;
  final float top;

  SoftKey(int keyCode, String label, KeyAttributes attributes, float left, float top) {
    this.keyCode = keyCode;
    this.label = label;
    this.attributes = attributes;
    this.left = left;
    this.top = top;
  }
}
