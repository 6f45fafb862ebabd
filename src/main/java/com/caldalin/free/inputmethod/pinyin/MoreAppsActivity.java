/*
 * Shows a list screen from the more_apps_activity layout and finishes when its close button is
 * tapped. onCreate sets that layout before looking up the close button and configuring the list
 * with a MoreAppsAdapter built on this activity, a transparent selector, 15-pixel side padding,
 * zero divider height and a MoreAppsItemClickListener for taps.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.os.Bundle;
import android.view.View;

public class MoreAppsActivity extends AboutPopup implements View.OnClickListener{
  
  static final String[] MARKET_URLS = {
      
    "market://details?id=com.example.free.ilauncher",
    
    "market://details?id=com.example.free.music",
    
    "market://details?id=com.example.free.touch",
    
    "market://details?id=com.example.free.contacts",
    
    "market://details?id=com.example.free.notepad",
    
    "market://details?id=com.example.free.clock",
    
    "market://details?id=com.example.free.soundrecorder",
    
    "market://details?id=com.example.free.electorch",
    
    "market://details?id=com.example.free.compass",
    
    "market://details?id=com.example.calculator2",

    "market://search?q=pub:Sample Publisher"
  
  };


  @Override
  public void onClick(View view) {
    // Only the close button is handled; other ids do nothing.
    switch (view.getId()) {
      case R.id.close:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.more_apps_activity);
    findViewById(R.id.close).setOnClickListener(this);
    MoreAppsAdapter adapter = new MoreAppsAdapter(this);
    getListView().setAdapter(adapter);
    // Transparent, so tapped rows get no highlight from the list itself.
    getListView().setSelector(android.R.color.transparent);
    getListView().setPadding(15, 0, 15, 0);
    getListView().setDividerHeight(0);
    getListView().setOnItemClickListener(new MoreAppsItemClickListener(this));
  }
}
