/*
 * Checks that KeyboardXmlLoader turns keyboard XML into a layout plus a flat list of keys. One
 * test feeds hand-written XML through a proxy parser, so that inheritance of row attributes and
 * the skipping of unusable keys can be seen in isolation. The other test loads the real qwerty
 * resource and checks counts, icons, popup characters and key attributes. The loader is an
 * instance field, so JUnit's new test instance gives each test a fresh loader and keys list.
 */
package com.caldalin.free.inputmethod.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.KeyEvent;

import java.io.StringReader;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class KeyboardXmlLoaderTest {
  private final KeyboardXmlLoader loader =
      new KeyboardXmlLoader(RuntimeEnvironment.getApplication());

  /** A parser over plain XML text, whose resource references are all absent. */
  private static XmlResourceParser parse(String xml) throws Exception {
    // Android's XmlPullParser reads plain text but has no resource lookups, so the proxy forwards
    // every other method to it by name.
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new StringReader(xml));
    // getAttributeResourceValue returns its third argument, the caller's default, so every
    // resource reference reads as absent; a method that XmlPullParser lacks would make getMethod
    // throw.
    return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(),
        new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) ->
            method.getName().equals("getAttributeResourceValue") ? args[2]
                : XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes())
                    .invoke(parser, args));
  }

  /**
   * Linear search that returns the first kept key with this code, or null when none has it.
   */
  private SoftKey key(int keyCode) {
    for (SoftKey key : loader.keys) {
      if (key.keyCode == keyCode) return key;
    }
    return null;
  }

  @Test
  public void keysTakeMissingAttributesFromTheirRowAndUnusableKeysAreSkipped() throws Exception {
    // Traced from this XML: key 1 has zero width and key 2 a negative key type, so both are
    // dropped and 3 of the 5 keys remain. Keys 3 and 4 take the row's type 1 and balloon false
    // unless they set their own. Key 3 takes the keyboard's width 0.5 and sits at left 0, so key 4
    // starts at 0.5. Key 5's row sets no type, so it gets type 0, and its top is 0.5, below the
    // first row. There are two rows, so row 2 is null.
    KeyboardLayout layout = loader.load(1, parse("<keyboard width='0.5' height='0.5'>"
        + "<key_type id='1'/><key_type id='0'/><key_type id='1'/><key_type id='1'/>"
        + "<row key_type='1' balloon='false'>"
        + "<key code='1' width='0'/><key code='2' key_type='-1'/><key code='3' repeat='true'/>"
        + "<key code='4' height='0.25' balloon='true'/></row>"
        + "<row><key code='5'/></row></keyboard>"));
    assertEquals(0, layout.getRow(0).keyCount);
    assertEquals(1, layout.getRow(1).keyCount);
    assertNull(layout.getRow(2));

    assertEquals(3, loader.keys.size());
    SoftKey key = key(3);
    assertEquals(1, key.attributes.keyType);
    assertEquals(0.5f, key.attributes.width, 0);
    assertTrue(key.attributes.repeat);
    assertEquals(false, key.attributes.balloon);
    assertEquals(0f, key.left, 0);
    assertEquals(0.5f, key(4).left, 0);
    assertTrue(key(4).attributes.balloon);
    assertEquals(0.25f, key(4).attributes.height, 0);
    assertEquals(0, key(5).attributes.keyType);
    assertEquals(0.5f, key(5).top, 0);
  }

  @Test
  public void theQwertyKeyboardLoads() throws Exception {
    KeyboardLayout layout = loader.load(R.xml.skb_qwerty,
        RuntimeEnvironment.getApplication().getResources().getXml(R.xml.skb_qwerty));
    // 31 is the number of keys the qwerty resource yields; it changes whenever keys are added to
    // or removed from that XML.
    assertEquals(31, loader.keys.size());
    assertNotNull(layout.getRow(1).pressedIcon);
    assertNotNull(layout.getKeyIcon(KeyEvent.KEYCODE_DEL));
    assertNotNull(layout.getKeyPressedIcon(KeyEvent.KEYCODE_ENTER));
    // The period key's popup characters are listed in order, and HostViewTest relies on that order
    // when it picks '@' as the fourth.
    assertEquals(".,'@/", layout.getPopup(KeyEvent.KEYCODE_PERIOD).characters);
    assertTrue(key(KeyEvent.KEYCODE_DEL).attributes.repeat);
    assertEquals(1f, key(KeyEvent.KEYCODE_SPACE).attributes.width, 0);
    assertEquals(1, key(KeyEvent.KEYCODE_SPACE).attributes.keyType);
  }
}
