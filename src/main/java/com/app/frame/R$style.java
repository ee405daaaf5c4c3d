package com.app.frame;

public final class R$style {
  /**
   * Single style ID; the private constructor below keeps the class uninstantiable.
   */
  public static int DialogFragment = 2131820829;

  private R$style() {
  }
}
