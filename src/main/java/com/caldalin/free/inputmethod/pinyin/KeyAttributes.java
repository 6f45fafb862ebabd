/*
 * Holds the type, size, repeat and balloon settings of a keyboard element read from an XML
 * resource; readAttributes takes each value from the parser's current element through the loader,
 * and any attribute not present there comes from a defaults instance.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.content.res.XmlResourceParser;

class KeyAttributes {
    int keyType;
    float width;
    float height;
    boolean repeat;
    boolean balloon;
    final KeyboardXmlLoader keyboard;
    XmlResourceParser parser;

    KeyAttributes(KeyboardXmlLoader keyboard, XmlResourceParser parser) {
        this.keyboard = keyboard;
        this.parser = parser;
        // Balloon starts enabled, so an unread instance used as defaults passes true on.
        this.balloon = true;
    }

    // Reads the attributes, falling back to the given defaults; true if type and size are usable.
    boolean readAttributes(KeyAttributes defaults) {
        this.keyType = this.keyboard.getAttribute(this.parser, "key_type", defaults.keyType);
        this.width = this.keyboard.getAttribute(this.parser, "width", defaults.width);
        this.height = this.keyboard.getAttribute(this.parser, "height", defaults.height);
        this.repeat = this.keyboard.getAttribute(this.parser, "repeat", defaults.repeat);
        this.balloon = this.keyboard.getAttribute(this.parser, "balloon", defaults.balloon);
        // Example: type 0, width 0.1, height 0.2 gives true; a negative type, zero width or zero
        // height gives false.
        return this.keyType >= 0 && !(this.width <= 0.0F) && !(this.height <= 0.0F);
    }
}
