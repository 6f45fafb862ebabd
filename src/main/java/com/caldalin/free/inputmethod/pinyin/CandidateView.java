package com.caldalin.free.inputmethod.pinyin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Shows one page of candidates, at most PAGE_SIZE, between a previous-page arrow on the left and a
 * next-page arrow on the right. Touches go to the CandidateListener.
 */
public class CandidateView extends View {
  static final int PAGE_SIZE = 9;

  private List<String> candidates = Collections.emptyList();
  private int pageStart;
  private CandidateListener listener;

  private Drawable backgroundDrawable;
  private Paint paint;
  private Paint.FontMetricsInt fontMetrics;
  private int normalColor;
  private int dimColor;

  public CandidateView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources r = context.getResources();
    backgroundDrawable = r.getDrawable(R.drawable.inputbar_bg_candidate);
    normalColor = r.getColor(R.color.color_composing);
    dimColor = r.getColor(R.color.color_ime);

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setTextSize(r.getDimensionPixelSize(R.dimen.composing_text_size));
    paint.setTextAlign(Paint.Align.CENTER);
    fontMetrics = paint.getFontMetricsInt();
  }

  public void setCandidateListener(CandidateListener listener) {
    this.listener = listener;
  }

  /** Shows the first page of the given candidates. */
  public void setCandidates(List<String> candidates) {
    this.candidates = candidates;
    pageStart = 0;
    invalidate();
  }

  /** The position in the whole list of the index-th candidate of this page, or -1. */
  public int positionOnPage(int index) {
    int position = pageStart + index;
    return (index >= 0 && index < PAGE_SIZE && position < candidates.size()) ? position : -1;
  }

  /**
   * Turns to the next page; past the last page only with wrap, to the first. Returns whether the
   * page changed.
   */
  public boolean nextPage(boolean repaint, boolean wrap) {
    int next = pageStart + PAGE_SIZE;
    if (next >= candidates.size()) {
      if (!wrap) return false;
      next = 0;
    }
    return turnTo(next, repaint);
  }

  /**
   * Turns to the previous page; before the first page only with wrap, to the last. Returns whether
   * the page changed.
   */
  public boolean previousPage(boolean repaint, boolean wrap) {
    int previous = pageStart - PAGE_SIZE;
    if (previous < 0) {
      if (!wrap || candidates.isEmpty()) return false;
      previous = (candidates.size() - 1) / PAGE_SIZE * PAGE_SIZE;
    }
    return turnTo(previous, repaint);
  }

  private boolean turnTo(int start, boolean repaint) {
    boolean changed = start != pageStart;
    pageStart = start;
    if (repaint) invalidate();
    return changed;
  }

  /** Both arrows are as wide as a candidate. */
  private float slotWidth() {
    return (float) (getWidth() - mPaddingLeft - mPaddingRight) / (PAGE_SIZE + 2);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (fontMetrics.bottom - fontMetrics.top) * 2 + mPaddingTop + mPaddingBottom;
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
    backgroundDrawable.draw(canvas);

    float slot = slotWidth();
    float y = (getHeight() - fontMetrics.bottom - fontMetrics.top) / 2f;
    paint.setColor(pageStart > 0 ? normalColor : dimColor);
    canvas.drawText("<", mPaddingLeft + slot / 2, y, paint);
    paint.setColor(pageStart + PAGE_SIZE < candidates.size() ? normalColor : dimColor);
    canvas.drawText(">", mPaddingLeft + slot * (PAGE_SIZE + 1.5f), y, paint);

    paint.setColor(normalColor);
    for (int i = 0; positionOnPage(i) >= 0; i++) {
      canvas.drawText(candidates.get(positionOnPage(i)), mPaddingLeft + slot * (i + 1.5f), y, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
      int slot = (int) ((event.getX() - mPaddingLeft) / slotWidth());
      if (slot <= 0) {
        listener.onPagePrevious();
      } else if (slot > PAGE_SIZE) {
        listener.onPageNext();
      } else if (positionOnPage(slot - 1) >= 0) {
        listener.onCandidateChosen(positionOnPage(slot - 1));
      }
    }
    return true;
  }
}
