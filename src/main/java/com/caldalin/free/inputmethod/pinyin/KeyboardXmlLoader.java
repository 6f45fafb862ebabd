/*
 * Reads the keyboard with one pass over the parser's events. It fills a new KeyboardLayout with
 * backgrounds, key types, key icons and popups, and it fills keys with the soft keys. Keys are
 * placed left to right by their width, and rows top to bottom by the row height. The positions are
 * fractions that HostView scales to pixels. Each load empties keys first, so the list holds only
 * the last keyboard read.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a keyboard from res/xml into a KeyboardLayout and a list of keys. The keyboard element
 * gives the defaults of its rows, and a row those of its keys.
 */
class KeyboardXmlLoader {
  private final Context context;
  /** The keys read by the last load, row by row. */
  final List<SoftKey> keys = new ArrayList<SoftKey>();

  KeyboardXmlLoader(Context context) {
    this.context = context;
  }

  /**
   * A missing attribute gives the default; a present but unparsable number throws
   * NumberFormatException.
   */
  int getAttribute(XmlResourceParser parser, String name, int defaultValue) {
    String value = parser.getAttributeValue(null, name);
    return value == null ? defaultValue : Integer.parseInt(value);
  }

  float getAttribute(XmlResourceParser parser, String name, float defaultValue) {
    String value = parser.getAttributeValue(null, name);
    return value == null ? defaultValue : Float.parseFloat(value);
  }

  boolean getAttribute(XmlResourceParser parser, String name, boolean defaultValue) {
    String value = parser.getAttributeValue(null, name);
    // Boolean.parseBoolean gives true only for "true" in any case; any other value is false.
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }

  private Drawable getDrawable(XmlResourceParser parser, String name) {
    // A resource id of 0 means no resource reference, and the result is then null.
    int id = parser.getAttributeResourceValue(null, name, 0);
    return id == 0 ? null : context.getResources().getDrawable(id);
  }

  KeyboardLayout load(int keyboardId, XmlResourceParser parser)
      throws XmlPullParserException, IOException {
    KeyboardLayout layout = new KeyboardLayout(keyboardId);
    keys.clear();
    KeyAttributes keyboard = new KeyAttributes(this, parser);
    // Keys met before any row element take the keyboard's attributes.
    KeyAttributes row = keyboard;
    float x = 0;
    float y = 0;

    for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
      String tag = parser.getName();
      if (event == XmlPullParser.END_TAG && "row".equals(tag)) {
        // A row's end moves the next row down by that row's height.
        y += row.height;
      } else if (event != XmlPullParser.START_TAG) {
        continue;
      } else if ("keyboard".equals(tag)) {
        layout.setBackgrounds(getDrawable(parser, "bg"), null, null,
            getDrawable(parser, "balloon_bg"), null);
        keyboard.readAttributes(new KeyAttributes(this, parser));
      } else if ("key_type".equals(tag)) {
        // A key type whose id is not the next one is not added.
        layout.addRow(layout.createRow(getAttribute(parser, "id", -1),
            getDrawable(parser, "bg"), getDrawable(parser, "pressed_bg")));
      } else if ("key_icon".equals(tag)) {
        layout.addKey(getAttribute(parser, "code", 0), getDrawable(parser, "icon"),
            getDrawable(parser, "pressed_icon"));
      } else if ("popup".equals(tag)) {
        // Trimming first keeps a leading space from making an empty token, so " 1 2 " gives [1,
        // 2].
        String[] codes = parser.getAttributeValue(null, "codes").trim().split("\\s+");
        int[] keyCodes = new int[codes.length];
        for (int i = 0; i < codes.length; i++) {
          keyCodes[i] = Integer.parseInt(codes[i]);
        }
        layout.addPopup(getAttribute(parser, "code", 0),
            new KeyboardPopup(parser.getAttributeValue(null, "characters"), keyCodes));
      } else if ("row".equals(tag)) {
        row = new KeyAttributes(this, parser);
        row.readAttributes(keyboard);
        // Each row starts again at the left edge.
        x = 0;
      } else if ("key".equals(tag)) {
        KeyAttributes key = new KeyAttributes(this, parser);
        // Keys for which readAttributes returns false are skipped and take no width; an added key
        // moves x so the next key starts at its right edge.
        if (key.readAttributes(row)) {
          keys.add(new SoftKey(getAttribute(parser, "code", 0),
              parser.getAttributeValue(null, "label"), key, x, y));
          x += key.width;
        }
      }
    }
    return layout;
  }
}
