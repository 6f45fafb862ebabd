package com.google.ads;

/**
 * One round of the ad SDK's cipher: a fixed step that rewrites the CipherState it was built with.
 */
interface BlockTransform {
  void transform(byte[] input, byte[] output);
}
