package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's banner view: the ad service is not rebuilt here and nothing is
 * contacted. It takes the banner's size on the screen as a plain grey box and records whether an
 * ad was asked for.
 */
public class AdView extends View {
  final String adUnitId;
  boolean loaded;
  boolean destroyed;

  public AdView(Activity activity, AdSize size, String adUnitId) {
    super(activity);
    this.adUnitId = adUnitId;
    float density = activity.getResources().getDisplayMetrics().density;
    setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density),
        (int) (size.height * density)));
    setBackgroundColor(Color.LTGRAY);
  }

  public void loadAd(AdRequest request) {
    loaded = true;
  }

  public void destroy() {
    destroyed = true;
  }

  @Override
  public String toString() {
    return "AdView " + adUnitId + (loaded ? " (ad requested)" : "") + (destroyed ? " (destroyed)" : "");
  }
}
