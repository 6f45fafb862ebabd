/*
 * Main screen; it extends AboutActivity, so it keeps the menu-key about popup and adds its own
 * layout with three buttons and a banner ad. onCreate runs the inherited popup setup first, then
 * sets the main layout, routes the use, select and more_apps buttons to this activity's onClick,
 * and adds and loads an AdView that onDestroy destroys.
 */
package com.caldalin.free.inputmethod.pinyin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends AboutActivity implements View.OnClickListener {
  private AdView adView;

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // Opens the system input-method settings screen through its action string.
      case R.id.use:
        Intent intent = new Intent();
        intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
        startActivity(intent);
        break;
      // Shows the system picker for switching the current input method.
      case R.id.select:
        final InputMethodManager imm = (InputMethodManager)getSystemService(
            Context.INPUT_METHOD_SERVICE);
        imm.showInputMethodPicker();
        break;
      case R.id.more_apps:
        startActivity(new Intent(MainActivity.this, MoreAppsActivity.class));
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs AboutActivity.onCreate, so the about popup already exists before this layout is set.
    super.onCreate(savedInstanceState);
    // Set before any findViewById.
    setContentView(R.layout.main);
    findViewById(R.id.use).setOnClickListener(this);
    findViewById(R.id.select).setOnClickListener(this);
    findViewById(R.id.more_apps).setOnClickListener(this);
    
    RelativeLayout root = (RelativeLayout)findViewById(R.id.ad_root);
    adView = new AdView(this, AdSize.op, "ADMOB_PUBLISHER_ID");
    root.addView(adView);
    adView.loadAd(new AdRequest());
    
    com.umeng.a.e.u(false);
    com.umeng.a.e.K(this);
  }
  
  @Override
  protected void onDestroy() {
    adView.destroy();
    super.onDestroy();
  }
  @Override
  protected void onPause() {
      super.onPause();
      com.umeng.b.i.L(this);
  }

  @Override
  protected void onResume() {
      super.onResume();
      com.umeng.b.i.M(this);
  }
}
