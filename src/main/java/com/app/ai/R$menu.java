package com.app.ai;

public final class R$menu {
  /**
   * Type 0x0d; the only menu entry, at index 0x0001.
   */
  public static int drawer_menu = 0x7f0d0001;

  private R$menu() {}
}
