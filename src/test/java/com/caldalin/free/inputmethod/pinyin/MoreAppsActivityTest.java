/*
 * Tests MoreAppsActivity, a list of other apps with its own menu popup. The list's row count
 * follows MARKET_URLS and the row labels come from the more_apps_names array, so the two lists
 * must line up by index. Clicks are observed through the started intents and alert dialogs that
 * Robolectric's shadows record. Popup buttons are clicked through mPopup's content view without
 * showing the popup first.
 */
package com.caldalin.free.inputmethod.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {
  private ActivityController<MoreAppsActivity> controller;
  private MoreAppsActivity activity;
  private ListView list;

  @Before
  public void setUp() {
    controller = Robolectric.buildActivity(MoreAppsActivity.class).setup();
    activity = controller.get();
    list = activity.getListView();
  }

  /**
   * Finds the button in the popup's content view, which exists even while the popup is hidden.
   */
  private void clickPopup(int id) {
    activity.mPopup.getContentView().findViewById(id).performClick();
  }

  private void key(int keyCode) {
    activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
  }

  /**
   * Takes the data URI of the next recorded started intent; this throws NullPointerException if
   * nothing was started.
   */
  private String nextUrl() {
    return shadowOf(activity).getNextStartedActivity().getDataString();
  }

  @Test
  public void rowsNameEachAppInOrderAndCloseFinishes() {
    CharSequence[] names = activity.getResources().getTextArray(R.array.more_apps_names);
    // The count follows MARKET_URLS, while each name in the resource array must match the adapter
    // item at its index.
    assertEquals(MoreAppsActivity.MARKET_URLS.length, list.getAdapter().getCount());
    for (int i = 0; i < names.length; i++) {
      assertEquals(names[i], list.getAdapter().getItem(i));
    }
    // The shadow lays out the rows, so getChildAt returns a real row view whose text can be read.
    shadowOf(list).populateItems();
    assertEquals(names[0], ((TextView) list.getChildAt(0)).getText());
    activity.findViewById(R.id.close).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aRowOpensItsMarketLinkOrToastsWhenNothingHandlesIt() {
    // The last row is clicked so that the final URL is checked against its row index.
    int last = MoreAppsActivity.MARKET_URLS.length - 1;
    shadowOf(list).performItemClick(last);
    assertEquals(MoreAppsActivity.MARKET_URLS[last], nextUrl());
    // After this, starting an intent that nothing resolves fails under Robolectric, so clicking
    // row 1 shows the can't-open toast.
    shadowOf(activity.getApplication()).checkActivities(true);
    shadowOf(list).performItemClick(1);
    assertEquals(activity.getString(R.string.can_not_open_link), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void menuTogglesThePopupAndBackCloseButtonsAndPauseDismissIt() {
    key(KeyEvent.KEYCODE_MENU);
    assertTrue(activity.mPopup.isShowing());
    key(KeyEvent.KEYCODE_MENU);
    assertFalse(activity.mPopup.isShowing());
    key(KeyEvent.KEYCODE_MENU);
    key(KeyEvent.KEYCODE_BACK);
    assertFalse(activity.mPopup.isShowing());
    // Each of the two close buttons is tried after the popup is reopened.
    for (int id : new int[] {R.id.more_popup_close, R.id.more_popup_close_2}) {
      key(KeyEvent.KEYCODE_MENU);
      clickPopup(id);
      assertFalse(activity.mPopup.isShowing());
    }
    key(KeyEvent.KEYCODE_MENU);
    controller.pause();
    assertFalse(activity.mPopup.isShowing());
  }

  @Test
  public void popupButtonsOpenLinksAndShowCreditsAndLicense() {
    clickPopup(R.id.more_popup_rate);
    assertEquals("market://details?id=com.caldalin.inputmethod.pinyin", nextUrl());
    clickPopup(R.id.more_popup_search);
    assertEquals("market://search?q=pub:Example Publisher", nextUrl());
    clickPopup(R.id.more_popup_credits);
    // Credits and license open alert dialogs; the message of the latest dialog is compared with
    // the matching string resource.
    AlertDialog credits = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.credits_text),
        shadowOf(credits).getMessage().toString());
    clickPopup(R.id.more_popup_license);
    assertEquals(activity.getString(R.string.license_text),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }
}
