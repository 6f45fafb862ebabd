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
            case 2131492870:
            case 2131492875:
                // Only dismiss a popup that is currently showing; both ids above share this close
                // action.
                if(owner.mPopup.isShowing()) {
                    owner.mPopup.dismiss();
                }
                break;
            case 2131492871:
                owner.openUrl("market://details?id=com.caldalin.inputmethod.pinyin");
                break;
            case 2131492872:
                owner.showCredits();
                break;
            case 2131492873:
                owner.showLicense();
                break;
            case 2131492874:
                owner.openUrl("market://search?q=pub:Example Publisher");
                break;
            // Clicks from any other view are ignored.
            default:
                return;
        }

    }
}
