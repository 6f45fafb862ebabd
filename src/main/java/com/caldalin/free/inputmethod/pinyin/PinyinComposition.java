package com.caldalin.free.inputmethod.pinyin;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The letters typed, split from the left into pinyin syllables, longest syllable first. The
 * composing string is the syllables joined by ' followed by the letters that form no syllable. A
 * cursor in the composing string marks where letters are inserted and deleted.
 */
public class PinyinComposition {
  /** Each syllable's characters in code-point order, read from pinyin4j once. */
  private static Map<String, String> readings;
  private static int longestSyllable;

  private final StringBuilder rawString = new StringBuilder();
  private final List<String> syllables = new ArrayList<String>();
  private String composingString = "";
  private int splitIndex;
  private int cursor;

  private static synchronized Map<String, String> readings() {
    if (readings == null) {
      HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
      format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
      format.setVCharType(HanyuPinyinVCharType.WITH_V);
      Map<String, StringBuilder> found = new HashMap<String, StringBuilder>();
      try {
        for (char c = '\u4e00'; c <= '\u9fa5'; c++) {
          String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
          for (int i = 0; pinyins != null && i < pinyins.length; i++) {
            if (!pinyins[i].matches("[a-z]+")) continue;
            StringBuilder chars = found.get(pinyins[i]);
            if (chars == null) {
              found.put(pinyins[i], chars = new StringBuilder());
            }
            // Readings that differ only in tone give the character once.
            if (chars.length() == 0 || chars.charAt(chars.length() - 1) != c) chars.append(c);
          }
        }
      } catch (BadHanyuPinyinOutputFormatCombination e) {
        throw new IllegalStateException(e);
      }
      readings = new HashMap<String, String>();
      for (Map.Entry<String, StringBuilder> entry : found.entrySet()) {
        readings.put(entry.getKey(), entry.getValue().toString());
        longestSyllable = Math.max(longestSyllable, entry.getKey().length());
      }
    }
    return readings;
  }

  public StringBuilder getRawString() {
    return rawString;
  }

  public String getComposingString() {
    return composingString;
  }

  /** Where the letters that form no syllable start in the composing string. */
  public int getSplitIndex() {
    return splitIndex;
  }

  public int getSegmentCount() {
    return syllables.size();
  }

  public int getCursor() {
    return cursor;
  }

  /** Moves the cursor by step, keeping it inside the composing string. */
  public void moveCursor(int step) {
    cursor = Math.max(0, Math.min(composingString.length(), cursor + step));
  }

  /** Without a visible selection the cursor stands after the last letter. */
  public void setSelectionVisible(boolean visible) {
    if (!visible) {
      cursor = composingString.length();
    }
  }

  /** The characters read as the first syllable; none when no syllable was found. */
  public List<String> getCandidates() {
    List<String> candidates = new ArrayList<String>();
    if (!syllables.isEmpty()) {
      for (char c : readings().get(syllables.get(0)).toCharArray()) {
        candidates.add(String.valueOf(c));
      }
    }
    return candidates;
  }

  /** Inserts a letter at the cursor and puts the cursor after it. */
  public void insert(char letter) {
    int letters = lettersBeforeCursor();
    rawString.insert(letters, letter);
    split(letters + 1);
  }

  /** Deletes the letter before the cursor. */
  public void delete() {
    int letters = lettersBeforeCursor();
    if (letters > 0) {
      rawString.deleteCharAt(letters - 1);
      split(letters - 1);
    }
  }

  /** Drops the first syllable, whose character was chosen. */
  public void removeFirstSyllable() {
    rawString.delete(0, syllables.get(0).length());
    split(rawString.length());
  }

  public void clear() {
    rawString.setLength(0);
    split(0);
  }

  private int lettersBeforeCursor() {
    int letters = 0;
    for (int i = 0; i < cursor; i++) {
      if (composingString.charAt(i) != '\'') letters++;
    }
    return letters;
  }

  /** Splits the letters again and puts the cursor after the given number of letters. */
  private void split(int lettersBeforeCursor) {
    Map<String, String> readings = readings();
    syllables.clear();
    int start = 0;
    while (start < rawString.length()) {
      int end = Math.min(rawString.length(), start + longestSyllable);
      while (end > start && !readings.containsKey(rawString.substring(start, end))) end--;
      if (end == start) break;
      syllables.add(rawString.substring(start, end));
      start = end;
    }
    composingString = TextUtils.join("'", syllables);
    splitIndex = composingString.length();
    composingString += rawString.substring(start);

    cursor = 0;
    for (int letters = lettersBeforeCursor; letters > 0; cursor++) {
      if (composingString.charAt(cursor) != '\'') letters--;
    }
  }
}
