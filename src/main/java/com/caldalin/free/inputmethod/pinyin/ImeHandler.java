/*
 * Forwards candidate-list events: a chosen position goes to imeDelegate.commitCandidate, while
 * page turns first commit any composition through ime, then move the candidate view's page if it
 * exists.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.os.Handler;

public class ImeHandler extends Handler implements CandidateListener {

  final PinyinIME ime;
  PinyinIME imeDelegate;

  ImeHandler(PinyinIME ime, PinyinIME imeDelegate) {
    this.ime = ime;
    this.imeDelegate = imeDelegate;
  }

  @Override
  public void onCandidateChosen(int position) {
    // Negative positions are ignored.
    if (position >= 0) {
      imeDelegate.commitCandidate(position);
    }
  }

  @Override
  public void onPageNext() {
    if (ImeState.STATE_COMPOSING == ime.state) {
      ime.commitComposition(true);
    }
    if (ime.candidateView != null) {
      ime.candidateView.nextPage(true, false);
    }
  }

  @Override
  public void onPagePrevious() {
    if (ImeState.STATE_COMPOSING == ime.state) {
      ime.commitComposition(true);
    }
    if (ime.candidateView != null) {
      ime.candidateView.previousPage(true, false);
    }
  }
}
