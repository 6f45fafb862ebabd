/*
 * Builds the keyboard once, in the constructor, from R.xml.skb_qwerty through KeyboardXmlLoader,
 * and places each key by scaling its fractional position and size to the view's current size. A
 * touch goes down, finds the key under the finger and stores its pixel bounds in touchState. It
 * may then post the repeat and longPress runnables. Lifting the finger types the key or a popup
 * character, and lifting or cancelling clears the shared state. onDraw paints from that same
 * state. Every key is typed through PinyinIME.processKey first.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * PinyinIME's input view: draws the soft keyboard of a KeyboardLayout and types the keys that are
 * touched, as the same hardware keys. A held key shows its balloon, a repeating key repeats, and
 * a long press on a key with a KeyboardPopup offers the popup's characters.
 */
public class HostView extends View {
  /**
   * Both are milliseconds for postDelayed: the first repeat comes 400 ms after the press, then one
   * every 50 ms.
   */
  static final int REPEAT_DELAY = 400;
  static final int REPEAT_INTERVAL = 50;

  private final PinyinIME ime;
  private final KeyboardLayout layout;
  private final List<SoftKey> keys;
  private final TouchState touchState = new TouchState(this);
  private final Paint paint = new Paint();
  private SoftKey pressedKey;
  /** The popup that shows, or null. */
  private KeyboardPopup popup;
  private final Rect popupBounds = new Rect();

  /**
   * Re-posts itself, so it keeps typing until ACTION_UP or ACTION_CANCEL removes it; pressedKey is
   * cleared only in that same step, so it is non-null while this runs.
   */
  private final Runnable repeat = new Runnable() {
    @Override
    public void run() {
      type(pressedKey.keyCode);
      postDelayed(this, REPEAT_INTERVAL);
    }
  };

  /**
   * Sizes the popup at one key width per character and one key height, just above the pressed key,
   * clamped to the view's left and right edges.
   */
  private final Runnable longPress = new Runnable() {
    @Override
    public void run() {
      popup = layout.getPopup(pressedKey.keyCode);
      int width = touchState.pressedPoints[2] - touchState.pressedPoints[0];
      int height = touchState.pressedPoints[3] - touchState.pressedPoints[1];
      // Example: key from 100 to 140 (width 40) with 3 characters gives 120 wide; in a 200-wide
      // view left = max(0, min(100, 80)) = 80, so the popup ends at the right edge.
      int left = Math.max(0, Math.min(touchState.pressedPoints[0],
          getWidth() - width * popup.characters.length()));
      int top = Math.max(0, touchState.pressedPoints[1] - height);
      popupBounds.set(left, top, left + width * popup.characters.length(), top + height);
      // The popup replaces the balloon until the press ends.
      touchState.isVisible = false;
      invalidate();
    }
  };

  HostView(PinyinIME ime) {
    super(ime);
    this.ime = ime;
    KeyboardXmlLoader loader = new KeyboardXmlLoader(ime);
    try {
      layout = loader.load(R.xml.skb_qwerty, getResources().getXml(R.xml.skb_qwerty));
    } catch (Exception e) {
      // Any read failure stops construction, so a HostView never exists without a layout.
      throw new IllegalStateException("Can't read the keyboard", e);
    }
    keys = loader.keys;
    paint.setAntiAlias(true);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setColor(getResources().getColor(R.color.color_composing));
  }

  /**
   * Bounds depend on the current width and height, so they are recomputed on each call; before
   * layout both are 0 and every rect is empty.
   */
  private Rect bounds(SoftKey key) {
    int w = getWidth();
    int h = getHeight();
    return new Rect((int) (key.left * w), (int) (key.top * h),
        (int) ((key.left + key.attributes.width) * w), (int) ((key.top + key.attributes.height) * h));
  }

  /**
   * Returns the first key in loader order whose rect holds the point (left and top inclusive,
   * right and bottom exclusive), or null over a gap.
   */
  private SoftKey keyAt(int x, int y) {
    for (SoftKey key : keys) {
      if (bounds(key).contains(x, y)) return key;
    }
    return null;
  }

  /** Types a key code as PinyinIME would take it from a hardware keyboard. */
  private void type(int keyCode) {
    // Only a down event is offered; if processKey refuses it, the code goes to the editor as a
    // down-up pair.
    if (!ime.processKey(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode))) {
      ime.sendDownUpKeyEvents(keyCode);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // The keyboard is half as tall as it is wide, for example 720 by 360.
    setMeasuredDimension(width, width / 2);
  }

