/*
 * Holds last touch coordinates, press and visibility flags, and a four-int point array for a
 * HostView.
 */
package com.caldalin.free.inputmethod.pinyin;

class TouchState {
  public int lastX;
  public int lastY;
  boolean isPressed;
  boolean isVisible;
  public int[] pressedPoints;

  final HostView keyboard;

  TouchState(HostView keyboard) {
    this.keyboard = keyboard;
    pressedPoints = new int[4];
  }
}
