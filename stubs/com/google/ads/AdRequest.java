package com.google.ads;

/**
 * Stand-in for the ad SDK's ad request: the ad service is not rebuilt here, and nothing is sent.
 */
public class AdRequest {
}
