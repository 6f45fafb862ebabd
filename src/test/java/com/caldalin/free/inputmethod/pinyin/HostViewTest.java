/*
 * Drives the soft keyboard view with synthetic touches under Robolectric and checks what reaches
 * the bound editor. Touch positions are given as fractions of the keyboard's size and scaled in
 * touch. After each event touch runs the main looper, so work the event posted, such as long-press
 * and key-repeat callbacks, can fire. tap sends a down and an up at the centre of a cell on a grid
 * of ten columns and four rows, and each test gets a fresh ImeHost, so the editor and IME state
 * start empty.
 */
package com.caldalin.free.inputmethod.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.concurrent.TimeUnit;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HostViewTest {
  private ImeHost host;
  private HostView keyboard;

  @Before
  public void setUp() throws Exception {
    host = new ImeHost();
    keyboard = host.keyboard();
  }

  /**
   * x and y are fractions 0..1 of the keyboard's width and height; idling the main looper
   * afterwards runs whatever the event posted before the next assertion.
   */
  private void touch(int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * keyboard.getWidth(),
        y * keyboard.getHeight(), 0));
    ShadowLooper.idleMainLooper();
  }

  /** Taps the key in the given column (tenths of the width) and row (quarters of the height). */
  private void tap(float column, int row) {
    // Adding 0.5 aims at the centre of the cell: column 5, row 2 gives x = 0.55 and y = 0.625.
    touch(MotionEvent.ACTION_DOWN, (column + 0.5f) / 10, (row + 0.5f) / 4);
    touch(MotionEvent.ACTION_UP, (column + 0.5f) / 10, (row + 0.5f) / 4);
  }

  @Test
  public void tapsTypePinyinAndChooseACandidate() {
    tap(5, 2); // n
    tap(7, 0); // i
    assertEquals("ni", ((ComposingView) host.ime.candidateView.getRootView()
        .findViewById(R.id.composing_view)).composition.getComposingString());
    // Space with pending pinyin commits a candidate, so the committed character is checked only
    // for having a reading that starts with "ni", not for its exact value.
    tap(5, 3); // space
    String[] readings = PinyinHelper.toHanyuPinyinStringArray(host.text().charAt(0));
    assertTrue(String.join(" ", readings).startsWith("ni"));
    assertEquals(ImeState.STATE_IDLE, host.ime.state);
  }

  @Test
  public void aLongPressOnThePeriodOffersItsPopup() {
    touch(MotionEvent.ACTION_DOWN, 0.85f, 0.625f);
    // Advancing the looper clock by the system long-press timeout lets the keyboard's long-press
    // callback run while the finger is still down.
    ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout(),
        TimeUnit.MILLISECONDS);
    // The popup of five characters stands above the key, kept inside the keyboard: '@' is fourth.
    touch(MotionEvent.ACTION_UP, 0.5f + 0.35f, 0.375f);
    assertEquals("@", host.text());
    // Column 8, row 2 is the same spot as the period key; a plain tap inserts '.' after the
    // popup's '@'.
    tap(8, 2);
    assertEquals("@.", host.text());
  }

  @Test
  public void deleteRepeatsWhileHeld() {
    host.editor.setText("abcdefgh");
    host.editor.setSelection(8);
    // Delete removes one character on the down event itself, before any repeat starts.
    touch(MotionEvent.ACTION_DOWN, 0.95f, 0.375f);
    assertEquals("abcdefg", host.text());
    ShadowLooper.idleMainLooper(HostView.REPEAT_DELAY,
        TimeUnit.MILLISECONDS);
    assertEquals("abcdef", host.text());
    // Two repeat intervals after the first repeat give two more deletions, taking the text from 6
    // to 4 characters.
    ShadowLooper.idleMainLooper(2 * HostView.REPEAT_INTERVAL,
        TimeUnit.MILLISECONDS);
    assertEquals("abcd", host.text());
    touch(MotionEvent.ACTION_UP, 0.95f, 0.375f);
    // After release, a long idle must delete nothing more, showing the repeat was cancelled.
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    assertEquals("abcd", host.text());
  }
}
