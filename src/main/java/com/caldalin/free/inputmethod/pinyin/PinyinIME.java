/*
 * Runs the input method as three states. In STATE_IDLE, letters start a PinyinComposition and
 * other keys go to KeyEventTranslator. STATE_INPUT adds letters. A direction key switches to
 * STATE_COMPOSING, where ComposingView moves a cursor. processKey is the one entry for hardware
 * keys, through onKeyDown, and for soft keys, through HostView. Most handled keys end in update,
 * which refreshes both views or resets once no letters remain. composingView and candidateView
 * exist only after onCreateCandidatesView.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

/**
 * The input method: letters build a PinyinComposition, which ComposingView shows, and its
 * candidates show in CandidateView. Keys that no composition takes go to KeyEventTranslator.
 */
public class PinyinIME extends InputMethodService {
  ImeState state = ImeState.STATE_IDLE;
  CandidateView candidateView;
  private ComposingView composingView;
  private final PinyinComposition composition = new PinyinComposition();
  private final KeyEventTranslator keyEventTranslator = new KeyEventTranslator();

  @Override
  public View onCreateInputView() {
    return new HostView(this);
  }

  @Override
  public View onCreateCandidatesView() {
    View view = getLayoutInflater().inflate(R.layout.candidates, null);
    composingView = (ComposingView) view.findViewById(R.id.composing_view);
    candidateView = (CandidateView) view.findViewById(R.id.candidate_view);
    candidateView.setCandidateListener(new ImeHandler(this, this));
    return view;
  }

  @Override
  public void onStartInput(EditorInfo attribute, boolean restarting) {
    super.onStartInput(attribute, restarting);
    // Each new editor starts with no letters and hidden candidates.
    reset();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only keys that processKey refuses reach the default handling.
    return processKey(event) || super.onKeyDown(keyCode, event);
  }

  /** Handles a key from a hardware keyboard or the soft keyboard; false lets the system have it. */
  boolean processKey(KeyEvent event) {
    int keyCode = event.getKeyCode();
    // Shift or caps lock make A to Z not count as letters, so uppercase typing skips the
    // composition.
    boolean letter = keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z
        && !event.isShiftPressed() && !event.isCapsLockOn();
    boolean direction = keyCode == KeyEvent.KEYCODE_DPAD_LEFT
        || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;

    if (ImeState.STATE_IDLE == state) {
      if (!letter) {
        return keyEventTranslator.handleKeyEvent(getCurrentInputConnection(), event,
            event.isCapsLockOn(), true);
      }
      state = ImeState.STATE_INPUT;
    } else if (direction) {
      if (ImeState.STATE_INPUT == state) {
        state = ImeState.STATE_COMPOSING;
        composingView.attach(composition, state);
      }
      return composingView.handleDirectionKey(keyCode);
    } else if (ImeState.STATE_COMPOSING == state && !letter && keyCode != KeyEvent.KEYCODE_DEL) {
      commitComposition(true);
    }

    if (letter) {
      // Example: KEYCODE_C is two after KEYCODE_A, giving 'c'.
      composition.insert((char) ('a' + keyCode - KeyEvent.KEYCODE_A));
    } else if (keyCode == KeyEvent.KEYCODE_DEL) {
      composition.delete();
    } else if (keyCode >= KeyEvent.KEYCODE_1 && keyCode <= KeyEvent.KEYCODE_9) {
      // Keys 1 to 9 pick indexes 0 to 8 of the shown page, and a digit with no candidate there is
      // still consumed.
      int position = candidateView.positionOnPage(keyCode - KeyEvent.KEYCODE_1);
      if (position >= 0) commitCandidate(position);
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_SPACE && candidateView.positionOnPage(0) >= 0) {
      commitCandidate(candidateView.positionOnPage(0));
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_SPACE || keyCode == KeyEvent.KEYCODE_ENTER) {
      // The typed letters go to the editor as they are.
      getCurrentInputConnection().commitText(composition.getRawString().toString(), 1);
      reset();
      return true;
    } else {
      // Other keys are refused and the state is left as it is.
      return false;
    }
    update();
    return true;
  }

  /** Sends the candidate to the editor; the rest of the pinyin stays. */
  void commitCandidate(int position) {
    // The position indexes the full candidate list, which is computed again from the first
    // syllable.
    getCurrentInputConnection().commitText(composition.getCandidates().get(position), 1);
    composition.removeFirstSyllable();
    state = ImeState.STATE_INPUT;
    update();
  }

  /** Ends the editing of the pinyin; with showCandidates its candidates show again. */
  void commitComposition(boolean showCandidates) {
    state = ImeState.STATE_INPUT;
    composingView.attach(composition, state);
    if (showCandidates) {
      candidateView.setCandidates(composition.getCandidates());
    }
  }

  private void update() {
    // When no letters remain, everything returns to STATE_IDLE.
    if (composition.getRawString().length() == 0) {
      reset();
      return;
    }
    setCandidatesViewShown(true);
    composingView.attach(composition, state);
    candidateView.setCandidates(composition.getCandidates());
  }

  private void reset() {
    state = ImeState.STATE_IDLE;
    composition.clear();
    // composingView is still null if the candidates view has not been created yet.
    if (composingView != null) {
      composingView.reset();
    }
    setCandidatesViewShown(false);
  }
}
