package com.caldalin.free.inputmethod.pinyin;

/**
 * Receives candidate-bar actions; ImeHandler implements it and forwards them to the IME.
 */
public interface CandidateListener
{
    /**
     * Called when the user chooses the candidate at the given position.
     * 
     * @param position The position of the chosen candidate.
     */
    public void onCandidateChosen(int position);

    /**
     * Called when the user wants to jump to the next page.
     */
    public void onPageNext();

    /**
     * Called when the user wants to jump to the previous page.
     */
    public void onPagePrevious();
}
