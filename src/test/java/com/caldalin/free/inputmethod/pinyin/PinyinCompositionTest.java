/*
 * Checks PinyinComposition on its own. Letters are inserted one at a time, and then the syllable
 * split, split index, segment count, candidate list and cursor bounds are read back. The typed
 * helper builds a fresh composition for each string.
 */
package com.caldalin.free.inputmethod.pinyin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinyinCompositionTest {
  private static PinyinComposition typed(String letters) {
    PinyinComposition composition = new PinyinComposition();
    for (char c : letters.toCharArray()) {
      composition.insert(c);
    }
    return composition;
  }

  @Test
  public void lettersSplitFromTheLeftLongestSyllableFirst() {
    // Split from the left, longest match first: xian, zai, zhuang, joined by apostrophes, so the
    // split index reaches the end of the 15-character string.
    PinyinComposition composition = typed("xianzaizhuang");
    assertEquals("xian'zai'zhuang", composition.getComposingString());
    assertEquals(3, composition.getSegmentCount());
    assertEquals(composition.getComposingString().length(), composition.getSplitIndex());
    assertEquals("xianzaizhuang", composition.getRawString().toString());
  }

  @Test
  public void lettersThatFormNoSyllableFollowTheSplit() {
    // Only "ni" splits off; "hvhao" starts no syllable, so it follows unsplit, leaving split index
    // 2 and one segment.
    PinyinComposition composition = typed("nihvhao");
    assertEquals("nihvhao", composition.getComposingString());
    assertEquals(2, composition.getSplitIndex());
    assertEquals(1, composition.getSegmentCount());
    assertEquals(0, typed("vvv").getSegmentCount());
    assertEquals(0, typed("vvv").getCandidates().size());
  }

  @Test
  public void theCursorStaysInsideTheString() {
    PinyinComposition composition = typed("nihao");
    // The cursor counts positions in the composing string "ni'hao", so 6 is its end.
    assertEquals(6, composition.getCursor());
    // Moves past either end are clamped, here to 0 and later to the length 6.
    composition.moveCursor(-10);
    assertEquals(0, composition.getCursor());
    // Delete at position 0 leaves the string unchanged, since there is nothing before the cursor.
    composition.delete();
    assertEquals("ni'hao", composition.getComposingString());
    composition.moveCursor(10);
    assertEquals(6, composition.getCursor());
    composition.moveCursor(-4);
    // Hiding the selection puts the cursor back at the end: 2 becomes 6.
    composition.setSelectionVisible(false);
    assertEquals(6, composition.getCursor());
  }
}
