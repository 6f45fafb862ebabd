/*
 * Drives PinyinIME through hardware key events and touches on the candidate view, then reads back
 * the editor text, the composition in the composing view and the IME state. Committed characters
 * are not compared with fixed text. Instead, assertReads looks them up in pinyin4j and checks that
 * one of their readings is the expected syllable. The state moves between IDLE, INPUT (candidates
 * shown) and COMPOSING (cursor inside the pinyin), as the tests trace step by step.
 */
package com.caldalin.free.inputmethod.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinyinIMETest {
  private ImeHost host;

  @Before
  public void setUp() throws Exception {
    host = new ImeHost();
  }

  private PinyinComposition composition() {
    return ((ComposingView) host.ime.candidateView.getRootView()
        .findViewById(R.id.composing_view)).composition;
  }

  /**
   * Requires a single character; pinyin4j gives readings as a syllable plus a tone digit, such as
   * "ni3", so the pattern wants the syllable at a word boundary followed by a digit.
   */
  private void assertReads(String reading, String text) {
    String[] readings = PinyinHelper.toHanyuPinyinStringArray(text.charAt(0));
    assertEquals(1, text.length());
    assertTrue(text + " " + Arrays.toString(readings),
        Arrays.toString(readings).matches(".*\\b" + reading + "\\d.*"));
  }

  /** Touches the candidate view in the given slot: 0 is the left arrow, 10 the right one. */
  private void touch(int slot) {
    View view = host.ime.candidateView;
    // The width is split into PAGE_SIZE + 2 equal slots with an arrow at each end; slot s is hit
    // at its centre, (s + 0.5) slot widths from the left.
    float x = view.getWidth() * (slot + 0.5f) / (CandidateView.PAGE_SIZE + 2);
    long now = SystemClock.uptimeMillis();
    // A down and an up at the same time and place make a tap; y = 5 is near the top of the view.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
  }

  @Test
  public void aDigitChoosesACandidateAndTheRestOfThePinyinStays() {
    host.type("n i h a o");
    assertEquals("ni'hao", composition().getComposingString());
    // The digit chooses a candidate on the page that covers only "ni", so "hao" stays pending and
    // the state remains INPUT.
    host.type("3");
    assertReads("ni", host.text());
    assertEquals("hao", composition().getComposingString());
    assertEquals(ImeState.STATE_INPUT, host.ime.state);
    host.type("SPACE");
    assertReads("hao", host.text().substring(1));
    assertEquals(ImeState.STATE_IDLE, host.ime.state);
    assertFalse(host.ime.candidateView.isShown());
  }

  @Test
  public void aTouchOnACandidateChoosesIt() {
    host.type("z h o n g");
    // Slot 2 is the second candidate, since slot 1 is the first; its reading uses up all of the
    // pinyin, so no candidates remain.
    touch(2);
    assertReads("zhong", host.text());
    assertEquals(0, composition().getCandidates().size());
  }

  @Test
  public void theArrowsTurnThePages() {
    host.type("s h i");
    touch(10);
    // One page forward puts candidate 9 first; paging back returns to 0, and a further back stays
    // at 0.
    assertEquals(9, host.ime.candidateView.positionOnPage(0));
    touch(0);
    assertEquals(0, host.ime.candidateView.positionOnPage(0));
    touch(0);
    assertEquals(0, host.ime.candidateView.positionOnPage(0));
    // Paging while the pinyin is edited ends the editing first.
    host.type("LEFT");
    touch(10);
    assertEquals(ImeState.STATE_INPUT, host.ime.state);
    assertEquals(9, host.ime.candidateView.positionOnPage(0));
  }

  @Test
  public void theCursorEditsThePinyin() {
    // From the end at 6, three LEFTs land at 3, between the apostrophe and 'h'. DEL then removes
    // the letter 'i', because the apostrophe is only a split mark, and the 'i' typed back goes in
    // after 'n', leaving the cursor at 2.
    host.type("n i h a o LEFT LEFT LEFT");
    assertEquals(ImeState.STATE_COMPOSING, host.ime.state);
    assertEquals(3, composition().getCursor());
    host.type("DEL");
    assertEquals("n'hao", composition().getComposingString());
    host.type("i");
    assertEquals("ni'hao", composition().getComposingString());
    assertEquals(2, composition().getCursor());
    // RIGHT and SPACE leave cursor editing and commit a candidate for "ni", keeping "hao" pending.
    host.type("RIGHT SPACE");
    assertEquals(ImeState.STATE_INPUT, host.ime.state);
    assertReads("ni", host.text());
    assertEquals("hao", composition().getComposingString());
  }

  @Test
  public void enterCommitsTheLettersAndDeletingThemAllEndsTheComposition() {
    // ENTER commits the raw letters as typed; deleting the only pending letter returns to IDLE
    // without touching the editor.
    host.type("x y ENTER");
    assertEquals("xy", host.text());
    assertEquals(ImeState.STATE_IDLE, host.ime.state);
    host.type("m DEL");
    assertEquals(ImeState.STATE_IDLE, host.ime.state);
    assertEquals("xy", host.text());
  }

  @Test
  public void keysNoCompositionTakesAreTranslated() {
    // With nothing composing, the keys go to the editor as text: "5", a space and a newline, then
    // "7", which DEL removes.
    host.type("5 SPACE ENTER 7 DEL");
    assertEquals("5 \n", host.text());
    // A shift press followed by B with the shift meta state gives an upper-case letter and starts
    // no composition.
    host.key(KeyEvent.KEYCODE_SHIFT_RIGHT);
    host.ime.onKeyDown(KeyEvent.KEYCODE_B, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
        KeyEvent.KEYCODE_B, 0, KeyEvent.META_SHIFT_ON));
    assertEquals("5 \nB", host.text());
    assertEquals(ImeState.STATE_IDLE, host.ime.state);
    // TAB is not handled, so onKeyDown returns false and the key is left to the system.
    assertFalse(host.key(KeyEvent.KEYCODE_TAB));
  }
}
