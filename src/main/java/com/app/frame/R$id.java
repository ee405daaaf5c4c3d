package com.app.frame;

public final class R$id {
  /**
   * LEFT_RIGHT and TOP_BOTTOM keep upper-case names; lookups must match that case exactly.
   */
  public static int LEFT_RIGHT = 2131230728;

  public static int TOP_BOTTOM = 2131230736;

  public static int line = 2131231053;

  public static int oval = 2131231161;

  public static int rectangle = 2131231213;

  public static int ring = 2131231234;

  private R$id() {
  }
}
