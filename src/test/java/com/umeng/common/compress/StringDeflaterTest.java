/*
 * Checks that StringDeflater.compress gives a zlib stream that java.util.zip.Inflater turns back
 * into the input text. It also checks that output longer than 8 KB comes back whole and matches
 * StringDeflater.totalBytes, and that an empty string gives null.
 */
package com.umeng.common.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.zip.Inflater;

import org.junit.Test;

public class StringDeflaterTest {
  private static String inflate(byte[] bytes, String charset) throws Exception {
    Inflater inflater = new Inflater();
    inflater.setInput(bytes);
    // One inflate call into a 1,048,576-byte buffer; the finished() check fails if the stream was
    // cut short or did not fit.
    byte[] out = new byte[1 << 20];
    int length = inflater.inflate(out);
    assertTrue(inflater.finished());
    return new String(out, 0, length, charset);
  }

  @Test
  public void bytesInflateBackToTheString() throws Exception {
    String text = "拼音 pinyin 拼音 pinyin";
    assertEquals(text, inflate(StringDeflater.compress(text, "UTF-8"), "UTF-8"));
  }

  @Test
  public void outputLongerThanOneBufferIsKeptWhole() throws Exception {
    StringBuilder text = new StringBuilder();
    // Seed 7 makes the text repeatable; codes '!' plus 0 to 89 span 33 to 122, and the test needs
    // the 30000 characters to still deflate to over 8 KB.
    Random random = new Random(7);
    for (int i = 0; i < 30000; i++) {
      text.append((char) ('!' + random.nextInt(90)));
    }
    byte[] bytes = StringDeflater.compress(text.toString(), "US-ASCII");
    assertTrue(bytes.length > 8 * 1024);
    assertEquals(bytes.length, StringDeflater.totalBytes);
    assertEquals(text.toString(), inflate(bytes, "US-ASCII"));
  }

  @Test
  public void anEmptyStringGivesNull() throws Exception {
    assertNull(StringDeflater.compress("", "UTF-8"));
  }
}
