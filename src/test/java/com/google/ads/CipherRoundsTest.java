/*
 * Checks that each listed round transform is bit-sliced: every bit position of the state's int
 * fields is computed independently of the other positions. run loads the words into a fresh
 * CipherState by reflection, in the order getDeclaredFields returns, applies one round and reads
 * the fields back in that same order. The test feeds pairs of inputs that agree at bit k and
 * differ randomly elsewhere, and requires the outputs to agree at bit k.
 */
package com.google.ads;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class CipherRoundsTest {
  /**
   * Java does not fix the order of getDeclaredFields; the test only needs the same array for
   * loading and reading.
   */
  private static final Field[] FIELDS = CipherState.class.getDeclaredFields();

  private static final List<Function<CipherState, BlockTransform>> ROUNDS = Arrays.asList(
      BitsliceRound2::new, BitsliceRound3::new, CipherRound::new, RoundTransform::new, D::new,
      G::new, ae::new, af::new, ah::new);

  private static int[] run(Function<CipherState, BlockTransform> round, int[] words)
      throws Exception {
    CipherState state = new CipherState();
    for (int i = 0; i < FIELDS.length; i++) {
      FIELDS[i].setInt(state, words[i]);
    }
    // transform receives nulls, so only the state fields carry input and output here.
    round.apply(state).transform(null, null);
    int[] out = new int[FIELDS.length];
    for (int i = 0; i < FIELDS.length; i++) {
      out[i] = FIELDS[i].getInt(state);
    }
    return out;
  }

  /** Bit k of every field after a round depends only on bit k of the fields before it. */
  @Test
  public void eachBitLaneIsComputedOnItsOwn() throws Exception {
    // A fixed seed makes any failure repeatable.
    Random random = new Random(20);
    for (Function<CipherState, BlockTransform> round : ROUNDS) {
      String name = round.apply(new CipherState()).getClass().getSimpleName();
      // The lowest bit, one in the middle and the sign bit.
      for (int k : new int[] {0, 17, 31}) {
        int[] words = new int[FIELDS.length];
        int[] other = new int[FIELDS.length];
        for (int i = 0; i < words.length; i++) {
          words[i] = random.nextInt();
          // Clearing bit k in the random mask keeps bit k equal in both inputs while any other bit
          // may differ.
          other[i] = words[i] ^ (random.nextInt() & ~(1 << k));
        }
        int[] a = run(round, words);
        int[] b = run(round, other);
        for (int i = 0; i < a.length; i++) {
          // The message names the round class and the field, so a failure shows which output bit
          // was affected by other lanes.
          assertEquals(name + "." + FIELDS[i].getName(),
              a[i] & (1 << k), b[i] & (1 << k));
        }
      }
    }
  }
}
