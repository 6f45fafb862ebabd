package com.umeng.b;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's analytics agent: the analytics service is not rebuilt here and nothing is
 * sent. It logs when a screen is paused and resumed.
 */
public class i {
  /** The screen is paused. */
  public static void L(Context context) {
    Log.i("umeng", "paused: " + context.getClass().getSimpleName());
  }

  /** The screen is resumed. */
  public static void M(Context context) {
    Log.i("umeng", "resumed: " + context.getClass().getSimpleName());
  }
}
