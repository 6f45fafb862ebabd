/*
 * Routes clicks from the about popup's buttons to its owner: both close buttons dismiss the popup,
 * rate and search open store links, and credits and license call the owner's display methods.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.view.View;

final class PopupClickListener implements View.OnClickListener {
    final AboutPopup owner;

    PopupClickListener(AboutPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.more_popup_close:
            case R.id.more_popup_close_2:
                // Dismissal is skipped when the popup is already hidden.
                if(owner.mPopup.isShowing()) {
                    owner.mPopup.dismiss();
                }
                break;
            case R.id.more_popup_rate:
                owner.openUrl("market://details?id=com.caldalin.inputmethod.pinyin");
                break;
            case R.id.more_popup_credits:
                owner.showCredits();
                break;
            case R.id.more_popup_license:
                owner.showLicense();
                break;
            case R.id.more_popup_search:
                owner.openUrl("market://search?q=pub:Example Publisher");
                break;
            // Clicks from any other view are ignored.
            default:
                return;
        }

    }
}
