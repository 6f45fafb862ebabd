package com.caldalin.free.inputmethod.pinyin;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

/**
 * <p>
 * Translates hardware key events into text and commits it to the input connection.
 * </p>
 * 
 */
public class KeyEventTranslator {

  /**
   * Key code of the last processed key, used to upper-case a letter typed right after Shift. It is
   * updated after committed characters and after every non-character key, but not for characters
   * when commit is false.
   */
  private int lastKeyCode = 0;

  /**
   * <p>
   * Translate a KeyEvent to a Unicode character and then commit it.
   * </p>
   * 
   * @param ic The connection to commit to.
   * @param keyEvent The KeyEvent to translate and commit.
   * @param uppercase Whether we should commit a uppercase character. For
   *          English, it should be 'A'-'Z'; if it is false, them we should
   *          commit lowercase letters, which is 'a'-'z'.
   * @param commit Whether this event should really do the commiting.
   * @return True if this key event is handled; otherwise false
   * 
   */
  public boolean handleKeyEvent(InputConnection ic, KeyEvent keyEvent, boolean uppercase,
      boolean commit) {
    // A null connection or event is reported as not handled.
    if (null == ic || null == keyEvent) {
      return false;
    }

    boolean keyProcessed = false;
    int keyCode = keyEvent.getKeyCode();
    ic.getTextBeforeCursor(2, 0);
    int unicodeChar = 0;

    if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
      // Key codes map in order: KEYCODE_A gives 'a', KEYCODE_C gives 'c'. This relies on KEYCODE_A
      // to KEYCODE_Z being contiguous.
      unicodeChar = keyCode - KeyEvent.KEYCODE_A + 'a';
      if (uppercase) {
        unicodeChar = unicodeChar - 'a' + 'A';
      }
    } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
      // Same mapping for digits: KEYCODE_0 + 5 gives '5'.
      unicodeChar = keyCode - KeyEvent.KEYCODE_0 + '0';
    } else if (keyCode == KeyEvent.KEYCODE_COMMA) {
      unicodeChar = ',';
    } else if (keyCode == KeyEvent.KEYCODE_PERIOD) {
      unicodeChar = '.';
    } else if (keyCode == KeyEvent.KEYCODE_APOSTROPHE) {
      unicodeChar = '\'';
    } else if (keyCode == KeyEvent.KEYCODE_AT) {
      unicodeChar = '@';
    } else if (keyCode == KeyEvent.KEYCODE_SLASH) {
      unicodeChar = '/';
    }

    // 0 means the key has no character mapping; none of the mapped characters is 0.
    if (0 != unicodeChar) {
      if (commit) {
        // A letter typed right after Shift is committed in upper case.
        if ((KeyEvent.KEYCODE_SHIFT_LEFT == lastKeyCode)
            || (KeyEvent.KEYCODE_SHIFT_RIGHT == lastKeyCode)) {
          if ((unicodeChar >= 'a' && unicodeChar <= 'z')) {
            unicodeChar = unicodeChar - 'a' + 'A';
          }
        } else if (KeyEvent.KEYCODE_ALT_LEFT == lastKeyCode) {
        }

        String commitString = String.valueOf((char)unicodeChar);
        // A newCursorPosition equal to the text length puts the cursor after the inserted
        // character.
        ic.commitText(commitString, commitString.length());
        lastKeyCode = keyCode;
        keyProcessed = true;
      } else {
        // With commit false, mapped keys count as handled but leave the connection and lastKeyCode
        // untouched.
        keyProcessed = true;
      }
    } else {
      // A Shift press is recorded here. Any other key between Shift and a letter replaces it, so
      // the letter stays lower case.
      lastKeyCode = keyCode;
      String commitString = null;

      // Delete removes one character before the cursor. It is reported handled even when commit is
      // false.
      if (KeyEvent.KEYCODE_DEL == keyCode) {
        if (commit) {
          ic.deleteSurroundingText(1, 0);
        }
        keyProcessed = true;
      } else if (KeyEvent.KEYCODE_ENTER == keyCode) {
        keyProcessed = true;
        commitString = "\n";
      } else if (KeyEvent.KEYCODE_SPACE == keyCode) {
        keyProcessed = true;
        commitString = " ";
      }

      if (null != commitString) {
        if (commit) {
          ic.commitText(commitString, commitString.length());
        }
      }
    }

    // Keys not listed above return false.
    return keyProcessed;
  }
}
