/*
 * Runs an about screen whose actions sit in a full-screen PopupWindow, built once in onCreate and
 * shared by the key and pause handlers. It also offers helpers that open a link or show a titled
 * text dialog.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

/**
 * A list screen with a full-screen popup of close, rate, credits, license and publisher buttons,
 * handled by PopupClickListener. MENU toggles it, BACK closes it, and pausing dismisses it.
 */
public class AboutPopup extends ListActivity {
  PopupWindow mPopup;

  /**
   * Returns true once the VIEW intent starts; when no activity can handle the URL, it shows a long
   * toast and returns false instead of throwing.
   */
  boolean openUrl(String url) {
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      return true;
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getApplicationContext(), R.string.can_not_open_link, Toast.LENGTH_LONG).show();
      return false;
    }
  }

  void showCredits() {
    showText(R.string.credits, R.string.credits_text);
  }

  void showLicense() {
    showText(R.string.license, R.string.license_text);
  }

  /**
   * Both arguments are string resource ids; the OK button has a null listener, so pressing it only
   * closes the dialog.
   */
  private void showText(int title, int text) {
    new AlertDialog.Builder(this).setTitle(title).setMessage(text)
        .setPositiveButton(android.R.string.ok, null).show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewGroup contentView = (ViewGroup) getLayoutInflater().inflate(R.layout.more_popup, null);
    // One listener serves every button of the popup.
    View.OnClickListener listener = new PopupClickListener(this);
    // Only direct children of the inflated root get the listener; a button nested deeper would not
    // respond.
    for (int i = 0; i < contentView.getChildCount(); i++) {
      contentView.getChildAt(i).setOnClickListener(listener);
    }
    // The size is the display's pixel size read at creation, e.g. 1080x1920 for a 1080x1920
    // display.
    mPopup = new PopupWindow(contentView, getResources().getDisplayMetrics().widthPixels,
        getResources().getDisplayMetrics().heightPixels);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // MENU is always consumed; BACK only while the popup is showing.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      if (mPopup.isShowing()) {
        mPopup.dismiss();
      } else {
        mPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
      }
      return true;
    }
    if (keyCode == KeyEvent.KEYCODE_BACK && mPopup.isShowing()) {
      mPopup.dismiss();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The popup is closed here, so it is not still showing when the activity comes back.
    if (mPopup.isShowing()) {
      mPopup.dismiss();
    }
  }
}