  private void drawText(Canvas canvas, String text, Rect bounds, float size) {
    paint.setTextSize(size);
    // A word wider than its key is made smaller to fit.
    if (paint.measureText(text) > bounds.width()) {
      // Example: a label 200 px wide on a 100 px key at size 20 drops to about 10.
      paint.setTextSize(size * bounds.width() / paint.measureText(text));
    }
    Paint.FontMetrics metrics = paint.getFontMetrics();
    // Ascent is negative and descent positive, so subtracting their half-sum puts the glyph box's
    // middle on the rect's middle.
    canvas.drawText(text, bounds.exactCenterX(),
        bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2, paint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    layout.getBackground().setBounds(0, 0, getWidth(), getHeight());
    layout.getBackground().draw(canvas);
    // Labels are a tenth of the view height; the balloon doubles this and the popup uses 1.5 times
    // it.
    float textSize = getHeight() / 10f;

    for (SoftKey key : keys) {
      boolean pressed = touchState.isPressed && key == pressedKey;
      ButtonSpec type = layout.getRow(key.attributes.keyType);
      Rect bounds = bounds(key);
      // The 2 px inset leaves a visible gap between neighbouring keys.
      bounds.inset(2, 2);
      Drawable background = pressed ? type.pressedIcon : type.normalIcon;
      background.setBounds(bounds);
      background.draw(canvas);

      Drawable icon = pressed ? layout.getKeyPressedIcon(key.keyCode)
          : layout.getKeyIcon(key.keyCode);
      if (icon != null) {
        int w = icon.getIntrinsicWidth();
        int h = icon.getIntrinsicHeight();
        // Using w - w / 2 on the far side keeps odd sizes whole: w = 25 spans 12 left and 13 right
        // of centre.
        icon.setBounds(bounds.centerX() - w / 2, bounds.centerY() - h / 2,
            bounds.centerX() + w - w / 2, bounds.centerY() + h - h / 2);
        icon.draw(canvas);
      }
      drawText(canvas, key.label, bounds, textSize);
    }

    // The balloon shows the held key's label enlarged above it.
    if (touchState.isVisible) {
      int[] p = touchState.pressedPoints;
      // Same width and height as the key, directly above it: the top is p[1] - (p[3] - p[1]),
      // clamped to 0.
      Rect balloon = new Rect(p[0], Math.max(0, 2 * p[1] - p[3]), p[2], p[1]);
      layout.getCenterBackground().setBounds(balloon);
      layout.getCenterBackground().draw(canvas);
      drawText(canvas, pressedKey.label, balloon, textSize * 2);
    }

    if (popup != null) {
      layout.getCenterBackground().setBounds(popupBounds);
      layout.getCenterBackground().draw(canvas);
      // The popup width was set as an exact multiple of the character count, so the cells tile it
      // with no remainder.
      int width = popupBounds.width() / popup.characters.length();
      for (int i = 0; i < popup.characters.length(); i++) {
        Rect cell = new Rect(popupBounds.left + i * width, popupBounds.top,
            popupBounds.left + (i + 1) * width, popupBounds.bottom);
        drawText(canvas, popup.characters.substring(i, i + 1), cell, textSize * 1.5f);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();
    touchState.lastX = x;
    touchState.lastY = y;

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // A press on a gap leaves pressedKey null, and the matching ACTION_UP then types nothing.
        pressedKey = keyAt(x, y);
        if (pressedKey == null) break;
        Rect bounds = bounds(pressedKey);
        touchState.pressedPoints = new int[] {bounds.left, bounds.top, bounds.right, bounds.bottom};
        touchState.isPressed = true;
        touchState.isVisible = pressedKey.attributes.balloon;
        // A repeating key types on the press itself, so ACTION_UP skips it.
        if (pressedKey.attributes.repeat) {
          type(pressedKey.keyCode);
          postDelayed(repeat, REPEAT_DELAY);
        }
        if (layout.getPopup(pressedKey.keyCode) != null) {
          // Only keys that have a popup arm the long press, after the system long-press timeout.
          postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        }
        break;
      case MotionEvent.ACTION_UP:
        if (pressedKey == null) break;
        if (popup != null) {
          // Lifting the finger on one of the popup's characters types it.
          if (popupBounds.contains(x, y)) {
            // Maps x to a cell, for example 120 px and 3 codes with x 70 px in gives 70 * 3 / 120
            // = 1; lifting outside the popup types nothing.
            type(popup.keyCodes[(x - popupBounds.left) * popup.keyCodes.length
                / popupBounds.width()]);
          }
        } else if (!pressedKey.attributes.repeat) {
          type(pressedKey.keyCode);
        }
        // Fall through: the press ends.
      case MotionEvent.ACTION_CANCEL:
        // Removing both runnables stops repeating and any long press still pending.
        removeCallbacks(repeat);
        removeCallbacks(longPress);
        touchState.isPressed = false;
        touchState.isVisible = false;
        pressedKey = null;
        popup = null;
        break;
      default:
        break;
    }
    // Every event is consumed so the view keeps getting the rest of the gesture.
    invalidate();
    return true;
  }
}
