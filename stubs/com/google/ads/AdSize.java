package com.google.ads;

/**
 * Stand-in for the ad SDK's ad sizes: the ad service is not rebuilt here. Sizes are in dp.
 */
public final class AdSize {
  /** The banner that MainActivity asks for. */
  public static final AdSize op = new AdSize(320, 50);

  final int width;
  final int height;

  AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
