/*
 * Draws the pinyin composition being typed, in one of the ComposingStatus modes chosen by attach.
 * attach stores the PinyinComposition, picks the status from the ImeState and segment count, then
 * remeasures; onMeasure sizes the view to exactly the text onDraw will draw. onDraw either renders
 * the composing string split at the composition's split index with an optional cursor, or the raw
 * input over a background. handleDirectionKey moves the cursor or leaves raw mode. composition is
 * null until attach, and onDraw reads it, so attach must run before the view is first drawn.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class ComposingView extends View {
  PinyinComposition composition;

  /**
   * Color for the part of the composing string after the split index.
   */
  private int dimColor;
  private Paint paint;
  private ComposingStatus status;
  private Drawable backgroundDrawable;
  private Drawable cursorDrawable;
  /**
   * Read once after the text size is set; gives both the baseline offset and the line height.
   */
  private Paint.FontMetricsInt fontMetrics;
  /**
   * Used only for the raw string in the non-pinyin branch of onDraw.
   */
  private int highlightColor;
  private int normalColor;
  private int textSize;

  public ComposingView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources r = context.getResources();

    backgroundDrawable = r.getDrawable(R.drawable.inputbar_bg_candidate);
    cursorDrawable = r.getDrawable(R.drawable.composing_select);

    normalColor = r.getColor(R.color.color_composing);
    highlightColor = r.getColor(R.color.color_composing_highlight);
    dimColor = r.getColor(R.color.color_ime);
    textSize = r.getDimensionPixelSize(R.dimen.composing_text_size);

    paint = new Paint();
    paint.setColor(normalColor);
    paint.setAntiAlias(true);
    paint.setTextSize(textSize);
    fontMetrics = paint.getFontMetricsInt();
  }

  /**
   * Draws three runs left to right, advancing x by each run's measured width: text up to
   * min(cursor, split) in normalColor, then up to the split, then the rest in dimColor. In
   * EDIT_PINYIN the cursor sits at whichever boundary it falls on. Example with 8 characters,
   * split 5, cursor 7: run [0,5) normal, no middle run, dim [5,7), cursor, dim [7,8). With cursor
   * 3 instead: [0,3), cursor, [3,5) normal, then [5,8) dim.
   */
  private void drawComposing(Canvas c) {
    float x = mPaddingLeft + 5;
    // fontMetrics.top is negative, so subtracting it puts the baseline low enough that the tallest
    // glyph starts at the top padding.
    float y = mPaddingTop - fontMetrics.top;

    paint.setColor(normalColor);
    int cursorPos = composition.getCursor();
    String totalStr = composition.getComposingString();

    int splitPos = composition.getSplitIndex();
    // Clamped to the split index so the first run never reaches into the dim part.
    int lenToCursor = (cursorPos > splitPos) ? splitPos : cursorPos;

    // Draw the part before the cursor.
    c.drawText(totalStr, 0, lenToCursor, x, y, paint);
    x += paint.measureText(totalStr, 0, lenToCursor);

    // Draw the cursor.
    if (cursorPos <= splitPos) {
      if (ComposingStatus.EDIT_PINYIN == status) drawCursor(c, x);

      // Draw the characters between cursor and the spliting point, if any.
      c.drawText(totalStr, lenToCursor, splitPos, x, y, paint);
    }
    // Also runs when the middle run was skipped; lenToCursor then equals splitPos, so the width
    // added is zero.
    x += paint.measureText(totalStr, lenToCursor, splitPos);

    // Draw the part after spliting point, if any.
    if (totalStr.length() > splitPos) {
      paint.setColor(dimColor);
      if (cursorPos > splitPos) {
        // A cursor beyond the end of the string is clamped to its length.
        lenToCursor = (cursorPos <= totalStr.length()) ? cursorPos : totalStr.length();
        c.drawText(totalStr, splitPos, lenToCursor, x, y, paint);
        x += paint.measureText(totalStr, splitPos, lenToCursor);

        if (ComposingStatus.EDIT_PINYIN == status) drawCursor(c, x);
      } else {
        // The cursor was already drawn before the split, so the dim run starts right at the split.
        lenToCursor = splitPos;
      }

      c.drawText(totalStr, lenToCursor, totalStr.length(), x, y, paint);
    }
  }

  /**
   * The cursor spans the padded height at x and is as wide as the drawable's intrinsic width.
   */
  private void drawCursor(Canvas c, float x) {
    cursorDrawable.setBounds((int)x, mPaddingTop, (int)x + cursorDrawable.getIntrinsicWidth(),
        getHeight() - mPaddingBottom);
    cursorDrawable.draw(c);
  }

  /**
   * In STATE_INPUT pinyin is shown with selection hidden. Otherwise raw-string mode is chosen only
   * when there are no segments and the view is not already in EDIT_PINYIN, so an earlier
   * EDIT_PINYIN is kept; moveCursor is then called with step 0. The view is remeasured because
   * width depends on both the string and the status.
   */
  public void attach(PinyinComposition composition, ImeState state) {
    this.composition = composition;

    if (ImeState.STATE_INPUT == state) {
      status = ComposingStatus.SHOW_PINYIN;
      this.composition.setSelectionVisible(false);
    } else {
      if ((composition.getSegmentCount() == 0) && (ComposingStatus.EDIT_PINYIN != status)) {
        status = ComposingStatus.SHOW_STRING_LOWERCASE;
      } else {
        status = ComposingStatus.EDIT_PINYIN;
      }
      this.composition.moveCursor(0);
    }
    // onMeasure ignores both specs, so passing these constants still yields the text width.
    measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    requestLayout();
    invalidate();
  }

  public ComposingStatus getStatus() {
    return status;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Any other status, including null before the first attach or reset, takes the raw-string
    // branch.
    if ((ComposingStatus.EDIT_PINYIN == status) || (ComposingStatus.SHOW_PINYIN == status)) {
      drawComposing(canvas);
    } else {
      float x = mPaddingLeft + 5;
      float y = mPaddingTop - fontMetrics.top;

      paint.setColor(highlightColor);
      backgroundDrawable.setBounds(mPaddingLeft, mPaddingTop, getWidth() - mPaddingRight,
          getHeight() - mPaddingBottom);
      backgroundDrawable.draw(canvas);
      String totalStr = composition.getRawString().toString();
      canvas.drawText(totalStr, 0, totalStr.length(), x, y, paint);
    }
  }

  /**
   * Height is the font height plus vertical padding. Width is 0 before attach; otherwise
   * horizontal padding plus 10, which matches the 5-pixel left inset used when drawing and leaves
   * the same on the right, plus the text width. Example: padding 4 on each side and text 60.3 wide
   * give 78.3, rounded to 78.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = fontMetrics.bottom - fontMetrics.top + mPaddingTop + mPaddingBottom;
    float width = 0;

    if (null != composition) {
      width = mPaddingLeft + mPaddingRight + 10;

      String str;
      if (ComposingStatus.SHOW_STRING_LOWERCASE == status) {
        str = composition.getRawString().toString();
      } else {
        str = composition.getComposingString();
      }

      width += paint.measureText(str, 0, str.length());
    }

    setMeasuredDimension((int)(width + 0.5f), height);
  }

  /**
   * Back to SHOW_PINYIN, which lets the next attach outside STATE_INPUT pick raw-string mode
   * again, since that choice is blocked only while the status is EDIT_PINYIN.
   */
  public void reset() {
    status = ComposingStatus.SHOW_PINYIN;
  }

  /**
   * In EDIT_PINYIN KeyEvent.KEYCODE_DPAD_LEFT and KEYCODE_DPAD_RIGHT move the cursor one step. In
   * SHOW_STRING_LOWERCASE either key switches to EDIT_PINYIN and remeasures, since that mode
   * measures a different string. Both keys are reported handled in every status.
   */
  public boolean handleDirectionKey(int keyCode) {
    boolean processed = false;

    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
      if (ComposingStatus.EDIT_PINYIN == status) {
        int moveStep = 0;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
          moveStep = -1;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
          moveStep = 1;
        }
        composition.moveCursor(moveStep);
      } else if (ComposingStatus.SHOW_STRING_LOWERCASE == status) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
          status = ComposingStatus.EDIT_PINYIN;
          measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
          requestLayout();
        }
      }

      invalidate();
      processed = true;
    }

    return processed;
  }
}
