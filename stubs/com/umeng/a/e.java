package com.umeng.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's update agent: the update service is not rebuilt here and nothing is
 * contacted, so no update is ever found.
 */
public class e {
  static boolean onlyOnWifi = true;

  /** Whether updates are looked for only on Wi-Fi. */
  public static void u(boolean onlyOnWifi) {
    e.onlyOnWifi = onlyOnWifi;
  }

  /** Looks for an update of the app. */
  public static void K(Context context) {
    Log.i("umeng", "update check for " + context.getPackageName() + ": no update service here");
  }
}
