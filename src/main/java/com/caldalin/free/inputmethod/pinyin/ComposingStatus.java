package com.caldalin.free.inputmethod.pinyin;

/**
 * Display mode of ComposingView; it drives both drawing and measured width.
 */
public enum ComposingStatus {
  /** Showing the composing pinyin. */
  SHOW_PINYIN,

  /** Showing the raw input string. */
  SHOW_STRING_LOWERCASE,

  /** Showing the composing pinyin with a cursor that can be moved. */
  EDIT_PINYIN;
}
