package com.caldalin.free.inputmethod.pinyin;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One row a name of MoreAppsActivity.MARKET_URLS, in the same order.
 */
class MoreAppsAdapter extends ArrayAdapter<CharSequence> {
  MoreAppsAdapter(Context context) {
    super(context, android.R.layout.simple_list_item_1,
        context.getResources().getTextArray(R.array.more_apps_names));
  }
}
