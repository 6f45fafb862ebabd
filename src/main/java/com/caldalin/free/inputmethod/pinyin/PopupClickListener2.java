/*
 * Handles taps on an AboutActivity's popup buttons, switching on view id. Both close ids dismiss
 * the shared popup if it is showing; rate and more apps open market URIs through openUrl, whose
 * result is ignored; email and share call the activity's matching methods.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.view.View;

final class PopupClickListener2 implements View.OnClickListener
{
    /**
     * The activity whose popup field and methods every case uses.
     */
    final AboutActivity activity;

    PopupClickListener2(final AboutActivity aboutActivity)
    {
        this.activity = aboutActivity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.about_popup_close_2:
        case R.id.about_popup_close:
        {
            if (activity.popup.isShowing())
            {
                activity.popup.dismiss();
            }
        }
            break;
        case R.id.about_popup_rate:
        {
            activity.openUrl("market://details?id=com.example.inputmethod.pinyin");

        }
            break;
        case R.id.about_popup_email:
        {
            activity.sendFeedbackEmail();
        }
            break;
        case R.id.about_popup_share:
        {
            activity.shareApp();
        }
            break;
        case R.id.about_popup_more:
        {
            activity.openUrl("market://search?q=pub:Sample Publisher");
           
        }
            break;
        default:
            break;
        }
    }
}
