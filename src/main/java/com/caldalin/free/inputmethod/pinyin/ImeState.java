package com.caldalin.free.inputmethod.pinyin;

/**
 * The states of PinyinIME.
 */
public enum ImeState {
  /** No composition. */
  STATE_IDLE,

  /** Typing pinyin; letters are added at the end. */
  STATE_INPUT,

  /** Editing the pinyin with a cursor that can be moved. */
  STATE_COMPOSING;
}
