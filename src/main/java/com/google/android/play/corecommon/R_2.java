/*
 * Holds a style resource id as a static int field inside a holder class that cannot be
 * instantiated.
 */
package com.google.android.play.corecommon;

public final class R_2 {
  private R_2() {}

  public static final class style {
    private style() {}

    public static int Theme_PlayCore_Transparent = 2132083589;
  }
}
