/*
 * Builds a full-screen popup of about actions from the about_popup layout and lets the menu key
 * show or hide it. onCreate inflates the layout, wires every button to one PopupClickListener2
 * that calls back into openUrl, sendFeedbackEmail and shareApp, and sizes the PopupWindow to the
 * display. onKeyDown, onPause and that listener all read the shared popup field, so onCreate must
 * run before any of them. Back closes the popup only while it is showing, and pausing the activity
 * dismisses it.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

public class AboutActivity extends Activity
{
    /**
     * Root of the inflated about_popup layout; it becomes the popup's content, not the activity's.
     */
    View contentView;

    LayoutInflater inflater;
    Button dismissButton;
    Button rateButton;
    Button emailButton;
    Button shareButton;
    Button moreAppsButton;
    /**
     * Shared with PopupClickListener2, which dismisses it from the two close buttons.
     */
    PopupWindow popup;

    /**
     * Chooses dismiss or show purely from isShowing, so repeated menu presses alternate between
     * the two.
     */
    private void togglePopup()
    {
        Log.d("cx", "mPopup.isShowing() is " + popup.isShowing());
        if (popup.isShowing())
        {
            popup.dismiss();
        }
        else
        {
            // Anchored to the decor view, which is there whether or not a content view is set.
            popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Send a feedback email.
     */
    void sendFeedbackEmail()
    {
        // Goes through a chooser titled with the activity title; if no activity can take the
        // intent, a long can_not_open_link toast is shown and the exception is not rethrown.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@app.example" });
        try
        {
            startActivity(Intent.createChooser(intent, getTitle()));
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(getApplicationContext(), R.string.can_not_open_link, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Shares the share_app_content string resource as plain text through a chooser titled with the
     * activity title.
     */
    void shareApp()
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_content));
        startActivity(Intent.createChooser(intent, getTitle()));
    }

    /**
     * Returns false only when no activity handles ACTION_VIEW for the parsed URL, after showing
     * the can_not_open_link toast; otherwise returns true once the activity is started.
     */
    boolean openUrl(String url)
    {
        boolean result = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(getApplicationContext(), R.string.can_not_open_link, Toast.LENGTH_LONG).show();
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent because the view is handed to the PopupWindow rather than
        // attached to the activity's view tree.
        contentView = inflater.inflate(R.layout.about_popup, null);

        // One listener serves all six buttons and dispatches on the clicked view's id.
        View.OnClickListener popupClickListener = new PopupClickListener2(this);

        rateButton = (Button) contentView.findViewById(R.id.about_popup_rate);
        rateButton.setOnClickListener(popupClickListener);

        emailButton = (Button) contentView.findViewById(R.id.about_popup_email);
        emailButton.setOnClickListener(popupClickListener);

        shareButton = (Button) contentView.findViewById(R.id.about_popup_share);
        shareButton.setOnClickListener(popupClickListener);

        moreAppsButton = (Button) contentView.findViewById(R.id.about_popup_more);
        moreAppsButton.setOnClickListener(popupClickListener);

        dismissButton = (Button) contentView.findViewById(R.id.about_popup_close);
        dismissButton.setOnClickListener(popupClickListener);

        // A second close control, routed to the same dismiss case as about_popup_close.
        contentView.findViewById(R.id.about_popup_close_2).setOnClickListener(popupClickListener);

        popup = new PopupWindow();
        popup.setContentView(contentView);
        // Width and height are the full display size in pixels, so the popup covers the screen
        // when shown with bottom gravity.
        popup.setWidth(getResources().getDisplayMetrics().widthPixels);
        popup.setHeight(getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * Menu is always consumed and toggles the popup; Back is consumed only while the popup is
     * showing, so otherwise it, like every other key, reaches the superclass's default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = true;

        if (keyCode == KeyEvent.KEYCODE_MENU)
        {
            togglePopup();
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK && popup.isShowing())
        {
            popup.dismiss();
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Dismissed here so that coming back to the activity starts with the popup hidden.
        if (popup.isShowing())
        {
            popup.dismiss();
        }
    }

}
