package com.app.main;

/**
 * Each layout here is inflated by its matching binding class.
 */
public final class R$layout {
  public static int activity_main = 0x7f0b001c;
  public static int fragment_affirm = 0x7f0b0042;
  public static int fragment_privacy = 0x7f0b004e;
  public static int fragment_splash = 0x7f0b0051;
  private R$layout() {}
}
