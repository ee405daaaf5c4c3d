package com.app.main;

public final class R$style {
  /**
   * Style ID for the app theme, read at run time.
   */
  public static int Theme_App = 0x7f11020a;
  private R$style() {}
}
