/*
 * Stores one keyboard's backgrounds, rows, per-key icons and per-key popups under an id. Keys and
 * popups are kept in vectors ordered by key code: addKey and addPopup insert before the first
 * entry whose code is equal or larger, and the lookups scan in order and stop at the first code
 * not below the one asked for. With a duplicate code the newer entry lands first, so lookups
 * return it. createRow only builds a ButtonSpec; it is stored through addRow.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.graphics.drawable.Drawable;

import java.util.Vector;

public class KeyboardLayout {
  private Drawable backgroundDrawable;
  private Drawable leftBackground;
  private Drawable rightBackground;
  private Drawable centerBackground;
  private Drawable popupBackground;
  private float originX = 0;
  private float originY = 0;
  private int keyboardId;
  /**
   * Position in this vector is the index getRow takes.
   */
  private Vector<ButtonSpec> rows = new Vector<ButtonSpec>();
  private Vector<KeyEntry> keys = new Vector<KeyEntry>();
  private Vector<PopupEntry> popups = new Vector<PopupEntry>();

  public KeyboardLayout(int keyboardId) {
    this.keyboardId = keyboardId;
  }

  /**
   * Any index outside 0 to size minus 1 returns null.
   */
  public ButtonSpec getRow(int index) {
    if (index >= 0 && index < rows.size()) {
      return rows.elementAt(index);
    }

    return null;
  }

  // Keys are kept sorted by key code, so the search stops at the first larger code.
  public Drawable getKeyIcon(int keyCode) {
    int size = keys.size();

    for (int i = 0; i < size; i++) {
      KeyEntry key = keys.get(i);

      if (key.keyCode >= keyCode) {
        return (key.keyCode == keyCode) ? key.icon : null;
      }
    }

    return null;
  }

  public Drawable getKeyPressedIcon(int keyCode) {
    int size = keys.size();

    for (int i = 0; i < size; i++) {
      KeyEntry key = keys.get(i);

      if (key.keyCode >= keyCode) {
        return (key.keyCode == keyCode) ? key.pressedIcon : null;
      }
    }

    return null;
  }

  /**
   * Same ordered scan as the icon lookups; a code with no popup returns null.
   */
  public KeyboardPopup getPopup(int keyCode) {
    int size = popups.size();

    for (int i = 0; i < size; i++) {
      PopupEntry popup = popups.get(i);

      if (popup.keyCode >= keyCode) {
        return (popup.keyCode == keyCode) ? popup.popup : null;
      }
    }

    return null;
  }

  public ButtonSpec createRow(int keyCount, Drawable normalIcon, Drawable pressedIcon) {
    return new ButtonSpec(keyCount, normalIcon, pressedIcon);
  }

  public void setOrigin(float originX, float originY) {
    this.originX = originX;
    this.originY = originY;
  }

  public void addPopup(int keyCode, KeyboardPopup popup) {
    // Null popups are not stored, so a null from getPopup always means no entry for that code.
    if (popup == null) return;

    PopupEntry entry = new PopupEntry();
    entry.keyCode = keyCode;
    entry.popup = popup;

    int size = popups.size();
    int i;

    // Stops at the first entry with code at least keyCode; if none, i reaches size and the entry
    // is appended. Example: codes 2, 5, 9 and keyCode 5 give i = 1, so the new entry goes before
    // the old 5.
    for (i = 0; i < size; i++) {
      if (popups.get(i).keyCode >= keyCode) {
        break;
      }
    }

    popups.add(i, entry);
  }

  public void setBackgrounds(Drawable background, Drawable left, Drawable right, Drawable center,
      Drawable popup) {
    backgroundDrawable = background;
    leftBackground = left;
    rightBackground = right;
    centerBackground = center;
    popupBackground = popup;
  }

  /**
   * Returns false and stores nothing when the row's keyCount differs from the number of rows
   * already added.
   */
  public boolean addRow(ButtonSpec row) {
    if (rows.size() != row.keyCount) {
      return false;
    }

    rows.add(row);
    return true;
  }

  public void addKey(int keyCode, Drawable icon, Drawable pressed) {
    // A key missing either icon is not stored, so both icon lookups return null for its code.
    if (icon == null || pressed == null) return;

    KeyEntry key = new KeyEntry();
    key.icon = icon;
    key.pressedIcon = pressed;
    key.keyCode = keyCode;

    int size = keys.size();
    int i;

    for (i = 0; i < size; i++) {
      if (keys.get(i).keyCode >= keyCode) {
        break;
      }
    }

    keys.add(i, key);
  }

  public int getKeyboardId() {
    return keyboardId;
  }

  public Drawable getBackground() {
    return backgroundDrawable;
  }

  public Drawable getLeftBackground() {
    return leftBackground;
  }

  public Drawable getRightBackground() {
    return rightBackground;
  }

  public Drawable getCenterBackground() {
    return centerBackground;
  }

  public float getOriginX() {
    return originX;
  }

  public float getOriginY() {
    return originY;
  }
}
