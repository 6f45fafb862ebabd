/*
 * Exercises MainActivity's buttons, its menu popup and the popup's buttons under Robolectric. Each
 * test builds a fully set-up activity. Clicks are checked through the next intent that the
 * activity's shadow recorded, and key presses go straight to onKeyDown. In the cases where nothing
 * can handle an intent, checkActivities is switched on so that the unresolvable intent fails and
 * the activity shows its can't-open toast. A custom InputMethodManager shadow records the picker
 * call that the stock shadow passes over.
 */
package com.caldalin.free.inputmethod.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  @Before
  public void setUp() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
  }

  /**
   * getNextStartedActivity takes the oldest recorded intent not yet taken, or null if the click
   * started nothing, so intents must be consumed in the order they were started.
   */
  private Intent click(int id) {
    activity.findViewById(id).performClick();
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * Popup buttons are found in the activity's contentView field rather than in its window, so they
   * can be clicked without showing the popup first.
   */
  private void clickPopup(int id) {
    activity.contentView.findViewById(id).performClick();
  }

  private void key(int keyCode) {
    key(activity, keyCode);
  }

  /**
   * Calls onKeyDown directly, skipping key dispatch, so the activity's own handling is tested
   * without needing focus.
   */
  private static void key(Activity target, int keyCode) {
    target.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
  }

  @Test
  public void mainScreenHoldsItsButtonsAndTheAdView() {
    ViewGroup adRoot = activity.findViewById(R.id.ad_root);
    assertTrue(adRoot.getChildAt(0) instanceof AdView);
    assertTrue(activity.findViewById(R.id.use).isShown());
  }

  @Test
  public void useOpensTheInputMethodSettings() {
    assertEquals("android.settings.INPUT_METHOD_SETTINGS", click(R.id.use).getAction());
  }

  /** Records the picker, which Robolectric's own shadow passes over. */
  @Implements(InputMethodManager.class)
  public static class PickerShadow extends ShadowInputMethodManager {
    /**
     * Static, so the shadow instance can set it and the test can read it; it must be reset before
     * each use.
     */
    static boolean pickerShown;

    @Implementation
    protected void showInputMethodPicker() {
      pickerShown = true;
    }
  }

  @Test
  @Config(shadows = PickerShadow.class)
  public void selectShowsTheInputMethodPicker() {
    // Reset first so a value left behind by another test cannot make the assertion pass.
    PickerShadow.pickerShown = false;
    click(R.id.select);
    assertTrue(PickerShadow.pickerShown);
  }

  @Test
  public void moreAppsStartsMoreAppsActivity() {
    assertEquals(MoreAppsActivity.class.getName(),
        click(R.id.more_apps).getComponent().getClassName());
  }

  @Test
  public void menuTogglesThePopupAndBackCloseButtonsAndPauseDismissIt() {
    // Menu toggles the popup: the first press shows it and the second hides it.
    key(KeyEvent.KEYCODE_MENU);
    assertTrue(activity.popup.isShowing());
    key(KeyEvent.KEYCODE_MENU);
    assertFalse(activity.popup.isShowing());
    key(KeyEvent.KEYCODE_MENU);
    key(KeyEvent.KEYCODE_BACK);
    assertFalse(activity.popup.isShowing());
    // Both close buttons are checked, and the popup is reopened with menu before each one.
    for (int id : new int[] {R.id.about_popup_close, R.id.about_popup_close_2}) {
      key(KeyEvent.KEYCODE_MENU);
      clickPopup(id);
      assertFalse(activity.popup.isShowing());
    }
    key(KeyEvent.KEYCODE_MENU);
    // Pausing the activity must dismiss a popup that is showing.
    controller.pause();
    assertFalse(activity.popup.isShowing());
  }

  @Test
  public void menuShowsThePopupOnAboutScreensThatSetNoContentView() {
    // The about screens handle menu too; the list screen keeps its popup in a field named mPopup
    // rather than popup.
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    key(about, KeyEvent.KEYCODE_MENU);
    assertTrue(about.popup.isShowing());
    AboutPopup list = Robolectric.buildActivity(AboutPopup.class).setup().get();
    key(list, KeyEvent.KEYCODE_MENU);
    assertTrue(list.mPopup.isShowing());
  }

  @Test
  public void rateAndMoreOpenMarketLinksOrToastWhenNothingHandlesThem() {
    clickPopup(R.id.about_popup_rate);
    assertEquals("market://details?id=com.example.inputmethod.pinyin",
        shadowOf(activity).getNextStartedActivity().getDataString());
    clickPopup(R.id.about_popup_more);
    assertEquals("market://search?q=pub:Sample Publisher",
        shadowOf(activity).getNextStartedActivity().getDataString());
    // From here on, Robolectric makes starting an intent that no activity resolves fail, so the
    // second rate click must end in the can't-open toast.
    shadowOf(activity.getApplication()).checkActivities(true);
    clickPopup(R.id.about_popup_rate);
    assertEquals(activity.getString(R.string.can_not_open_link), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void emailSendsToTheFeedbackAddressThroughAChooser() {
    clickPopup(R.id.about_popup_email);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The send intent travels inside the chooser as its EXTRA_INTENT extra.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("feedback@app.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    // Same unresolvable-intent check as for rate: the chooser now finds no handler and the toast
    // appears instead.
    shadowOf(activity.getApplication()).checkActivities(true);
    clickPopup(R.id.about_popup_email);
    assertEquals(activity.getString(R.string.can_not_open_link), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void shareSendsTheShareTextThroughAChooser() {
    clickPopup(R.id.about_popup_share);
    // Only the wrapped send intent is inspected here; it carries the share text typed as plain
    // text.
    Intent send = shadowOf(activity).getNextStartedActivity()
        .getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", send.getType());
    assertEquals(activity.getString(R.string.share_app_content),
        send.getStringExtra(Intent.EXTRA_TEXT));
  }
}
