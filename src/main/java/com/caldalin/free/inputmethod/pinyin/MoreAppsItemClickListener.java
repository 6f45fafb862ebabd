package com.caldalin.free.inputmethod.pinyin;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the market link of the row that was clicked.
 */
final class MoreAppsItemClickListener implements AdapterView.OnItemClickListener {
  final MoreAppsActivity activity;

  MoreAppsItemClickListener(MoreAppsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.openUrl(MoreAppsActivity.MARKET_URLS[position]);
  }
}
