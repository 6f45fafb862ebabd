package com.caldalin.free.inputmethod.pinyin;

import android.os.Binder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the system's part for PinyinIME in Robolectric: creates the service, gives its window a
 * token and binds it to an EditText, as the input method manager would.
 */
final class ImeHost {
  final PinyinIME ime = Robolectric.setupService(PinyinIME.class);
  final EditText editor = new EditText(RuntimeEnvironment.getApplication());

  ImeHost() throws Exception {
    // The window manager would attach the service's window context to the display area.
    Field controller = android.window.WindowProviderService.class.getDeclaredField("mController");
    controller.setAccessible(true);
    Object windowContext = controller.get(ime);
    windowContext.getClass().getField("mAttachedToDisplayArea").setInt(windowContext, 1);

    InputMethod inputMethod = ime.onCreateInputMethodInterface();
    inputMethod.attachToken(new Binder());
    EditorInfo info = new EditorInfo();
    inputMethod.startInput(editor.onCreateInputConnection(info), info);
    ime.showWindow(true);
    ShadowLooper.idleMainLooper();
  }

  /** The soft keyboard, PinyinIME's input view. */
  HostView keyboard() {
    return find(ime.getWindow().getWindow().getDecorView());
  }

  private static HostView find(View view) {
    if (view instanceof HostView) return (HostView) view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      HostView found = find(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  /** Presses a key as a hardware keyboard would; returns whether the input method took it. */
  boolean key(int keyCode) {
    boolean handled = ime.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    ShadowLooper.idleMainLooper();
    return handled;
  }

  /** Types letters and key names: a-z, 0-9, SPACE, ENTER, DEL, LEFT, RIGHT. */
  void type(String keys) {
    for (String key : keys.trim().split("\\s+")) {
      key(keyCode(key));
    }
  }

  static int keyCode(String name) {
    name = name.toUpperCase();
    if (name.equals("LEFT") || name.equals("RIGHT")) name = "DPAD_" + name;
    return KeyEvent.keyCodeFromString("KEYCODE_" + name);
  }

  String text() {
    return editor.getText().toString();
  }
}
